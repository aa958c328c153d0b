/*
 * Flood-fills the region around one raster pixel with the foreground colour, or with the
 * background colour when the stored button is BUTTON3. The seed colour is read from the raster,
 * and the fill is skipped when it already equals the new colour.
 */
package com.zalbevio.mindmap;

import com.valdador.imindmap.messages.Messages;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.image.WritableRaster;

final class PixelFillOperation extends AbstractPainter {
	
	private final int pixelX, pixelY, button;

    private static final String messageKey;

    static {
        char[] chars = "".toCharArray();
        int len = chars.length;
        int total = 0;
        if (len != 0) do {
            chars[total] = (char) (chars[total] ^ (total % 5 == 3 ? 123 : total % 5 == 4 ? 49 : total % 5 == 0 ? 80 : total % 5 == 1 ? 97 : 12));
            total++;
        } while (total < len);
        messageKey = new String(chars).intern();
    }

	PixelFillOperation(Graphics2D g2d, int x, int y, int button) {
		super(g2d, PaintUtils.getDefaults().description);
		pixelX = x;
		pixelY = y;
		this.button = button;
	}
	
	@Override
	protected void paint(Image img, Graphics2D g2d, WritableRaster raster) {
		Dimension rasterSize = raster.getBounds().getSize();
		// Only the upper edges are checked. With a 100x50 raster, pixelX 100 or pixelY 50 throws,
		// while 99 and 49 pass.
		if (pixelX >= rasterSize.width || pixelY >= rasterSize.height)
			throw new IllegalArgumentException(Messages.getString(messageKey));
		
		boolean useBackground = button == MouseEvent.BUTTON3;
		Color c = useBackground ? background : foreground;
		// Components in red, green, blue, alpha order, compared band by band with the pixel read
		// from the raster.
		int[] nRgba = new int[] {c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()};
		int[] oRgba = raster.getPixel(pixelX, pixelY, new int[4]);

		if (PaintUtils.sameColor(nRgba, oRgba)) {
			// nothing to do
			return;
		}
		
		PaintUtils.floodFill(raster,pixelX, pixelY, oRgba, nRgba);
		return;
	}
}
