/*
 * Routes clicks on the checkout delivery screen to one of several actions chosen by the integer
 * actionId fixed at construction, so one listener class serves many buttons. It keeps no state of
 * its own. Each branch works through the CheckoutDeliveryFragment's view model, basket service,
 * analytics service or host activity. The continue branch checks, in this order, the feature flag,
 * which delivery kind is selected, validateDeliverySelection and a non-null order value. Only when
 * all pass does it post to the shared view model and submit the delivery address; otherwise it
 * shows a snackbar error or does nothing here.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.Manifest
import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.DeliveryType
import com.raltevo.android.vhbuildertools.analytics3.DeliveryTypeInteractionEvent
import com.raltevo.android.vhbuildertools.cart.CartSettings
import com.raltevo.android.vhbuildertools.cart.CheckoutFeature
import com.raltevo.android.vhbuildertools.deliveryui.SplitBagAdapter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import java.math.BigDecimal

/**
 * Values 0 to 7 pick specific actions, and any other value, including negatives, falls through to
 * the change-address branch.
 */
class CheckoutClickListener2(val fragment: CheckoutDeliveryFragment, val actionId: Int) :
    View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                fragment.analyticsService.track(DeliveryTypeInteractionEvent(DeliveryType.POSTCODE_SEARCH))
                fragment.searchPostcode()
            }
            1 -> {
                // Switching to click and collect happens first, so the price update and state
                // refresh below see the new method.
                fragment.viewModel.selectClickAndCollect()

                //mark delivery not finished
                fragment.viewModel.deliverySelected.k(false)

                // The total is recalculated and old error boxes cleared because the previous
                // method's delivery cost and validation messages no longer apply.
                fragment.updateTotalPrice()
                fragment.clearErrorBoxes()

                fragment.analyticsService.track(DeliveryTypeInteractionEvent(DeliveryType.DELIVERY_METHOD_CC))

                fragment.viewModel.clickAndCollectState.refresh()
            }
            2 -> {
                // The context is null when the fragment is detached, and then the click is
                // ignored.
                if (fragment.context != null) {
                    // Nothing is removed when no item is selected.
                    fragment.viewModel.selectedItem?.let { deliveryCheckoutCart -> fragment.viewModel.removeItem(deliveryCheckoutCart, null) }
                }
            }
            3 -> {
                // The split-bag sheet is shown only when a delivery option is selected; bag items
                // are filtered to that option's delivery method, and an empty list is used when
                // the bag has no value yet.
                val searchViewState = fragment.viewModel.deliveryViewState.selectedOption
                if (searchViewState != null) {
                    val items = fragment.viewModel.deliveryViewState.filterBagObjects(fragment.basketService.bagItems.value ?: emptyList(), searchViewState.deliveryMethod())

                    val deliveryCheckoutCartAdapter = SplitBagAdapter(items)

                    // When checkoutActivity() or its dialogHelper is null, the sheet is not shown
                    // and no error is raised.
                    fragment.checkoutActivity()?.dialogHelper?.showListSheet(
                        v.context,
                        deliveryCheckoutCartAdapter,
                        fragment.resources.getString(StringResources.split_bag_items),
                        null
                    )
                }
            }
            4 -> {
                val activity = fragment.checkoutActivity()

                // An unknown delivery cost is passed as zero, so the summary still opens before a
                // cost arrives.
                activity?.showOrderSummary(numberMode = false, bagDetails = fragment.deliveryCost ?: BigDecimal.ZERO, oosData = null)
            }
            5 -> {
                // With the feature flag off, the continue click does nothing.
                if (CartSettings.featureEnabled(CheckoutFeature)) {

                    // Home delivery is tested before click and collect, so if both flags are true
                    // the home delivery path is taken.
                    if (fragment.viewModel.deliverySelected.value == true) {
                        if (fragment.validateDeliverySelection()) {
                            if (fragment.basketService.orderValue() != null) {
                                val deliveryType = fragment.viewModel.deliveryViewState.selectedOption?.deliveryMethod()

                                //tracking
                                val deprecatedType = CheckoutDeliveryFragment.toDeliveryType(deliveryType)
                                // The event is tracked only when the delivery method maps to a
                                // type, but payment continues either way.
                                if (deprecatedType != null) {
                                    fragment.analyticsService.track(
                                        DeliveryTypeInteractionEvent(
                                            DeliveryType.CONTINUE_TO_PAYMENT,
                                            deprecatedType
                                        )
                                    )
                                }

                                // The shared-view-model event is posted before the address is
                                // submitted.
                                PaymentCardFragment.postBooleanEvent(fragment.sharedViewModel(), true)
                                fragment.viewModel.submitDeliveryAddress(1)

                            } else {
                                // A null order value is logged as a non-fatal with diagnostic
                                // info, and the user sees a price error snackbar instead of moving
                                // on.
                                ErrorReporter.logNonFatal(
                                    "native_checkout_delivery_error",
                                    "Warning", Exception("continuePaymentByDelivery null order value , ${ErrorReporter.diagnosticInfo}")
                                )
                                fragment.viewModel.subscriptionError.k(
                                    ResultWrapper(
                                        SnackbarMessage(
                                            TextOrResId(fragment.getString(StringResources.price_msg_error_order_data))
                                        )
                                    )
                                )
                            }
                        }
                    } else if (fragment.viewModel.clickAndCollectSelected.value == true) {
                        if (fragment.validateDeliverySelection()) {
                            if (fragment.basketService.orderValue() != null) {

                                // An express selection of true tracks express; false or no value
                                // tracks standard.
                                fragment.analyticsService.track(
                                    DeliveryTypeInteractionEvent(
                                        DeliveryType.CONTINUE_TO_PAYMENT,
                                        if (fragment.viewModel.clickAndCollectState.expressSelected.value == true) DeliveryType.DELIVERY_TYPE_CC_EXPRESS else DeliveryType.DELIVERY_TYPE_CC_STANDARD
                                    )
                                )

                                PaymentCardFragment.postBooleanEvent(fragment.sharedViewModel(), true)
                                fragment.viewModel.submitDeliveryAddress(1)
                            } else {
                                ErrorReporter.logNonFatal("native_checkout_delivery_error",
                                    "Warning", Exception("continuePaymentByCC null order value , ${ErrorReporter.diagnosticInfo}")
                                )
                                fragment.viewModel.subscriptionError.k(
                                    ResultWrapper(
                                        SnackbarMessage(
                                            TextOrResId(fragment.getString(StringResources.price_msg_error_order_data))
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        // When neither delivery nor click and collect is selected, the user is
                        // asked to choose a method.
                        fragment.viewModel.subscriptionError.k(
                            ResultWrapper(
                                SnackbarMessage(
                                    TextOrResId(fragment.getString(StringResources.choose_delivery_method))
                                )
                            )
                        )
                    }
                }
            }
            6 -> {
                if (fragment.context != null) {
                    // Both fine and coarse location are requested, and the outcome is handled by
                    // the callback registered with locationPermissionRequest.
                    fragment.locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }
            7 -> {
                if (fragment.context != null) {
                    // Same permission request as id 6, also skipped when detached.
                    fragment.locationPermissionRequest.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }
            else -> {
                // The change-address event is tracked even when checkoutActivity() is null and the
                // details screen cannot open.
                fragment.analyticsService.track(DeliveryTypeInteractionEvent(DeliveryType.CHANGE_ADDRESS))
                fragment.checkoutActivity()?.showDeliveryDetails(false, false)
            }
        }
    }
}
