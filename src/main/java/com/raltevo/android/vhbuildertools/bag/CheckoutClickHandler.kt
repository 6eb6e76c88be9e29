/*
 * Handles the answer to a checkout prompt. A confirmed answer with items in the bag starts
 * checkout when no item is disabled, or when the view model's checkoutEnabled allows it anyway.
 * Otherwise a checkout-disabled message is shown, and an empty bag gets its own message. A
 * declined answer passes 2000 to handleCheckoutRequest.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper

internal class CheckoutClickHandler(
    private val fragment: BagFragment
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val items = fragment.cartRepository.cartItems.value

            // A null value and an empty list both take the empty-bag branch.
            if (!items.isNullOrEmpty()) {
                val disableCheckout =
                    items.any { it.bagPageObj?.isDisabled() == true }

                // One disabled item is enough, so three items with one disabled still reach the
                // checkoutEnabled check.
                if (disableCheckout) {
                    if (fragment.viewModel.checkoutEnabled) {
                        fragment.startCheckout()
                    } else {
                        SnackbarHelper(
                            fragment.requireView(),
                            fragment.resources.getString(StringResources.checkout_disabled),
                            0
                        ).dismissSnackbar()
                    }
                } else {
                    fragment.startCheckout()
                }
            } else {
                SnackbarHelper(
                    fragment.requireView(),
                    fragment.resources.getString(
                        StringResources.your_bag_is_empty
                    ),
                    0
                ).dismissSnackbar()
            }
        } else {
            fragment.handleCheckoutRequest(2000)
        }
    }
}
