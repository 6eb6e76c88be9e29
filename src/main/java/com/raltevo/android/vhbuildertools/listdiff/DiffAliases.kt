package com.raltevo.android.vhbuildertools.listdiff

/** Renamed copies of RecyclerView's list-diffing classes; members keep their real names. */
typealias DiffItemCallback<T> = androidx.recyclerview.widget.DiffUtil.ItemCallback<T>

typealias ListDiffer<T> = androidx.recyclerview.widget.AsyncListDiffer<T>
