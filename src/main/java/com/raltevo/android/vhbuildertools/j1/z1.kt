package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.LongState

/** `j1.z1`: LongState; [e] reads it. */
interface z1 : LongState {
    fun e(): Long = longValue
}
