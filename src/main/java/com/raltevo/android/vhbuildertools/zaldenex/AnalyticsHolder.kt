package com.raltevo.android.vhbuildertools.zaldenex

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.productdetail.ProductUpdateHandler
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

/**
 * The ZaldeNex (fit advice) service as the product page and the web view use it: [ZaldeNexService] when the
 * remote flag is on, [ZaldeNexNoOp] otherwise ([create]).
 */
interface AnalyticsHolder {

    /** Opens the ZaldeNex screen for [productDetailsObject] at [ctaUrl]; its add-to-bag result comes back through [resultLauncher]. */
    fun openZaldeNex(
        activity: FragmentActivity,
        resultLauncher: ActivityResultLauncher<Intent>,
        ctaUrl: String,
        productDetailsObject: ProductDetails2,
        sizeOptions: ArrayList<String>,
        colour: String
    )

    fun setUserId(userId: String?)

    /** Fetches the size recommendations of the products [sku5s]; the result (or an error) goes to [callback]. */
    fun fetchRecommendations(sku5s: List<String>, callback: ProductUpdateHandler)

    /** Reports the placed order [orderId] of [userId]. */
    fun trackOrder(orderId: String, userId: String)

    /** [openZaldeNex], under the name the product page calls. */
    fun showZaldenex(
        activity: FragmentActivity,
        resultLauncher: ActivityResultLauncher<Intent>,
        ctaUrl: String,
        productDetailsObject: ProductDetails2,
        sizeOptions: List<String>,
        colour: String
    ) = openZaldeNex(activity, resultLauncher, ctaUrl, productDetailsObject, ArrayList(sizeOptions), colour)

    /** [fetchRecommendations], under the name the product page's view model calls. */
    fun loadZaldenexSizes(sku5s: List<String>, callback: ProductUpdateHandler) = fetchRecommendations(sku5s, callback)

    /**
     * Sets the service up for the signed-in customer [userId] (the stored account reference the
     * fit-advice screen reads on opening): [setUserId] under the name that screen calls.
     */
    fun initialize(userId: String) = setUserId(userId)

    /** [trackOrder] of a purchase read from the order-confirmation page. */
    fun trackPurchase(transactionId: String, customerId: String) = trackOrder(transactionId, customerId)

    companion object {
        /** The service for the current remote flag ([ZaldeNexProvider.getService]). */
        @JvmStatic
        fun create(context: Context): AnalyticsHolder = ZaldeNexProvider.getService(context)
    }
}
