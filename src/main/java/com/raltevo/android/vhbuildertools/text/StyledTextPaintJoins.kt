package com.raltevo.android.vhbuildertools.text

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.graphics.PaintWrapper

/*
 * The library members the copied text paint (StyledTextPaint, Compose's AndroidTextPaint) calls under its names.
 */

/** `Color.toArgb()` for a shadow's colour. */
internal fun ComposeHelpers.toArgb(color: Color): Int = color.toArgb()

/** The colour of a solid brush. */
internal val SolidColor.color: Color get() = value

/** `applyTo(size, paint, alpha)` with the size packed, in the copied code's argument order. */
internal fun Brush.applyTo(alpha: Float, size: Long, paint: PaintWrapper) = applyTo(Size(size), paint.real, alpha)
