/*
 * Picture categories, each carrying a fixed integer code; the codes 0 to 13 follow declaration
 * order, so they match each constant's ordinal.
 */
package com.lormetor.coloringbook.data;

public enum CollectionCategory {
	FLORAS(0),
	ANIMALS(1),
	MANDALAS(2),
	SEAWORLD(3),
	BIRDS(4),
	OWLS(5),
	ZODIAC(6),
	LOVE(7),
	BUTTERFLIES(8),
	FOOD(9),
	ORIENTAL(10),
	PATTERN(11),
	CHRISTMASS(12),
	FACES(13);

	/**
	 * Set once by the constructor; getValue is the only way to read it.
	 */
	private final int value;

	public int getValue() {
		return value;
	}

	private CollectionCategory(int value) {
		this.value = value;
	}
}
