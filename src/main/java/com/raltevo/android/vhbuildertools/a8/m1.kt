package com.raltevo.android.vhbuildertools.a8

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m

/**
 * R8-renamed [androidx.recyclerview.widget.ListAdapter]: the items live in the differ `d_3`
 * (its `f` is the current list) and are replaced with [submitList].
 */
abstract class m1<T : Any, VH : RecyclerView.ViewHolder>(callback: f0<T>) : m<VH>() {
    @Suppress("LeakingThis")
    val d_3: k<T> = k(this, callback)

    fun submitList(list: List<T>?) = d_3.submitList(list)

    fun submitList(list: List<T>?, commitCallback: Runnable?) = d_3.submitList(list, commitCallback)

    val currentList: List<T>
        get() = d_3.f

    override fun a(): Int = d_3.f.size
}
