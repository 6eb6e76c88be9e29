/*
 * Draws the inside of a copy-code button. It shows a label read from the copy_code string
 * resource, then a spacer 4 wide, then the icon from the ic_copy_code drawable, in that order. The
 * single invoke either skips the whole body when the changed flags and the composer allow it, or
 * emits these three pieces one after another. The label uses the button text size, a font weight,
 * and a line height of 16 built into an f2 style.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.d2
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j1.x
import com.raltevo.android.vhbuildertools.j3.t
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.screens.b
import com.raltevo.android.vhbuildertools.screens.j
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.screens2.DrawableIds
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import com.raltevo.android.vhbuildertools.y2.f2

import kotlin.jvm.internal.Lambda

/**
 * Content of the copy-code text button: the "copy code" label, a spacer and the copy icon.
 */
object CopyCodeButtonContent : Lambda<Unit>(3), Function3<f4, p, Int, Unit> {
    /**
     * The scope parameter is never read. Only the bits in 0x51 are tested against 16. For example,
     * changed=16 gives 16 and may skip, while changed=17 gives 17 and always draws.
     */
    override fun invoke(scope: f4, composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && (composer as w).D()) {
            // R is called only on the skip path, so nothing is emitted for this content on that
            // pass.
            composer.R()
        } else {
            val marker: d2 = x.a
            // The label text is resolved again from the copy_code resource on every pass that is
            // not skipped.
            val text = b.O(composer, StringIds.copy_code)
            val textSize = ColorTokens.buttonTextSize
            val fontWeight: t0 = t0.y0
            val styleRef = f2.d
            // The value 16 goes through y0.W, and the result becomes the line-height argument of
            // the f2 style below.
            val lineHeight = y0.W(16)
            val trimRef = t.c
            val alignment = com.raltevo.android.vhbuildertools.j3.p.d
            // This t value is built from the j3.p.d alignment with 0 and null. It fills the
            // line-height-style slot of the f2 style.
            val lineHeightStyle = t(alignment, 0, null)
            // Most arguments are left as zero or null. Only the text, the size, the weight and the
            // f2 style carry values from this method, and the numeric masks are passed unchanged.
            qe.b(
                text, null, 0L, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                f2(
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight,
                    null, null, lineHeightStyle, 0, 0, null, 15597567, null
                ),
                composer, 196608, 0, 65494
            )
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val dpRef: com.raltevo.android.vhbuildertools.r3.f = com.raltevo.android.vhbuildertools.r3.g.q0
            // The spacer is made by c.l from the base modifier with 4, and j.p emits it between
            // the label and the icon.
            j.p(composer, androidx.compose.foundation.layout.c.l(modifier, 4f))
            // ka.c.T loads the painter from the ic_copy_code drawable, and a null content
            // description is passed after it.
            v6.a(
                com.raltevo.android.vhbuildertools.ka.c.T(composer, DrawableIds.ic_copy_code),
                null, null, 0L, composer, 56, 12
            )
        }
    }
}
