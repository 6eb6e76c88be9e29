package com.raltevo.android.vhbuildertools.drawstyle

/** The real `DrawStyle` (how a shape or text is painted: filled or stroked). */
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle

/** The real `Fill` draw style. */
typealias Fill = androidx.compose.ui.graphics.drawscope.Fill

/** The real `Stroke` draw style: width, miter, join, cap and path effect. */
typealias Stroke = androidx.compose.ui.graphics.drawscope.Stroke
