package com.raltevo.android.vhbuildertools.header

import androidx.compose.runtime.Composable

/**
 * The bag sheet's header (drag handle, [title], the [itemsInBag] count and the bag button), as the
 * bag sheet calls it; [onBagClick] runs when the bag button is tapped. Drawn by the header in
 * [com.raltevo.android.vhbuildertools.address2.ItemsInBagHeader].
 */
@Composable
fun ItemsInBagHeader(title: String, itemsInBag: String, onBagClick: () -> Unit = {}) {
    com.raltevo.android.vhbuildertools.address2.ItemsInBagHeader(title, itemsInBag, onBagClick)
}
