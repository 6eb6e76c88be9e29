package com.raltevo.android.vhbuildertools.recycler

/** Renamed copies of RecyclerView classes; members keep their real names. */
typealias DiffItemCallback<T> = com.raltevo.android.vhbuildertools.diff.DiffItemCallback<T>

/** Same class as `a8.k2`. */
typealias ScrollListener = com.raltevo.android.vhbuildertools.a8.k2
