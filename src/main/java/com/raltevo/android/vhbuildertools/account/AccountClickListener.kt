/*
 * Handles clicks for two screens, chosen by the secondary constructor used. On the account screen
 * it signs out or opens login depending on signedIn and logs a matching click event. On checkout
 * delivery it switches the checkout to delivery and pre-selects the first option when none is
 * chosen. It then loads options if none are loaded, refreshes the total, clears errors and tracks
 * the choice.
 */
package com.raltevo.android.vhbuildertools.account

import android.view.View
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.DeliveryInteractionType
import com.raltevo.android.vhbuildertools.analytics3.DeliveryTypeInteractionEvent
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.delivery.CheckoutDeliveryState
import com.raltevo.android.vhbuildertools.payment2.BaseFragment
import com.raltevo.android.vhbuildertools.shipping.DeliveryType
import com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder

/**
 * kind is set only by the secondary constructors: 0 with an AccountFragment and 1 with a
 * CheckoutDeliveryFragment. Each cast in onClick therefore matches the owner that was passed in.
 */
class AccountClickListener private constructor(
    val kind: Int,
    val signedIn: Boolean,
    val owner: BaseFragment
) : View.OnClickListener {


    constructor(signedIn: Boolean, owner: AccountFragment) : this(0, signedIn, owner)

    constructor(owner: CheckoutDeliveryFragment, signedIn: Boolean) : this(1, signedIn, owner)

    override fun onClick(view: View) {

        // The return inside this branch keeps the delivery path from falling through to the
        // AccountFragment cast below.
        if (kind != 0) {
            (owner as CheckoutDeliveryFragment).apply {
                getViewModel().onDeliverySelected()
                getViewModel().collectionSelected.k(false)

                // Set pre-selected delivery option if no delivery options previously selected
                if (getViewModel().checkoutState.selectedOption == null && getViewModel().checkoutState.deliveryOptions.isNotEmpty()) {
                    val firstDeliveryOption = getViewModel().checkoutState.deliveryOptions[0]
                    // An option without a deliveryType falls back to STANDARD, so the pre-selected
                    // state always carries a type.
                    val deliveryOption = CheckoutDeliveryState(
                        deliveryType = firstDeliveryOption.deliveryType ?: DeliveryType.STANDARD,
                        deliveryOptionName = firstDeliveryOption.name
                    )
                    setDeliveryOption(
                        deliveryOption = deliveryOption,
                        option = 0,
                        checked = true
                    )
                }

                // signedIn is reused as isConsolidated when loading.
                if (getViewModel().checkoutState.deliveryOptions.none { it.isLoaded }) {
                    // Load the delivery options while none of them is loaded
                    loadDeliveryOptions(isConsolidated = signedIn, isRetry = false)
                }

                updateTotalPrice()
                clearErrorBoxes()

                analyticsService.track(DeliveryTypeInteractionEvent(DeliveryInteractionType.DELIVERY_METHOD_DELIVERY))

                return
            }
        }

        (owner as AccountFragment).apply {
            // signedIn is fixed when the listener is built, and PagesUpdateCallback sets a new
            // listener on each refresh.
            if (signedIn) {
                (loginUserHelper).signOut(h0())

                TrackerProvider.getInstance().analytics?.logEvent("click_sign_out",
                    AnalyticsBundleBuilder().bundle
                )

            } else {
                TrackerProvider.getInstance().analytics?.logEvent("click_sign_in",
                    AnalyticsBundleBuilder().bundle
                )
                (mainActivity?.navigator)?.openLogin(rootFrameLayout = null)
            }
        }
    }
}
