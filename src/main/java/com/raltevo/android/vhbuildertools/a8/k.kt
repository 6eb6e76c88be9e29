package com.raltevo.android.vhbuildertools.a8

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList

/**
 * R8-renamed [AsyncListDiffer]: `f` is the current (read-only) list and `d` the list listeners,
 * each told of every list change with the previous and the current list.
 */
open class k<T : Any>(adapter: RecyclerView.Adapter<*>, callback: f0<T>) : AsyncListDiffer<T>(adapter, callback) {
    val d: MutableList<i> = CopyOnWriteArrayList()

    val f: List<T>
        get() = currentList

    init {
        addListListener { previous, current ->
            @Suppress("UNCHECKED_CAST")
            d.forEach { it.a(previous as MutableList<Any?>, current as MutableList<Any?>) }
        }
    }
}
