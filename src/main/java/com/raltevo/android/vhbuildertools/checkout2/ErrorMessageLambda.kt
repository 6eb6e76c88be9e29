/*
 * Handles a delivery update error for the payment fragment. When a message and code arrive and the
 * fragment is attached, it marks the delivery update state as false. It then passes either a
 * connection error string or the received message to a SnackbarHelper.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper

class ErrorMessageLambda(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<Pair<String, Int>>, Unit> {

    override fun invoke(wrapper: ResultWrapper<Pair<String, Int>>) {
        wrapper.value?.let { data ->

            if (fragment.isAdded) {
                val message = data.first
                val code = data.second

                fragment.viewModel.deliveryUpdateState.postValue(ResultWrapper(false))
                fragment.viewModel.deliveryUpdateState.postValue(ResultWrapper(false))
                // A network error code replaces the server's message with the
                // error_connecting_to_server string.
                if (code == BagError.NETWORK_ERROR.code) {
                    SnackbarHelper(fragment.snackbarView, fragment.getString(StringResources.error_connecting_to_server), 0).dismissSnackbar()
                } else {
                    SnackbarHelper(fragment.snackbarView, message, 0).dismissSnackbar()
                }
            }
        }
    }

}
