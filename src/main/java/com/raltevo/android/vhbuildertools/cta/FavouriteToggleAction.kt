/*
 * Toggles a product in the wishlist from a home carousel and tracks the change. A shortened SKU,
 * the offer number and a status callback go to the wishlist helper. The state the helper returns
 * picks either the added or the removed save-for-later event, and that state is also returned to
 * the caller.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterAddedHomeCarouselEvent
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterRemovedHomeCarouselEvent
import com.raltevo.android.vhbuildertools.sku.getOrNull
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.wishlist2.toggleWishlist
import uk.co.ralvavio.nbrownapp.utils.Sku

class FavouriteToggleAction(
    private val fragment: FreeFormatFragment
) : Function4<ProductItem, Int, HomeScreenItem, ProductGridViewHolder, Boolean> {
    override fun invoke(product: ProductItem, index: Int, item: HomeScreenItem, viewHolder: ProductGridViewHolder): Boolean {
        val fragmentThis = this.fragment
        // The SKU must have at least five characters, and only the leading five are used for the
        // wishlist and analytics.
        val sku = product.sku.substring(0, 5)
        val offerNumber = product.offerNumber

        val isInFavourite = fragmentThis.wishListItemHelper.toggleWishlist(sku, offerNumber,
            WishlistStatusLambda(fragmentThis, sku, viewHolder)
        )

        // A missing list title is sent to analytics as an empty string.
        val listTitle = item.title ?: ""

        // If the shortened SKU can't be parsed, no event is tracked, but the toggle result is
        // still returned.
        Sku.getOrNull(sku)?.let {
            if (isInFavourite) {
                fragmentThis.analyticsService.track(
                    SaveForLaterAddedHomeCarouselEvent(it, listTitle)
                )
            } else {
                fragmentThis.analyticsService.track(
                    SaveForLaterRemovedHomeCarouselEvent(it, listTitle)
                )
            }
        }

        return isInFavourite
    }

}
