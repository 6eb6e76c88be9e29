package com.raltevo.android.vhbuildertools.zaldenex

import android.os.Handler
import com.raltevo.android.vhbuildertools.cart.ApiErrorResponse
import com.raltevo.android.vhbuildertools.cart.ApiSuccessResponse
import com.raltevo.android.vhbuildertools.productdetail.ProductUpdateHandler
import com.zaldenex.sdk.android.models.connection.TFAPICallback
import com.zaldenex.sdk.android.models.connection.TFAPIResponse

/**
 * Hands the fit SDK's recommendations (style to response) to the product page's [callback] on the
 * main thread ([mainHandler]): as a success with the map, or, when the SDK sends no map (its way of
 * reporting a failure), as an error.
 */
class RecommendationsCallback(
    private val mainHandler: Handler,
    private val callback: ProductUpdateHandler
) : TFAPICallback.TFAPIRecommendationsHandler {

    override fun onRecommendationsSuccess(responses: HashMap<String, TFAPIResponse?>?) {
        mainHandler.post {
            if (responses != null) {
                callback.invoke(ApiSuccessResponse(responses))
            } else {
                callback.invoke(ApiErrorResponse(Exception("No fit recommendations")))
            }
        }
    }
}
