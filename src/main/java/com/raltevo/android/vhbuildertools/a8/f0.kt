/*
 * Maps DiffUtil's two checks onto a and b, so subclasses implement the short names.
 */
package com.raltevo.android.vhbuildertools.a8

import androidx.recyclerview.widget.DiffUtil

/**
 * R8-renamed [DiffUtil.ItemCallback]: `b` is areItemsTheSame and `a` areContentsTheSame.
 */
abstract class f0<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * DiffUtil calls this only for pairs that b matched.
     */
    abstract fun a(oldItem: T, newItem: T): Boolean

    abstract fun b(oldItem: T, newItem: T): Boolean

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = a(oldItem, newItem)
}
