/*
 * Draws an account icon button inside a top bar row and calls the given callback when it is
 * tapped.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable

@Composable
fun RowScope.TopBarAccountContent(
    onAccountClick: () -> Unit
) {
    IconButton(onClick = onAccountClick) {
        // The icon has no content description of its own.
        Icon(imageVector = Icons.Filled.AccountCircle, contentDescription = null)
    }
}
