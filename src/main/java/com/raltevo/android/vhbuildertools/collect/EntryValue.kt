package com.raltevo.android.vhbuildertools.collect

/** The value side of a map entry in Guava's entry checks (`checkEntryNotNull(Object key, Object value)`): any object. */
typealias EntryValue = Any
