package com.raltevo.android.vhbuildertools.snapshot

/** The real `SnapshotStateList` (its callers use it untyped). */
typealias SnapshotStateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
