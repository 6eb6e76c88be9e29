package com.raltevo.android.vhbuildertools.i3

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ShaderBrush
import com.raltevo.android.vhbuildertools.a2.k
import kotlin.math.roundToInt

/**
 * R8's `ShaderBrushSpan`: paints the text it covers with the shader of brush [a] at alpha [b] (NaN keeps the
 * paint's own), made for the size in [c] (the text's size, unspecified until it is measured). The shader is made
 * again only when that size changes ([ShaderInvoker]).
 */
class c(@JvmField val a: ShaderBrush, @JvmField val b: Float) : CharacterStyle(), UpdateAppearance {
    @JvmField
    val c: MutableState<k> = mutableStateOf(k(k.d))

    private val shader: State<Shader?> = derivedStateOf(ShaderInvoker(this))

    override fun updateDrawState(textPaint: TextPaint) {
        if (!b.isNaN()) textPaint.alpha = (b.coerceIn(0f, 1f) * 255).roundToInt()
        textPaint.shader = shader.value
    }
}

/** `ShaderBrush.createShader` for a packed size. */
internal fun ShaderBrush.b(size: Long): Shader = createShader(k(size).real)
