package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** `j1.o4`: MutableLongState, backed by the real snapshot long state; [f] writes it. */
open class o4(value: Long) : z1, MutableLongState by mutableLongStateOf(value) {
    fun f(value: Long) {
        longValue = value
    }
}
