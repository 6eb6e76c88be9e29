package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.getStringRes

/**
 * Title text only; styling comes from the surrounding theme defaults.
 */
@Composable
fun SavedItemsTitleContent() {
    Text(
        text = getStringRes(id = R.string.saved_items)
    )
}
