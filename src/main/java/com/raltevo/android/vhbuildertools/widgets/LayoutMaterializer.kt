/*
 * A single static forwarder: materializerOf passes the modifier straight to b.H and returns its
 * result unchanged.
 */
package com.raltevo.android.vhbuildertools.widgets

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.k40.b
import com.raltevo.android.vhbuildertools.r1.s

/** modifierMaterializerOf under this name (see [b.H]). */
object LayoutMaterializer {
    @JvmStatic
    fun materializerOf(modifier: Modifier): s = b.H(modifier)
}
