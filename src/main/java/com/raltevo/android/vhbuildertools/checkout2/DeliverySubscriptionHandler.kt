/*
 * Handles a delivery subscription response paired with whether the customer is subscribed, and
 * acts only while the fragment is at least resumed. Subscribed customers get the unlimited banner.
 * Otherwise the banner is refreshed, and the selected item is removed when its product or option
 * number differs from the available subscription. When no item is selected, the payment method
 * state is set to true instead.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.lifecycle.Lifecycle
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse

class DeliverySubscriptionHandler(
    private val fragment: CheckoutDeliveryFragment
) : Function1<Pair<DeliverySubscriptionResponse, Boolean>, Unit> {

    override fun invoke(data: Pair<DeliverySubscriptionResponse, Boolean>) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val availableSubscription = data.first
            val subscribed = data.second
            if (subscribed) {
                // The context is cast to HostActivity, so this path needs the fragment to be
                // hosted by one.
                fragment.context?.let { context ->
                    fragment.viewModel.customerDetails.value?.let {
                        fragment.showUnlimitedBanner(
                            context as HostActivity, it)
                    }
                }
            } else {
                fragment.viewModel.customerDetails.value?.let {
                    fragment.updateUnlimitedDeliveryBanner(it)
                }
                fragment.viewModel.selectedItem?.let {
                    if (it.productNo != availableSubscription.productNo || it.productOptionNo !=
                        availableSubscription.productOptionNo) {
                        fragment.viewModel.removeItem(it, availableSubscription)
                    }
                } ?: run {
                    fragment.viewModel.paymentMethod.value = ResultWrapper(true)
                }
            }
        }
    }

}
