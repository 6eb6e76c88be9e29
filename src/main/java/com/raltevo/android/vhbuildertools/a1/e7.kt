package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Shape
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.p

/** R8's `MaterialTheme` object: [a] is `colors`, [b] is `shapes`, read through the copied composer. */
object e7 {

    /** The object itself, as R8 names an object's instance field (`MaterialTheme` passed to `v7.a.d`). */
    val a: e7 get() = this

    @JvmStatic
    fun a(composer: p): ThemeColors = ThemeColors(read(composer) { MaterialTheme.colors })

    @JvmStatic
    fun b(composer: p): ThemeShapes = ThemeShapes(read(composer) { MaterialTheme.shapes })

    /** Reads a composable value at the position of [composer]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(composer: p, value: @Composable () -> T): T =
        (value as (Composer, Int) -> T).invoke(composer.composer, 0)
}

/**
 * R8's material `Colors` as its callers read it, colours packed as `Long`: `h()` the top-bar colour (primary),
 * `i()` whether the palette is light, `c()`/`f()` the background and content colours of a text button
 * (secondary, onSecondary) and [j] the default text colour (onSurface) as boxed state.
 */
class ThemeColors(@JvmField val real: Colors) {

    fun c(): Long = c0.pack(real.secondary)

    fun f(): Long = c0.pack(real.onSecondary)

    fun h(): Long = c0.pack(real.primary)

    fun i(): Boolean = real.isLight

    @JvmField
    val j: State<c0> = derivedStateOf { c0(c0.pack(real.onSurface)) }
}

/** R8's material `Shapes`: [c] is the medium shape. */
class ThemeShapes(@JvmField val real: Shapes) {

    @JvmField
    val c: Shape = real.medium
}
