/*
 * Three visibility states declared in the order GONE, OPTIONAL, VISIBLE, with $ENTRIES built from
 * values() in that same order.
 */
package com.raltevo.android.vhbuildertools.visibility;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Visibility {
	GONE,
	OPTIONAL,
	VISIBLE;

	private static final EnumEntries<Visibility> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
