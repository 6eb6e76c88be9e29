package com.raltevo.android.vhbuildertools.ka

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's merge of ui and foundation helpers the decompiled code calls through `ka.c`: `T` painterResource,
 * `b` BorderStroke (dp as `Float`, colour packed), `h` the packing of two floats into one `Long`.
 */
object c {

    /** `painterResource(id)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun T(composer: p, id: Int): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        return (read as (Composer, Int) -> Painter).invoke(composer.composer, 0)
    }

    /** `BorderStroke(width, color)`. */
    @JvmStatic
    fun b(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), c0.unpack(color))

    /**
     * `Text(text, modifier)` at the position of [composer] (the credit-limit step's "your credit limit will be"
     * line); [changed] is not used, the text is always redrawn.
     */
    @JvmStatic
    fun c(text: String, modifier: androidx.compose.ui.Modifier?, composer: p, changed: Int) =
        com.raltevo.android.vhbuildertools.j1.callComposable(composer) {
            androidx.compose.material.Text(text, modifier ?: androidx.compose.ui.Modifier)
        }

    /** `packFloats(first, second)`: [first]'s bits in the high word, [second]'s in the low word. */
    @JvmStatic
    fun h(first: Float, second: Float): Long =
        (first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL)

    /** `packInts(first, second)` (as `IntSize(width, height)` packs): [first] in the high word, [second] in the low. */
    @JvmStatic
    fun h(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

    /**
     * Compose Destinations' `rememberNavHostEngine(navHostContentAlignment, rootDefaultAnimations,
     * defaultAnimationsForNestedNavGraph)` at the position of [composer]; bit i of [default] leaves parameter i to
     * its default (centred content, the library's default animations, none for nested graphs).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(
        alignment: androidx.compose.ui.Alignment?,
        rootDefaultAnimations: com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations?,
        nestedGraphAnimations: Map<*, *>?,
        composer: p,
        default: Int,
    ): com.ramcosta.composedestinations.spec.NavHostEngine = com.raltevo.android.vhbuildertools.j1.callComposableForResult(composer) {
        val contentAlignment = if (default and 1 != 0) androidx.compose.ui.Alignment.Center else alignment ?: androidx.compose.ui.Alignment.Center
        val nested = if (default and 4 != 0) emptyMap() else
            (nestedGraphAnimations ?: emptyMap<Any, Any>()) as Map<com.ramcosta.composedestinations.spec.NavGraphSpec,
                com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations>
        if (default and 2 != 0 || rootDefaultAnimations == null) {
            com.ramcosta.composedestinations.rememberNavHostEngine(
                navHostContentAlignment = contentAlignment,
                defaultAnimationsForNestedNavGraph = nested,
            )
        } else {
            com.ramcosta.composedestinations.rememberNavHostEngine(contentAlignment, rootDefaultAnimations, nested)
        }
    }
}
