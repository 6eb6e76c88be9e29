/*
 * Stores the result of CartRepository.isCartValid for a cart response in
 * PaymentViewModel.validateCartResult, passing the gift code (null when there are no gift details)
 * and the gift items.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.bag.CartRepository
import com.raltevo.android.vhbuildertools.cartmodels.CartObject

class ValidateCartResponseHandler(private val viewModel: PaymentViewModel) : (CartObject) -> Unit {
    override fun invoke(response: CartObject) {
        val shouldRefresh = CartRepository.isCartValid(
            response.giftDetails?.giftCode,
            response.giftItems,
        )
        viewModel.validateCartResult.value = shouldRefresh
    }
}
