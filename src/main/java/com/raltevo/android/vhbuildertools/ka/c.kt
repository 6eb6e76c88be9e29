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

    /** `packFloats(first, second)`: [first]'s bits in the high word, [second]'s in the low word. */
    @JvmStatic
    fun h(first: Float, second: Float): Long =
        (first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL)
}
