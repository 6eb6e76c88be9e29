package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.b2.m1
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's GraphicsLayerModifierKt as the decompiled code calls it: [a] is `graphicsLayer(block)`, [b] the parameter
 * form's `$default` bridge.
 */
object a {
    /** `graphicsLayer(block)`: [block] runs on the copied layer scope. */
    @JvmStatic
    fun a(modifier: Modifier, block: (m1) -> Unit): p = p.of(modifier.graphicsLayer { block(m1(this)) })

    /**
     * `graphicsLayer(...)` in R8's pruned `$default` form: four floats (taken as scaleX, scaleY, alpha, translationX:
     * every caller leaves them defaulted), [shape], [clip] and [compositingStrategy] (its Int value: 0 Auto,
     * 1 Offscreen, 2 ModulateAlpha). A set bit of [mask] leaves that argument at its default (bits 0-3 the floats,
     * 11 shape, 12 clip, 16 compositing strategy, the real parameter positions).
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        shape: Shape?,
        clip: Boolean,
        compositingStrategy: Int,
        mask: Int,
    ): p {
        fun isDefault(bit: Int) = mask and (1 shl bit) != 0
        val strategy = when {
            isDefault(16) -> CompositingStrategy.Auto
            compositingStrategy == 1 -> CompositingStrategy.Offscreen
            compositingStrategy == 2 -> CompositingStrategy.ModulateAlpha
            else -> CompositingStrategy.Auto
        }
        return p.of(
            modifier.graphicsLayer(
                scaleX = if (isDefault(0)) 1f else scaleX,
                scaleY = if (isDefault(1)) 1f else scaleY,
                alpha = if (isDefault(2)) 1f else alpha,
                translationX = if (isDefault(3)) 0f else translationX,
                shape = if (isDefault(11) || shape == null) RectangleShape else shape,
                clip = if (isDefault(12)) false else clip,
                compositingStrategy = strategy,
            )
        )
    }
}
