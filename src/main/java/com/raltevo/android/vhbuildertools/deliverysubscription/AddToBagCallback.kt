/*
 * Handles the result of an add-to-bag request made from the unlimited-delivery product page. Both
 * outcomes first push ResultWrapper(false) into the fragment's view model state. An error then
 * picks one snackbar based on sku length, the feature flag and the error code. Success tracks an
 * event, switches the fragment to its loading state, shows an added-to-bag snackbar and records
 * bag analytics. Each snackbar action is one of the small function classes in this package, and
 * each of them holds the fragment.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.analytics.BagAnalytics
import com.raltevo.android.vhbuildertools.analytics.BagAnalyticsSession
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.ProductData
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarFromEnum
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarWithAction
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarText

/**
 * Event name passed to trackEvent after a successful add.
 */
internal const val CALL_TYPE_ADD_TO_BAG = "ADD-TO-BAG"

class AddToBagCallback(
    private val fragment: UnlimitedDeliveryPdpFragment,
    private val productDetails: ProductData,
    private val productVariant: ProductVariant,
    private val sku: String,
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        // Reset before any branch, so every error path resets the state, including the ones that
        // return early when mainActivity is null.
        this.fragment.viewModel.stateLiveData.setValue(ResultWrapper(false))
        // Only a seven-character sku reaches the flag-dependent messages; a six-character sku, for
        // example, falls through to the plain error snackbar with no wish-list action. This check
        // also keeps the five-character substring in AddToWishListAction in range.
        if (this.sku.length == 7) {
            if (FeatureFlags.isUnlimitedDeliveryEnabled()) {
                // With the flag on, the bag-limit code gets a snackbar whose action runs
                // ClearLoadingAction, and any other code shows the server message unchanged.
                if (code == BagError.BAG_LIMIT_REACHED.code) {
                    val mainActivity = this.fragment.mainActivity
                    if (mainActivity != null) {
                        val string = this.fragment.getString(StringResources.error_bag_limit_reached_unlimited_delivery)
                        val string2 = this.fragment.getString(StringResources.edit_bag)
                        mainActivity.showSnackbarWithAction(string, string2, ClearLoadingAction(this.fragment))
                        return
                    }
                    return
                }
                val mainActivity2 = this.fragment.mainActivity
                if (mainActivity2 != null) {
                    mainActivity2.showSnackbarText(message)
                    return
                }
                return
            }
            val mainActivity3 = this.fragment.mainActivity
            if (mainActivity3 != null) {
                // With the flag off, the generic error snackbar offers to add the same sku to the
                // wish list instead.
                mainActivity3.showSnackbarFromEnum(
                    PdpBagMessage.PDP_MSG_ERROR_ADDING_TO_BAG,
                    action = AddToWishListAction(this.fragment, this.sku, this.productVariant, this.productDetails)
                )
                return
            }
            return
        }
        val mainActivity4 = this.fragment.mainActivity
        if (mainActivity4 != null) {
            mainActivity4.showSnackbarFromEnum(
                PdpBagMessage.PDP_MSG_ERROR_ADDING_TO_BAG
            )
        }
    }

    override fun onSuccess(response: Any) {
        this.fragment.viewModel.stateLiveData.setValue(ResultWrapper(false))
        // A null sku9 is tracked as an empty string.
        this.fragment.crashlyticsInterface.trackEvent(
            CALL_TYPE_ADD_TO_BAG,
            this.productVariant.sku9 ?: ""
        )
        this.fragment.showLoadingState()
        val mainActivity = this.fragment.mainActivity
        if (mainActivity != null) {
            mainActivity.showSnackbarFromEnum(
                PdpBagMessage.ADDED_TO_BAG,
                action = MainActivityCallbackLambda(this.fragment)
            )
        }
        val context = this.fragment.context
        // Analytics need a context, so they are skipped when the fragment has none; a new bag
        // analytics session is started before the add is tracked.
        if (context != null) {
            BagAnalyticsSession.startSession()
            BagAnalytics.trackAddToBag(context, this.productVariant, this.productDetails)
        }
    }
}
