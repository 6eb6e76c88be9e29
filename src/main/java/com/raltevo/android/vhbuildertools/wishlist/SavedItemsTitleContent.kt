package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.getStringRes

/**
 * Title text only; styling comes from the surrounding theme defaults, its colour from the top bar (the theme's
 * text style is in the primary colour, the bar's own).
 */
@Composable
fun SavedItemsTitleContent() {
    Text(
        text = getStringRes(id = R.string.saved_items),
        color = LocalContentColor.current,
    )
}
