package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.InspectorInfo
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.k40.j
import com.raltevo.android.vhbuildertools.w2.q
import com.raltevo.android.vhbuildertools.v1.p as UiModifier

/*
 * Members of merged objects that ProductScreenUtils calls and the objects lack (a member added to the object later
 * wins over these extensions).
 */

/** `Modifier.onSizeChanged`: [onMeasured] gets each new size (an `IntSize`). */
fun j.R(modifier: UiModifier, onMeasured: (Any?) -> Unit): UiModifier =
    UiModifier.of(modifier.onSizeChanged { size -> onMeasured(size) })

/** `Modifier.composed` with the decompiled factory form (`(modifier, composer, changed) -> modifier`). */
fun j.A(
    modifier: UiModifier?,
    inspectorInfo: InspectorInfo.() -> Unit,
    factory: Function3<UiModifier, p, Int, UiModifier>,
): UiModifier = UiModifier.of(
    (modifier ?: androidx.compose.ui.Modifier).composed(inspectorInfo) { factory(UiModifier.of(this), currentComposer.asJ1(), 0) }
)

/**
 * The product text field's frame (decompiled call form): [label] above [content], [supportingText] below, in
 * [modifier]. Guessed layout: no copy of the frame to read; [singleLine] is the field's own setting.
 */
@Suppress("UNUSED_PARAMETER")
fun q.e(
    modifier: UiModifier,
    label: ((p, Int) -> Unit)?,
    supportingText: String?,
    singleLine: Boolean,
    content: Function2<p, Int, Unit>,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    callComposable(composer) {
        Column(modifier) {
            label?.asComposable()?.invoke()
            content.asComposable()()
            if (supportingText != null) Text(supportingText)
        }
    }
}

/** `Rect.left` under its decompiled name. */
val com.raltevo.android.vhbuildertools.a2.g.a_3: Float get() = a

/**
 * `Rect.copy` with R8's default mask: each set bit of [defaults] (1 left, 2 top, 4 right, 8 bottom) keeps that edge
 * of [rect]; ProductScreenUtils passes 10 (new left and right, same top and bottom).
 */
fun com.raltevo.android.vhbuildertools.a2.g.Companion.a(
    rect: com.raltevo.android.vhbuildertools.a2.g,
    left: Float,
    right: Float,
    defaults: Int,
): com.raltevo.android.vhbuildertools.a2.g = com.raltevo.android.vhbuildertools.a2.g(
    if (defaults and 1 != 0) rect.a else left,
    rect.b,
    if (defaults and 4 != 0) rect.c else right,
    rect.d,
)

/** `Density.toPx(Dp)` on the decompiled measure scope. */
fun com.raltevo.android.vhbuildertools.o2.o1.l0(dp: androidx.compose.ui.unit.Dp): Float = with(real) { dp.toPx() }

/** `Offset(x, y)` (the merged object's packing helper; the gradient's start and end points). */
fun com.raltevo.android.vhbuildertools.mi.v.e(x: Float, y: Float): androidx.compose.ui.geometry.Offset =
    androidx.compose.ui.geometry.Offset(x, y)

/**
 * `TextStyle.copy` in R8's pruned `$default` form: [color] and [fontSize] packed; the six other arguments are always
 * left at their defaults by the only caller (mask bits 2-7) and are ignored. A set bit of [mask] keeps that value of
 * [style] (bit 0 colour, bit 1 font size).
 */
fun com.raltevo.android.vhbuildertools.y2.f2.Companion.a(
    style: com.raltevo.android.vhbuildertools.y2.f2,
    color: Long,
    fontSize: Long,
    @Suppress("UNUSED_PARAMETER") arg3: Any?,
    @Suppress("UNUSED_PARAMETER") arg4: Any?,
    @Suppress("UNUSED_PARAMETER") arg5: Long,
    @Suppress("UNUSED_PARAMETER") arg6: Long,
    @Suppress("UNUSED_PARAMETER") arg7: Any?,
    @Suppress("UNUSED_PARAMETER") arg8: Any?,
    mask: Int,
): com.raltevo.android.vhbuildertools.y2.f2 {
    var real = style.real
    if (mask and 1 == 0) real = real.copy(color = com.raltevo.android.vhbuildertools.b2.c0.unpack(color))
    if (mask and 2 == 0) real = real.copy(fontSize = com.raltevo.android.vhbuildertools.unit.textUnitOf(fontSize))
    return com.raltevo.android.vhbuildertools.y2.f2(real)
}
