package com.raltevo.android.vhbuildertools.runtime

import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p

/** Updater (`j1.m5`). */
object Updater {
    /** Applies [block] to the current node with [value] when it is new or differs from the last one. */
    @JvmStatic
    fun <T, V> set(composer: p, value: V, block: Function2<T, V, Unit>) = m5.a(composer, value, block)
}
