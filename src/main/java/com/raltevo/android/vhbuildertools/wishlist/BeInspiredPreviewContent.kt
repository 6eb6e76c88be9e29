/*
 * Renders the wishlist screen in its inspiration state, using three identical sample items and
 * callbacks that do nothing, so the layout can be viewed without real data.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.act.BeInspiredItemFactory
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import kotlinx.coroutines.flow.flowOf

@Composable
fun BeInspiredPreviewContent() {
    // The three entries come from the same factory call, so they only show how repeated cards lay
    // out.
    val beInspired = listOf(
        BeInspiredItemFactory.createSampleItem(),
        BeInspiredItemFactory.createSampleItem(),
        BeInspiredItemFactory.createSampleItem(),
    )

    ComposeHelpers.WishlistScreen(
        wishlistState = BeInspiredState(items = beInspired),
        isBBSameDay = false,
        recentlyViewedProducts = flowOf<RecentlyViewedProduct>(),
        onWishlistItemIsEnabled = { },
        onSkuPairChange = { },
        onVariantClick = { },
        onItemImageClick = { },
        onWishlistItemRemovedClick = { },
        onWishlistAddToBagClick = { },
        onProductsDetailsClick = { },
        onVariantOptionsClick = { },
        onShopNowClick = { },
        onAccountClick = { },
    )
}
