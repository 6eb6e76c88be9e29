package com.raltevo.android.vhbuildertools.diff

/** Renamed copies of RecyclerView's list-diffing classes; members keep their real names. */
typealias DiffItemCallback<T> = androidx.recyclerview.widget.DiffUtil.ItemCallback<T>

typealias AsyncListDiffer<T> = androidx.recyclerview.widget.AsyncListDiffer<T>

/** Same class as [AsyncListDiffer] under a second name. */
typealias ListDiffer<T> = androidx.recyclerview.widget.AsyncListDiffer<T>
