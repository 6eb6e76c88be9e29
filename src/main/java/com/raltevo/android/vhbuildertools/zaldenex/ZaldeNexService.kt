/*
 * Connects the app to the zaldenex SDK. Construction configures the SDK's global TF settings and
 * builds the TFAPI client that the later calls share. openZaldeNex starts ZaldenexViewActivity
 * through the caller's launcher, with the product data as extras. trackOrder reports an order as a
 * receipt. fetchRecommendations requests results for a list of SKUs and wraps the caller's handler
 * in a RecommendationsCallback together with a main-thread Handler.
 */
package com.raltevo.android.vhbuildertools.zaldenex

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.raltevo.android.vhbuildertools.cart.ApiErrorResponse
import com.raltevo.android.vhbuildertools.cart.SearchCompanionHolder
import com.raltevo.android.vhbuildertools.productdetail.ProductUpdateHandler
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.zaldenex.sdk.android.models.connection.TF
import com.zaldenex.sdk.android.models.connection.TFAPI
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.zaldenex.ZaldenexViewActivity

class ZaldeNexService(private val context: Context) : AnalyticsHolder {

    private val api: TFAPI
    private var userId: String? = null
    /**
     * Bound to the main looper, created once per service, and handed to every
     * RecommendationsCallback.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        val environment = TFAPI.TFAPIEnvironment.Production
        // TF is initialised and configured before the TFAPI client is built, so the client is only
        // created once these settings are in place. The application context is passed so the SDK
        // is not given a shorter-lived context.
        TF.init(context.applicationContext, context.getString(StringResources.zaldenex_client_id))
        TF.setEnvironment(environment)
        TF.setLocale("en_GB")
        TF.setApplicationName(context.getString(StringResources.zaldeNexApplicationName))
        api = TFAPI()
    }

    override fun openZaldeNex(
        activity: FragmentActivity,
        resultLauncher: ActivityResultLauncher<Intent>,
        ctaUrl: String,
        productDetailsObject: ProductDetails2,
        sizeOptions: ArrayList<String>,
        colour: String
    ) {
        val intent = Intent(activity, ZaldenexViewActivity::class.java).apply {
            putExtra(ZaldenexViewActivity.extraUrl, ctaUrl)
            // The size list is sent as a String array extra, not as a list.
            putExtra(ZaldenexViewActivity.extraSizeOptions, sizeOptions.toTypedArray())
            putExtra(ZaldenexViewActivity.extraColour, colour)
            putExtra(ZaldenexViewActivity.extraProductDetails, productDetailsObject)
        }
        resultLauncher.launch(intent)
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun trackOrder(orderId: String, userId:String) {
        // The receipt id joins the order id and the user id with an underscore, so order 123 and
        // user abc give 123_abc.
        val receiptId = orderId + "_" + userId
        val locale = context.getString(StringResources.zaldenexLocale)
        api.trackOrder(receiptId, userId, locale)
    }

    override fun fetchRecommendations(sku5s: List<String>, callback: ProductUpdateHandler) {
        // The user id is read again from SearchCompanionHolder on each fetch, which replaces any
        // value stored earlier by setUserId.
        userId = SearchCompanionHolder.getUserId(MainApplication.getAppContext())
        try {
            api.getRecommendations(sku5s.toTypedArray(), userId, RecommendationsCallback(mainHandler, callback))
        } catch (e: Exception) {
            callback.invoke(ApiErrorResponse(e))
        }
    }
}
