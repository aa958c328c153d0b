/*
 * Painter, labelled with the image tool's description, that draws its stored image at the top-left
 * corner of the given graphics; the img and raster arguments are not read.
 */
package com.zalbevio.mindmap;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.WritableRaster;

final class ImagePainter extends AbstractPainter {
    
    private final Image image;
    
    ImagePainter(final Graphics2D g2d, final Image image) {
        super(g2d, ImageTool.getInstance().description);
        this.image = image;
    }
    
    @Override
    protected void paint( final Image img, final Graphics2D g2d, final WritableRaster raster ) {
        g2d.drawImage( image, 0, 0, null );
    }
}
