package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.b2.m1
import com.raltevo.android.vhbuildertools.v1.p

/** R8's GraphicsLayerModifierKt as the decompiled code calls it: [a] is `graphicsLayer(block)`. */
object a {
    /** `graphicsLayer(block)`: [block] runs on the copied layer scope. */
    @JvmStatic
    fun a(modifier: Modifier, block: (m1) -> Unit): p = p.of(modifier.graphicsLayer { block(m1(this)) })
}
