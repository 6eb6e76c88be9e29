package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** `j1.y1`: MutableIntState, backed by the real snapshot int state; [e]/[f] read and write it. */
open class y1(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun e(): Int = intValue

    fun f(value: Int) {
        intValue = value
    }
}
