@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The ripple of the accordion's item headers ([ExpandableItemsSection] provides it): material's ripple in the
 * content colour. Guessed: the app's own values are not known, so material's defaults are used.
 */
class AccordionLocalValue : RippleTheme {
    @Composable
    override fun defaultColor(): Color =
        RippleTheme.defaultRippleColor(LocalContentColor.current, MaterialTheme.colors.isLight)

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(LocalContentColor.current, MaterialTheme.colors.isLight)
}
