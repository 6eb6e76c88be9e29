package com.raltevo.android.vhbuildertools.c2

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * R8's `ColorModel` statics over a model's packed value (component count in the high word, model id in the low
 * word, as `ColorModel` packs it): [a] is `equals`, [b] is `toString` and [c] is `ColorModel.Rgb`.
 */
object g {
    /** `ColorModel.Rgb`, packed. */
    @JvmField
    val c: Long = pack(ColorModel.Rgb)

    /** Whether [first] and [second] are the same colour model. */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** The model's name ("Rgb", "Xyz", "Lab", "Cmyk"), "Unknown" for any other value. */
    @JvmStatic
    fun b(model: Long): String = models.firstOrNull { pack(it) == model }?.toString() ?: "Unknown"

    private val models = listOf(ColorModel.Rgb, ColorModel.Xyz, ColorModel.Lab, ColorModel.Cmyk)

    /** [model]'s packed value: its component count and its id (its place in [models]). */
    @JvmStatic
    fun pack(model: ColorModel): Long = (model.componentCount.toLong() shl 32) or models.indexOf(model).toLong()
}
