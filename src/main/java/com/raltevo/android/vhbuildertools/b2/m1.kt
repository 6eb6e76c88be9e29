package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.graphics.GraphicsLayerScope

/** R8's `GraphicsLayerScope`, over the real scope ([real]): [a] sets the alpha. */
class m1(@JvmField val real: GraphicsLayerScope) {

    /** Sets the layer's alpha. */
    fun a(alpha: Float) {
        real.alpha = alpha
    }
}
