package com.raltevo.android.vhbuildertools.p2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocal

/**
 * R8's `SingleLocalMap`: the modifier-local map holding one local, [a] its key and [b] its value as snapshot
 * state (null until set).
 */
class l(@JvmField val a: ModifierLocal<*>) {
    @JvmField
    val b: MutableState<Any?> = mutableStateOf(null)
}
