/*
 * Reports a failed product-details response to the callback, using the HTTP status code of the raw
 * response together with the general error's message rather than that error's own code.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList
import retrofit2.Response

private fun generalErrorContinuation(
    callback: ResponseCallback,
    productServiceResponse: Response<ProductDetailsList>
) {
    BagError.GENERAL_ERROR.let {
        callback.onError(productServiceResponse.raw().code, it.message)
    }
}
