package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.MutableStateFlow

/** The MutableStateFlow(value) factory under its shrunk name, [a]. */
object a2 {
    @JvmStatic
    fun <T> a(value: T): z1<T> = z1(MutableStateFlow(value))
}
