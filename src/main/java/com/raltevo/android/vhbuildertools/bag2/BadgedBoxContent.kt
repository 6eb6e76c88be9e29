/*
 * Draws a Material Badge filled with the palette's badge background colour and puts the stored
 * count text inside it.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.theme.ColorPalette

class BadgedBoxContent(private val itemsInBag: String) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Badge(backgroundColor = ColorPalette.badgeBackground) {
            // Here this is the Badge's RowScope, which BadgeTextContent takes as its argument.
            BadgeTextContent(itemsInBag)(this)
        }
    }
}
