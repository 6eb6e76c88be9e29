package com.raltevo.android.vhbuildertools.recyclerdiff

/** Renamed copies of RecyclerView's list-diffing classes; members keep their real names. */
typealias DiffItemCallback<T> = com.raltevo.android.vhbuildertools.diff.DiffItemCallback<T>

typealias AsyncListDiffer<T> = com.raltevo.android.vhbuildertools.diff.AsyncListDiffer<T>
