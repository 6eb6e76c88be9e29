/*
 * Gives an AnalyticsHolder whose calls change nothing, so callers can use the same interface
 * whether or not the real service is in use.
 */
package com.raltevo.android.vhbuildertools.zaldenex

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.cart.ApiErrorResponse
import com.raltevo.android.vhbuildertools.productdetail.ProductUpdateHandler
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

/**
 * Returned by ZaldeNexProvider when the ZaldeNex flag is off. Every method does nothing except
 * fetchRecommendations.
 */
class ZaldeNexNoOp : AnalyticsHolder {
    override fun openZaldeNex(
        activity: FragmentActivity,
        resultLauncher: ActivityResultLauncher<Intent>,
        ctaUrl: String,
        productDetailsObject: ProductDetails2,
        sizeOptions: ArrayList<String>,
        colour: String
    ) {

    }

    override fun setUserId(userId: String?) {

    }

    /**
     * Reports failure at once, synchronously on the calling thread, by passing the callback an
     * ApiErrorResponse that wraps a new Exception, so a caller waiting on the callback still gets
     * an answer.
     */
    override fun fetchRecommendations(sku5s: List<String>, callback: ProductUpdateHandler) {
        callback.invoke(
            ApiErrorResponse(
                exception = Exception("Zaldenex Not Implemented")
            )
        )
    }

    override fun trackOrder(orderId: String, userId: String) {

    }
}
