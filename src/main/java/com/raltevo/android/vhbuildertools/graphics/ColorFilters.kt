package com.raltevo.android.vhbuildertools.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** Compose's `ColorFilter.tint(color)` in its compiled form (the companion passed first). */
object ColorFilterFactory {
    @JvmStatic
    fun tint(@Suppress("UNUSED_PARAMETER") factory: ColorFilter.Companion, color: Color): ColorFilter =
        ColorFilter.tint(color)
}

/** `ColorFilter`'s companion, as the compiled [ColorFilterFactory.tint] calls take it. */
object ColorFilters {
    @JvmField
    val factory: ColorFilter.Companion = ColorFilter
}

/** The palette's colours under the name the sort sheet's row reads its tick tint from. */
typealias Colors = com.raltevo.android.vhbuildertools.theme.ColorPalette
