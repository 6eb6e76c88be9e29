package com.raltevo.android.vhbuildertools.snapshot

/** The iterator `SnapshotStateList.listIterator()` gives (the runtime's own class is internal). */
typealias StateListIterator = MutableListIterator<Any?>
