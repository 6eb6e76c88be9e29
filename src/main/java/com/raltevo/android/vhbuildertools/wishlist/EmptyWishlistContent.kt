/*
 * Shows the empty saved-items message as three Text lines: a heading, a hint in the secondary text
 * colour, and instructions with a set font size and weight.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

@Composable
fun EmptyWishlistContent() {
    // No Column or Row wraps these three Texts, so how they are laid out depends on the layout
    // that calls this function.
    Text(text = getStringRes(id = R.string.no_saved_items))
    Text(
        text = getStringRes(id = R.string.to_save_an_item),
        color = ColorPalette.secondaryText
    )
    Text(
        text = getStringRes(id = R.string.save_item_instructions),
        fontSize = ColorTokens.bodyTextSize,
        fontWeight = t0.w0.real
    )
}
