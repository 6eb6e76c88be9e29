/*
 * Composable that shows the account button by passing onAccountClick to IconActionButton.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable

@Composable
internal fun AccountButtonContent(onAccountClick: () -> Unit) {
    IconActionButton(onAccountClick)
}
