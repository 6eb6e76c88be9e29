package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/*
 * The wishlist screen's parts as the wishlist package's compiled composables call them (as top-level functions of
 * this package): [ComposeHelpers]' decompiled composables.
 */

/** The be-inspired looks shown while the wishlist is empty ([ComposeHelpers.EmptyWishlistContent]). */
@Composable
fun EmptyWishlistContent(items: List<Any?>, onItemClick: (Int) -> Unit, onGetMoreStyleInspirationClick: () -> Unit) =
    ComposeHelpers.EmptyWishlistContent(
        items, { position -> onItemClick(position as Int) }, onGetMoreStyleInspirationClick, currentJ1Composer, 0
    )

/** The empty wishlist with its start-shopping button ([ComposeHelpers.EmptyWishlistAction]). */
@Composable
fun EmptyWishlistAction(onStartShoppingClick: () -> Unit) =
    ComposeHelpers.EmptyWishlistAction(onStartShoppingClick, currentJ1Composer, 0)
