package com.raltevo.android.vhbuildertools.recycler

/** Renamed copies of RecyclerView classes; members keep their real names. */
typealias DiffItemCallback<T> = androidx.recyclerview.widget.DiffUtil.ItemCallback<T>

/** Same class as `a8.k2`. */
typealias ScrollListener = androidx.recyclerview.widget.RecyclerView.OnScrollListener
