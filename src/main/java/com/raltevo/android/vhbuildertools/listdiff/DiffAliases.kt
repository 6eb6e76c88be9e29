package com.raltevo.android.vhbuildertools.listdiff

/** Renamed copies of RecyclerView's list-diffing classes; members keep their real names. */
typealias DiffItemCallback<T> = com.raltevo.android.vhbuildertools.diff.DiffItemCallback<T>

typealias ListDiffer<T> = com.raltevo.android.vhbuildertools.diff.ListDiffer<T>
