/*
 * Refreshes the delivery screen whenever a wrapped Boolean with non-null content arrives, whatever
 * its value. It uses the current customer details to check address validity, update the unlimited
 * delivery banner and update delivery costs. Null content or missing customer details does
 * nothing.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ShippingSelectionLambda(private val fragment: CheckoutDeliveryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (((result as ResultWrapper<*>).getContent() as Boolean?) != null) {
            val customerDetails = fragment.viewModel.customerDetails.d()
            if (customerDetails != null) {
                // Validity is computed before the updates so that the cost update can take the
                // result.
                val temp = fragment.viewModel.isAddressValid(customerDetails)
                fragment.updateUnlimitedDeliveryBanner(customerDetails)
                // requireContext throws IllegalStateException if the fragment is not attached.
                fragment.updateDeliveryCosts(fragment.requireContext(), temp)
            }
        }
    }
}
