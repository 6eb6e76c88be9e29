/*
 * Turns a product load result into LiveData posts on the view model. On success, the first
 * returned product is posted to errorState. An error, or an empty product list, posts false to
 * deliveryState and a BagError to colourState.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList

class ProductLoadCallback(val viewModel: ProductDetailViewModel) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        viewModel.deliveryState.postValue(ResultWrapper(false))
        // Only the network error code maps to NETWORK_ERROR; any other code, such as 500, becomes
        // GENERAL_ERROR.
        viewModel.colourState.postValue(when (code) {
            BagError.NETWORK_ERROR.code -> ResultWrapper(BagError.NETWORK_ERROR)
            else -> ResultWrapper(BagError.GENERAL_ERROR)
        })
        Logger3.instance.debug(ProductLoadCallback::class.java.canonicalName, "product load error: $message, $code")
    }

    override fun onSuccess(response: Any) {
        (response as ProductDetailsList).products.firstOrNull()?.apply {
            viewModel.errorState.postValue(this)
        } ?: viewModel.apply {
            colourState.postValue(ResultWrapper(BagError.GENERAL_ERROR))
            deliveryState.postValue(ResultWrapper(false))
        }
    }
}
