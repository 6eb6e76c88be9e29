/*
 * Handles taps on bag option views, picking the action by the clickId fixed at construction. 0
 * opens an order summary bottom sheet built from the cart repository's item list, and 1 and 2 both
 * start the same throttled checkout flow. 3 switches to the wishlist tab, while 4 and every other
 * id switch to the shop tab.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.BagInteractionEvent
import com.raltevo.android.vhbuildertools.cart.AccessChecker
import com.raltevo.android.vhbuildertools.cart.CartSettings
import com.raltevo.android.vhbuildertools.deliveryui.OrderSummaryAdapter
import com.raltevo.android.vhbuildertools.injection.StringResources

class BagOptionClickListener(private val fragment: BagFragment, private val clickId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                fragment.analyticsTracker.trackEvent(BagInteractionEvent("Order Summary"))
                val promoCodeAdapter = OrderSummaryAdapter(
                    fragment.cartRepository.buildItemList(fragment.requireContext(), false, false, null, fragment.hasSearchQuery, true, false, null),
                    BagActionsHandler(fragment)
                )
                fragment.bottomSheetController.showListSheet(fragment.requireContext(), promoCodeAdapter, fragment.resources.getString(
                    StringResources.order_summary), null)
            }
            1 -> {
                // A tap rejected by AccessChecker within CHECKOUT_TAP_INTERVAL_MS neither logs the
                // analytics event nor subscribes the checkout handler.
                if (AccessChecker.isAllowed(BagClickListener.CHECKOUT_TAP_INTERVAL_MS)) {
                    fragment.analyticsTracker.trackEvent(BagInteractionEvent("Checkout"))
                    // The handler is tied to the fragment's view lifecycle owner rather than the
                    // fragment itself.
                    fragment.loginUserHelper.observe(fragment.viewLifecycleOwner, CheckoutClickHandler(fragment))
                }
            }
            2 -> {
                if (AccessChecker.isAllowed(BagClickListener.CHECKOUT_TAP_INTERVAL_MS)) {
                    fragment.analyticsTracker.trackEvent(BagInteractionEvent("Checkout"))
                    fragment.loginUserHelper.observe(fragment.viewLifecycleOwner, CheckoutClickHandler(fragment))
                }
            }
            3 -> {
                // mainActivity is nullable, so without an activity the tap does nothing.
                fragment.mainActivity?.selectWishlistTab(false)
            }
            4 -> {
                fragment.mainActivity?.selectShopTab(false)
            }
            else -> {
                fragment.mainActivity?.selectShopTab(false)
            }
        }
    }
}
