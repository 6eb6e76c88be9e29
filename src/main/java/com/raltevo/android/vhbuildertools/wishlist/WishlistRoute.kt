package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.asJ1

/**
 * The wishlist screen with its Hilt view model, for real composable callers: the decompiled
 * [ComposeHelpers.WishlistRoute] with the view model left to its default.
 */
@Composable
fun WishlistRoute() {
    ComposeHelpers.WishlistRoute(null, currentComposer.asJ1(), 0, 1)
}
