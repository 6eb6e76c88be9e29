package com.raltevo.android.vhbuildertools.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.foundation.g4
import com.raltevo.android.vhbuildertools.v1.p

/**
 * The real `RowScopeInstance` under its readable name, with its member extensions as plain functions taking the
 * modifier first (as the decompiled row bodies call them); it delegates to [g4] (`foundation.g4`).
 */
class RowScopeImpl private constructor() {

    /** `modifier.weight(weight, fill)`. */
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): p = g4.a.a(modifier, weight, fill)

    /** `modifier.align(alignment)`. */
    fun align(modifier: Modifier, alignment: Alignment.Vertical): p = g4.a.b(modifier, alignment)

    companion object {
        @JvmField
        val INSTANCE: RowScopeImpl = RowScopeImpl()
    }
}
