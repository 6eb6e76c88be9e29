/*
 * Preview entry point whose invoke operator renders HeaderBar with the default configuration.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable

internal object WishlistPreviewContent {
    @Composable
    operator fun invoke() {
        HeaderBar(HeaderBarConfig.Default)
    }
}
