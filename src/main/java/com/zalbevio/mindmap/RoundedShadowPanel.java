/*
 * Abstract Swing panel that paints a rounded background, optionally under a blurred drop shadow.
 * configureShadow switches the shadow on and sets an empty border of 2*shadowSize + borderWidth
 * per side, so content stays inside the rounded face. paintBackground builds the shadowed image
 * once and reuses it; applyShadow fills an image's silhouette with one colour and blurs it with
 * two one-dimensional Gaussian passes from createBlurKernel. The point, bounds and contains
 * helpers shift by 2*shadowSize so the padding around the face is left out.
 */
package com.zalbevio.mindmap;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * 阴影面板类
 */
public abstract class RoundedShadowPanel extends JPanel {

	private static final long serialVersionUID = 7650755121626852204L;
	/**
	 * 阴影边界宽度
	 */
	private int shadowSize;
	private int borderWidth;
	/**
	 * 圆角半径
	 */
	private int cornerRadius;
	private BufferedImage cachedImage;
	protected Color lightColor, shadowColor;
	private int shadowOffsetY;
	private int shadowOffsetX;
	private boolean shadowEnabled;

	public RoundedShadowPanel() {
		lightColor = new Color(190, 190, 190);
		shadowColor = new Color(108, 108, 108);
		shadowOffsetY = 1;
		shadowOffsetX = 1;
		shadowEnabled = false;
		shadowSize = 0;
		borderWidth = 3;
		cornerRadius = 12;
		// With the default shadowSize of 0, this gives a 3-pixel border on every side.
		setBorder(BorderFactory.createEmptyBorder(shadowSize * 2 + borderWidth,
				shadowSize * 2 + borderWidth, shadowSize * 2 + borderWidth, shadowSize * 2 + borderWidth));
	}

	public abstract void update();

	/**
	 * 给图像添加模糊阴影
	 * @param lightColor 阴影颜色
	 * @param original 原始图像
	 * @param shadowSize 阴影宽度
	 */
	public static BufferedImage applyShadow(Color lightColor, BufferedImage original, int shadowSize) {

		// Pads 2*shadowSize on each side so the blur can spread without reaching the image edge,
		// where EDGE_NO_OP leaves pixels unblurred.
		BufferedImage image = new BufferedImage(original.getWidth() + shadowSize * 4, original.getHeight() + shadowSize * 4, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = image.createGraphics();
		g2.drawImage(original, shadowSize * 2, shadowSize * 2, null);
		// SrcIn keeps the original's alpha but replaces its colour, turning the drawn shape into a
		// solid silhouette.
		g2.setComposite(AlphaComposite.SrcIn);
		g2.setColor(lightColor);
		g2.fillRect(0, 0, image.getWidth(), image.getHeight());
		g2.dispose();

		BufferedImage shadowHorizontal = createBlurKernel(shadowSize, true).filter(image, null);
		return createBlurKernel(shadowSize, false).filter(shadowHorizontal, null);
	}

	public static ConvolveOp createBlurKernel(int radius, boolean horizontal)
	{
		int flag = sharedFlag;
		// A radius below 1 is refused, so a panel with its shadow enabled needs a shadowSize of at
		// least 1.
		if(radius < 1)
		{
			throw new IllegalArgumentException(errorMessage);
		}
		int len = radius * 2 + 1;
		float A[] = new float[len];
		// Gaussian with sigma = radius/3; for radius 3, sigma 1 gives epsilon 2 and weights of
		// about 0.399, 0.242, 0.054 and 0.004 from the centre outward.
		float umbral = (float)radius / 3F;
		float epsilon = 2.0F * umbral * umbral;
		float vez = (float)Math.sqrt(epsilon * Math.PI);
		float sigma = 0.0F;
		// 标志位非零时，首轮在边界检查之前执行
		boolean firstPass = flag != 0;
		for(int k = -radius; firstPass || k <= radius; k++)
		{
			firstPass = false;
			float kx = k * k;
			A[k + radius] = (float)Math.exp(-kx / epsilon) / vez;
			sigma += A[k + radius];
		}

		firstPass = flag != 0;
		for(int i = 0; firstPass || i < A.length; i++)
		{
			firstPass = false;
			// Dividing by the sum makes the weights add up to 1, so blurring keeps the overall
			// brightness.
			A[i] /= sigma;
		}

		/**
		 * 水平或垂直方向的一维卷积核
		 */
		Kernel k = null;
		if(horizontal)
			k = new Kernel(len, 1, A);
		else
			k = new Kernel(1, len, A);
		return new ConvolveOp(k, ConvolveOp.EDGE_NO_OP, null);
	}

	public void configureShadow(Color shadowColor, int cornerRadius, int borderWidth, int shadowSize, int offsetX, int offsetY) {
		this.shadowColor = shadowColor;
		shadowOffsetX = offsetX;
		shadowOffsetY = offsetY;
		this.borderWidth = borderWidth;
		this.cornerRadius = cornerRadius;
		this.shadowSize = shadowSize;
		shadowEnabled = true;
		setBorder(BorderFactory.createEmptyBorder(this.shadowSize * 2 + this.borderWidth,
				this.shadowSize * 2 + this.borderWidth, this.shadowSize * 2 + this.borderWidth, this.shadowSize * 2 + this.borderWidth));
	}

	public void paintBackground(Graphics g) {
		if(shadowEnabled) {
			// Built only on the first paint, from the size at that moment; nothing in this class
			// clears cachedImage afterwards.
			if(cachedImage == null)
			{
				int w = getWidth();
				int h = getHeight();
				// The face is 4*shadowSize smaller in each dimension, and a width or height of
				// zero or less makes the BufferedImage constructor throw.
				BufferedImage original = new BufferedImage(w - shadowSize * 4, h - shadowSize * 4, BufferedImage.TYPE_4BYTE_ABGR);
				Graphics2D g2 = original.createGraphics();
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g2.setColor(getBackground());
				g2.fillRoundRect(0, 0, w - shadowSize * 4, h - shadowSize * 4, cornerRadius, cornerRadius);
				g2.dispose();

				// applyShadow adds 4*shadowSize back, so the shadow image is w by h and is drawn
				// shifted by the offsets.
				BufferedImage shadowed = applyShadow(shadowColor, original, shadowSize);
				BufferedImage composite = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
				g2 = composite.createGraphics();
				g2.drawImage(shadowed, shadowOffsetX, shadowOffsetY, null);
				g2.setColor(getBackground());
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				// The face is painted over the shadow at a 2*shadowSize inset, so the shadow shows
				// only where it spreads or is offset past the face.
				g2.fillRoundRect(shadowSize * 2, shadowSize * 2, w - shadowSize * 4, h - shadowSize * 4, cornerRadius, cornerRadius);
				g2.dispose();
				cachedImage = composite;
			}

			if(cachedImage != null)
			{
				g.drawImage(cachedImage, 0, 0, null);
			} else
			{
				g.setColor(getBackground());
				g.fillRoundRect(shadowSize * 2, shadowSize * 2, getWidth() - shadowSize * 4, getHeight() - shadowSize * 4, cornerRadius, cornerRadius);
			}
		} else {
			g.setColor(getBackground());
			g.fillRoundRect(shadowSize * 2, shadowSize * 2, getWidth() - shadowSize * 4, getHeight() - shadowSize * 4, cornerRadius, cornerRadius);
		}
	}

	public Rectangle getShadowBounds() {
		// getLocationOnScreen needs the panel to be showing, and the size comes from the preferred
		// size rather than the current one.
		Point bounds = getLocationOnScreen();
		if(shadowEnabled) {
			Dimension size = getInnerSize();
			return new Rectangle(bounds.x + 2 * shadowSize, bounds.y + 2 * shadowSize, size.width, size.height);
		} else
		{
			return new Rectangle(bounds.x, bounds.y, getPreferredSize().width, getPreferredSize().height);
		}
	}

	public Dimension getInnerSize() {
		if(!shadowEnabled)
			return getPreferredSize();
		Dimension size = getPreferredSize();
		return new Dimension(size.width - 4 * shadowSize, size.height - 4 * shadowSize);
	}

	public Point toInnerPoint(Point outerPoint) {
		Point p = new Point(outerPoint);
		if(shadowEnabled)
			p.translate(2 * shadowSize, 2 * shadowSize);
		return p;
	}

	public Point toOuterPoint(Point innerPoint) {
		Point p = new Point(innerPoint);
		if(shadowEnabled)
			p.translate(-2 * shadowSize, -2 * shadowSize);
		return p;
	}

	@Override
	public boolean contains(int x, int y) {
		if(!shadowEnabled) {
			return super.contains(x, y);
		} else {
			Rectangle r = getBounds();
			// x and y are in panel coordinates while getBounds is in the parent's, so the location
			// is added; bounds (10,10,100,60) with shadowSize 2 give (14,14,92,52), and local
			// (0,0) maps to (10,10), which is outside.
			r = new Rectangle(r.x + 2 * shadowSize, r.y + 2 * shadowSize, r.width - 4 * shadowSize, r.height - 4 * shadowSize);
			Point p = getLocation();
			return r.contains(x + p.x, y + p.y);
		}
	}

	/**
	 * Read by createBlurKernel on each call; only a nonzero value changes how its loops start.
	 */
	public static int sharedFlag;
	private static final String errorMessage;
	static
	{
		// Builds the IllegalArgumentException message by XOR-ing each char with a key that cycles
		// every five positions.
		char chars[] = "".toCharArray();
		for(int i = 0; i < chars.length; i++)
		{
			switch(i % 5)
			{
			case 0:
				chars[i] ^= '4';
				break;
			case 1:
				chars[i] ^= 'M';
				break;
			case 2:
				chars[i] ^= 23;
				break;
			case 3:
				chars[i] ^= 24;
				break;
			default:
				chars[i] ^= 47;
				break;
			}
		}

		errorMessage = (new String(chars)).intern();
	}
}
