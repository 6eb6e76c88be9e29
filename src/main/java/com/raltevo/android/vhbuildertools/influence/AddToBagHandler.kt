/*
 * Toggles a product's wishlist membership when a product tile's wishlist button is pressed, then
 * tracks an added or removed analytics event tagged with the page title. The toggle's return value
 * chooses the event and is returned to the caller. A completion callback later posts the fetch
 * status to the main activity and re-reads membership to refresh the tile's icon.
 */
package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterAddedInfluencerEvent
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterRemovedInfluencerEvent
import com.raltevo.android.vhbuildertools.wishlist.FetchStatus
import com.raltevo.android.vhbuildertools.settings.CategoryMapper

/**
 * Product wishlist button method
 */
class AddToBagHandler(private val fragment: InfluencerFragment) :
    (String, String, Float, EventData, String?, ProductCardViewHolder) -> Boolean {

    override fun invoke(
        sku: String,
        category: String,
        price: Float,
        baseEvent: EventData,
        variantCode: String?,
        viewHolder: ProductCardViewHolder
    ): Boolean {

        val pageTitle = fragment.viewModel.titleLiveData.d() ?: ""
        val onCompleted =
            { status: FetchStatus ->
                fragment.mainActivity?.postStatusUpdate(status)
                val isInWishList = fragment.wishListItemHelper.containsProduct(sku)
                viewHolder.updateWishlistIcon(isInWishList)
            }

        val isInWishList =
            fragment.wishListItemHelper.toggleProduct(sku, variantCode, onCompleted)

        val productCode =
            CategoryMapper.toSku(sku)

        // When CategoryMapper.toSku yields null, no event is tracked, but the toggle has already
        // run and its result is still returned.
        productCode?.let {
            fragment.analyticsService.track(
                if (isInWishList) {
                    SaveForLaterAddedInfluencerEvent(
                        sku = it,
                        influencerTitle = pageTitle
                    )
                } else {
                    SaveForLaterRemovedInfluencerEvent(
                        sku = it,
                        influencerTitle = pageTitle
                    )
                }
            )
        }

        return isInWishList
    }
}
