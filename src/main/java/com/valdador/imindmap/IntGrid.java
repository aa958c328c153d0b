/*
 * Grid of ints stored row by row in one array, whose length must equal width times height or the
 * constructor throws IllegalArgumentException.
 */
package com.valdador.imindmap;

public class IntGrid
{
	final int width;
	final int height;
	final int[] data;

	public IntGrid(int width, int height)
	{
		this(width, height, new int[(width * height)]);
	}

	public IntGrid(int width, int height, int[] data)
	{
		if (data.length != width * height)
			throw new IllegalArgumentException();
		this.width = width;
		this.height = height;
		this.data = data;
	}

	public int[] getData()
	{
		return this.data;
	}

	public int getValue(int position)
	{
		return this.data[position];
	}

	/**
	 * Checks the column and row against the bounds, then writes at column + row * width; with
	 * width 4, column 1 and row 2, that is index 9. getValue reads a flat index without any check,
	 * and getData returns the backing array itself.
	 */
	public void setValue(int position, int low, int value)
	{
		if ((position < 0) || (low < 0 || position >= this.width)
				|| (low >= this.height))
			throw new IllegalArgumentException();
		this.data[(position + low * this.width)] = value;
	}
}
