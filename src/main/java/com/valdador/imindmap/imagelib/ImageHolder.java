package com.valdador.imindmap.imagelib;

/**
 * The bytes of an image from the image library, with the bytes of its associated image (the same
 * picture in another size) where it has one.
 */
public class ImageHolder {

	private final byte[] imageBytes;
	/**
	 * Null when the image has no associated image; hasAssociatedImageHolder tests for that.
	 */
	private final ImageHolder associatedImageHolder;

	public ImageHolder(byte[] imageBytes, ImageHolder associatedImageHolder) {
		this.imageBytes = imageBytes;
		this.associatedImageHolder = associatedImageHolder;
	}

	public byte[] getImageBytes() {
		// The array is returned as it is held, without a copy.
		return imageBytes;
	}

	public boolean hasAssociatedImageHolder() {
		return associatedImageHolder != null;
	}

	public ImageHolder getAssociatedImageHolder() {
		return associatedImageHolder;
	}
}
