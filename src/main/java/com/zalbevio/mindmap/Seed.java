package com.zalbevio.mindmap;

import java.util.Random;

/**
 * The random seed a topic's drawing is made from, so that it looks the same each time. A copy
 * keeps the seed of its original; a topic without one gets a new seed.
 */
public class Seed {
	/**
	 * One generator shared by all new seeds.
	 */
	private static final Random random = new Random();

	private final long value;

	public Seed(Seed original) {
		value = original != null ? original.value : random.nextLong();
	}
}
