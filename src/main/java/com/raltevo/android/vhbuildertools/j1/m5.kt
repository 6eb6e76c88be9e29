package com.raltevo.android.vhbuildertools.j1

/** `j1.m5`: Updater. */
object m5 {
    /** Updater.set: applies [block] to the current node with [value] when it is new or differs from the last one. */
    @JvmStatic
    fun <T, V> a(composer: p, value: V, block: Function2<T, V, Unit>) {
        val c = composer.composer
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply(value, block)
        }
    }
}
