/*
 * Handles the outcome of an add-to-bag request made from the product details fragment. Every error
 * and success path posts ResultWrapper(false) to the view model's sizeGuideState. On error it
 * shows a snackbar, adding a wishlist or retry action only for seven-character SKUs. On success it
 * sends an add-to-cart analytics event built from view model state and records bag analytics. It
 * then either shows an "added to bag" snackbar or replaces the size bottom sheet with a sheet of
 * recommendations.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.LayoutInflater
import com.raltevo.android.vhbuildertools.analytics3.AddToCartEvent
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItem
import com.raltevo.android.vhbuildertools.appinfo.AppInfo
import com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
import com.raltevo.android.vhbuildertools.bottomsheet.ContentWrapperLambda
import com.raltevo.android.vhbuildertools.bottomsheet.DismissDialogOnCancel
import com.raltevo.android.vhbuildertools.bottomsheet.LifecycleBottomSheetDialogCompat
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.compose.n6
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import com.raltevo.android.vhbuildertools.viewbinding.ComposeViewDataBinding
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import com.raltevo.android.vhbuildertools.mainscreen.showSnackbarFromEnum

/**
 * Holds everything the actions need to rebuild the request. The wishlist and retry actions get the
 * fragment, SKU, selected size and product, and the success path uses position to index the
 * recommendations content.
 */
internal class AddToBagCallback(val fragment: ProductDetailsFragment, val item: ProductVariant, val product: ProductDetails2, val sku: String, val position: Int?, val selectedSize: String) : ResponseCallback {
    override fun onError(errorCode: Int, message: String) {
        fragment.productViewModel.sizeGuideState.l(ResultWrapper(false))
        // The snackbar carries an action only when the SKU is exactly seven characters long. The
        // FeatureFlags check picks between the wishlist offer with the server message and the
        // generic bag error with a retry.
        if (sku.length == 7) {
            if (FeatureFlags.isWishlistEnabled()) {
                // For Wishlist show this message and cta of add to wishlist
                fragment.mainActivity?.let { activity ->
                    BaseActivityForFragment.showSnackbarWithAction(
                        activity,
                        message,
                        fragment.getString(StringResources.add_item_to_wishlist_instead),
                        WishlistAddAction(fragment, sku, selectedSize, product)
                    )
                }

            } else {
                // For Non Wishlist show the Retry action
                fragment.mainActivity?.let { activity ->
                    activity.showSnackbarFromEnum(
                        PdpBagMessage.PDP_MSG_ERROR_ADDING_TO_BAG,
                        action = RetryAddToBagAction(fragment, sku, selectedSize, product)
                    )
                }
            }
        }
        else {
            // Any other SKU length gets the generic add-to-bag error with no action, and the
            // server message is not shown.
            fragment.mainActivity?.let { activity ->
                activity.showSnackbarFromEnum(
                    PdpBagMessage.PDP_MSG_ERROR_ADDING_TO_BAG
                )
            }
        }


    }

    /**
     * The response argument is never read. All event fields come from the view model's dataState
     * and errorState values at the moment of success.
     */
    override fun onSuccess(response: Any) {
        with(fragment.productViewModel) {
            // Missing values fall back to 0.0 or "", and the two boolean flags become "true" or
            // "false" strings, with null counting as false. For example, an inStock of null gives
            // variantInStock "false".
            val addToCartEvent = AddToCartEvent(
                oldPrice = dataState.value?.price?.toDouble() ?: 0.0,
                item = EcommerceItem(
                    brand = errorState.value?.brand ?: "",
                    item_id = errorState.value?.itemId ?: "",
                    price = dataState.value?.price,
                    category = errorState.value?.categories?.firstOrNull(),
                    size = dataState.value?.size,
                    quantity = 1,
                    styleid = "",
                    variantId = dataState.value?.variantId ?: "",
                    variantKey = (dataState.value?.variantKey == true).toString(),
                    variantInStock = (dataState.value?.inStock == true).toString(),
                    variant = dataState.value?.variantName ?: ""
                ),
                appVersion = AppInfo.appVersion()
            )

            analyticsService.trackEvent(addToCartEvent)
            BagAnalytics.onItemAdded()

            BagAnalytics.trackAddToBag(fragment.requireContext(), item, product)
            // The returned value is cast to Boolean, so any non-Boolean result makes this line
            // throw ClassCastException.
            val recsEnabled = com.raltevo.android.vhbuildertools.v7.c.t(
                EmptyCoroutineContext,
                FeatureAtcRecsFlagLoader(null)
            ) as Boolean
            // Any one of three conditions skips recommendations: an excluded SKU, the
            // "feature_atc_recs" remote config flag being off, or the loaded flag being false. The
            // snackbar's action here is OpenMainActivityLambda, not OpenBagAction.
            if (FeatureFlags.isExcludedFromRecommendations(sku) || !fragment.remoteConfig.isFeatureEnabled("feature_atc_recs") || !recsEnabled) {
                sizeGuideState.l(ResultWrapper(false))
                fragment.mainActivity?.showSnackbarFromEnum(
                    PdpBagMessage.ADDED_TO_BAG,
                    action = OpenMainActivityLambda(fragment)
                )
                // Leaves the with block so neither the recommendation load nor the bottom sheet
                // code runs.
                return@with
            }
            com.raltevo.android.vhbuildertools.v7.c.u(RecommendationsLoader(this, null))
            // Null or empty recommendations fall back to the snackbar, this time with
            // OpenBagAction.
            if (recommendations.value.isNullOrEmpty()) {
                fragment.mainActivity?.showSnackbarFromEnum(
                    PdpBagMessage.ADDED_TO_BAG,
                    action = OpenBagAction(fragment)
                )
                sizeGuideState.l(ResultWrapper(false))
            } else {
                // The index is one-based, with a null position treated as 0. For example, position
                // 2 gives index 3 and null gives 1.
                val index = (position ?: 0) + 1
                // Without a context no sheet is shown, but sizeGuideState is still posted below.
                fragment.context?.let { context ->
                    val lifecycleOwner = fragment.viewLifecycleOwner
                    val content = com.raltevo.android.vhbuildertools.r1.s(1329636108, true, RecommendationsContent(fragment, index))
                    val helper = fragment.sizeBottomSheetHelper
                    // Bottom sheet hosting the recommendations composable
                    val binding = com.raltevo.android.vhbuildertools.l5.l0.j(
                        LayoutInflater.from(context),
                        LayoutIds.bottomsheet_in_compose_no_nested_scroll_view,
                        null,
                        false,
                        null
                    ) as ComposeViewDataBinding
                    // Any open sheet is dismissed before helper.dialog is replaced, so the old
                    // dialog does not stay on screen after the helper loses its reference to it.
                    if (helper.isShowing()) {
                        helper.dismiss()
                    }
                    val dialog = LifecycleBottomSheetDialogCompat(
                        context,
                        lifecycleOwner,
                        fragment,
                        StyleResources.BottomSheetDialogTheme
                    )
                    helper.dialog = dialog
                    val dialogBinding = BottomSheetDialogBinding.inflate(dialog.layoutInflater)
                    // The compose layout is nested inside the generic dialog layout's
                    // contentContainer before that outer root becomes the dialog content.
                    dialogBinding.contentContainer.addView(binding.root)
                    dialog.setContentView(dialogBinding.root)
                    dialog.h().F(3)
                    dialog.h().J = true
                    helper.dialogUtils.register(dialog, DismissDialogOnCancel(helper))
                    val view = binding.composeView
                    view.setViewCompositionStrategy(n6.b)
                    view.setContent(com.raltevo.android.vhbuildertools.r1.s(1238216036, true, ContentWrapperLambda(content)))
                    // Shows the dialog through helper.dialog, which holds the instance assigned
                    // just above.
                    helper.dialog?.show()
                }
                sizeGuideState.l(ResultWrapper(false))
            }
        }
    }

}
