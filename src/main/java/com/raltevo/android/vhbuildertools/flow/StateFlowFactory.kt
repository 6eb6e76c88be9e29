package com.raltevo.android.vhbuildertools.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** The MutableStateFlow(value) factory under a copied name. */
object StateFlowFactory {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
