/*
 * Passes the parsed product details list straight to the callback's success handler, with no
 * further checks.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList

private fun successContinuation(
    callback: ResponseCallback,
    productDetails: ProductDetailsList
) {
    callback.onSuccess(productDetails)
}
