/*
 * Shows the unlimited banner on the checkout delivery fragment for the given customer details;
 * each actionId value leads to the same call.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import com.raltevo.android.vhbuildertools.base.HostActivity
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse

class CustomerDetailsClickListener(
    val fragment: CheckoutDeliveryFragment,
    val customerDetails: CustomerDetailsResponse,
    actionId: Int
) : View.OnClickListener {

    /**
     * Assigned from the constructor parameter in the init block.
     */
    val actionId: Int

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // Skipped when the fragment is detached; the context is cast to HostActivity, and
                // the cast throws if it is some other type.
                fragment.context?.let { fragment.showUnlimitedBanner(it as HostActivity, customerDetails) }
            }
            1 -> {
                fragment.context?.let { fragment.showUnlimitedBanner(it as HostActivity, customerDetails) }
            }
            else -> {
                fragment.context?.let { fragment.showUnlimitedBanner(it as HostActivity, customerDetails) }
            }
        }

    }

    init {
        this.actionId = actionId
    }
}
