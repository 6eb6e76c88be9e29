package com.raltevo.android.vhbuildertools.recyclerdiff

/** Renamed copies of RecyclerView's list-diffing classes; members keep their real names. */
typealias DiffItemCallback<T> = androidx.recyclerview.widget.DiffUtil.ItemCallback<T>

typealias AsyncListDiffer<T> = androidx.recyclerview.widget.AsyncListDiffer<T>
