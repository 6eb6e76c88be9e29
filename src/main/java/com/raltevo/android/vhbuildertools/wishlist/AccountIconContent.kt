/*
 * Draws the account icon: the drawable is loaded through AddressSelectScreen.iconPainter, its
 * accessibility label comes from a string resource, and it is tinted with the palette's icon
 * colour.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette

@Composable
fun AccountIconContent() {
    Icon(
        painter = AddressSelectScreen.iconPainter(com.raltevo.android.vhbuildertools.screens.R.drawable.ic_account),
        contentDescription = getStringRes(id = R.string.my_account_description),
        tint = ColorPalette.iconTint
    )
}
