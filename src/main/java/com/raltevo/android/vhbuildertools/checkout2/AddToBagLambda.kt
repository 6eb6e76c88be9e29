/*
 * Turns a delivery subscription result into a bag item with quantity 1 and submits it to the
 * shared cart service. It is invoked with a ResultWrapper whose content is a
 * DeliverySubscriptionResponse, and null content does nothing. The bag item's display name comes
 * from the response name and description, and its product details carry the fragment's delivery
 * label. The outcome goes to an AddDeliverySubscriptionCallback that holds the same view model and
 * bag.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.checkout.AddDeliverySubscriptionCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import com.raltevo.android.vhbuildertools.text.StringFormatter

class AddToBagLambda(private val fragment: CheckoutDeliveryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result that is not a ResultWrapper, or content of another type, throws
        // ClassCastException here.
        val response = (result as ResultWrapper<*>).getContent() as DeliverySubscriptionResponse?
        if (response != null) {
            val displayName = StringFormatter.format(response.name, response.description)
            val bag = BagObject(
                sku7 = displayName,
                quantity = 1,
                sku9 = "",
                price = (response.price ?: 0f).toFloat(),
                productDetailsObject = ProductDetails2(
                    response.name ?: "",
                    (response.id ?: 0).toString(),
                    fragment.viewModel.getDeliveryLabel()
                )
            )
            val viewModel = fragment.viewModel
            val activity = fragment.requireActivity()
            viewModel.loadingState.l(ResultWrapper(true))
            CheckoutCartService.getInstance().addToBag(bag, AddDeliverySubscriptionCallback(viewModel, bag), activity)
        }
    }
}
