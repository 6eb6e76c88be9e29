/*
 * Handles the outcome of the checkout payment screen's batch of API calls, but only once none of
 * them is still pending. It works on a copy of the view model's API results keyed by
 * CheckoutAction ordinals and collects general errors from them. If a session-details update or
 * profile result is present, it starts the payment flow named by tmxNextStep or reports the first
 * error. Otherwise it treats the batch as the page load: it resets the fragment's refresh state,
 * loads or resets the payment toggle and sets credit messaging, or shows an error dialog with a
 * retry action.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout.PaymentMethod
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.common.CreditAction
import com.raltevo.android.vhbuildertools.creditmessage.CreditMessageType
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.multiapi.ApiStatus
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.paymentutils.CardCheckoutType
import com.raltevo.android.vhbuildertools.paymentutils.PriceFormatter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import kotlin.jvm.internal.Lambda

class MultiApiResultHandler(private val fragment: CheckoutPaymentFragment) :
    Lambda<Unit>(1), Function1<ResultWrapper<Boolean>, Unit> {
    override fun invoke(resultWrapper: ResultWrapper<Boolean>) {
        // Only a wrapper whose content read through getContentIfNotHandled is not null is
        // processed; otherwise nothing in this handler runs.
        if (resultWrapper.getContentIfNotHandled() != null) {
            with(fragment) {
                // The results are cloned so the pending scan and the later checks all read the
                // same snapshot of entries rather than the view model's live map.
                val map = viewModel.apiResults.clone() as LinkedHashMap<Int, MultipleApiResult>
                val pendingApiResultMap =
                    mutableMapOf<Int, MultipleApiResult>()
                // Entries whose status ApiStatus.isPendingStatus treats as pending are gathered;
                // below, only whether any exist matters.
                map.forEach { (key, value) ->
                    val pendingApiStatus = value.status

                    if (ApiStatus.isPendingStatus(pendingApiStatus)) {
                        pendingApiResultMap[key] = value
                    }
                }
                // Results are only handled once no API call is still pending
                if (pendingApiResultMap.isEmpty()) {
                    // Both error branches read only generalError[0], so when several errors exist
                    // only the first is shown.
                    val generalError = PriceFormatter.getGeneralErrors(map)
                    // Either of these two keys selects the payment-start route; a map holding
                    // neither, for example only payment option results, falls through to the load
                    // route in the else branch.
                    if (((map.containsKey(CheckoutAction.TX_SC_UPDATE_SESSION_DETAILS.ordinal)) || (map.containsKey(
                            CheckoutAction.TX_PROFILE.ordinal
                        )))
                    ) {
                        if (generalError.isEmpty()) {
                            // tmxNextStep picks which payment flow to start; any other value
                            // starts nothing and leaves isProcessing as it was.
                            when (viewModel.tmxNextStep) {
                                PaymentMethod.GPay -> {
                                    val gPayPaymentRequest =
                                        viewModel.googlePayHelper.paymentRequest
                                    viewModel
                                        .startGooglePayment(
                                            gPayPaymentRequest?.digitalAuthRequest
                                        )
                                }

                                PaymentMethod.Card -> {
                                    viewModel.startCardPayment()
                                }

                                PaymentMethod.Credit -> {
                                    viewModel.startCreditPayment()
                                }

                                else -> {
                                }

                            }
                        } else {
                            // isProcessing is cleared and loadingState is given
                            // ResultWrapper(false) before the error is shown.
                            viewModel.isProcessing = false
                            viewModel.loadingState.k(
                                ResultWrapper(false)
                            )
                            val getUiApiFail = generalError[0] as ApiFailObject
                            // Errors flagged to close the page or go back on cancel get a dialog
                            // with no retry action; all others become a snackbar carrying the
                            // error message and code.
                            if (getUiApiFail.closePageWhenCancel || getUiApiFail.backWhenCancel) {
                                showErrorDialog(
                                    getUiApiFail, null
                                )
                            } else {
                                viewModel.snackbarEvent.l(
                                    ResultWrapper(
                                        SnackbarMessage(
                                            TextOrResId(getUiApiFail.errorMessage),
                                            getUiApiFail.errorCode
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        // The load route continues only when canProceed accepts the collected
                        // general errors; otherwise the first error is shown with a retry action.
                        if (viewModel.canProceed(generalError, false)) {
                            viewModel.loadingState.k(
                                ResultWrapper(false)
                            )
                            // These three flags are cleared together once the load has succeeded.
                            shouldForceRefresh = false
                            isFirstLoad = false
                            shouldRefreshOnResume = false
                            viewModel.paymentOptionsLoaded.k(true)
                            updateOrderPrice()
                            bindClickListeners()

                            // With the toggle feature on, the payment toggle is loaded only when
                            // the view model's tradingTitleId equals the customer's
                            // accountTradingTitleId; a null customer gives a null id, which
                            // matches only a null view model id, and any mismatch resets the
                            // toggle.
                            if (FeatureFlags.isPaymentToggleEnabled()) {
                                val customerDetailsResponse =
                                    viewModel.customerDetails.d()
                                val tradingTitleId =
                                    customerDetailsResponse?.accountTradingTitleId
                                if (viewModel.tradingTitleId == tradingTitleId) {
                                    viewModel.loadPaymentToggle(
                                        getCheckoutActivity(),
                                        PaymentToggleLambda(fragment)
                                    )
                                } else {
                                    viewModel.resetPaymentToggle()
                                }
                            }

                            val customer = viewModel.customerDetails.d()
                            if (customer != null) {
                                // promoCode holds the customer stored on an earlier pass;
                                // conversion to credit is requested only when that stored customer
                                // had creditAccount false and the current one has it true. When
                                // promoCode is null the check is skipped.
                                promoCode?.let {
                                    if (!it.creditAccount && customer.creditAccount) {
                                        viewModel.onCreditAction(CreditAction.CONVERT_TO_CREDIT)
                                    }
                                }

                                viewModel.checkoutSession.run {
                                    // Not a credit account with upsell gives CREDIT_UPSELL_ALLOWED
                                    // and leaves cardPaymentEnabled untouched; a credit account
                                    // without upsell gives CREDIT_EXISTING_CUSTOMER_ALLOWED and
                                    // passes whether sessionDetails is a card checkout with cards
                                    // enabled; every other combination, nulls included, passes
                                    // true and gives CREDIT_NOT_ALLOWED.
                                    viewModel.creditMessage.k(
                                        ResultWrapper(
                                            when {
                                                customer.creditAccount == false && customer.creditUpsell == true -> CreditMessageType.CREDIT_UPSELL_ALLOWED.key
                                                customer.creditAccount == true && customer.creditUpsell == false -> {
                                                    cardPaymentEnabled.k(
                                                        sessionDetails?.paymentConfig?.checkoutType == CardCheckoutType.CARD_CHECKOUT.code && sessionDetails?.paymentConfig?.isCardEnabled == true
                                                    )
                                                    CreditMessageType.CREDIT_EXISTING_CUSTOMER_ALLOWED.key
                                                }

                                                else -> {
                                                    cardPaymentEnabled.k(true)
                                                    CreditMessageType.CREDIT_NOT_ALLOWED.key
                                                }
                                            }
                                        )
                                    )
                                }
                                // The current customer is kept so the next pass can compare its
                                // credit account against this one.
                                promoCode = customer
                            }
                        } else {
                            viewModel.isProcessing = false
                            viewModel.loadingState.k(
                                ResultWrapper(false)
                            )
                            // The first general error is shown with a PaymentRetryLambda for this
                            // fragment as the dialog's second argument.
                            showErrorDialog(generalError[0] as ApiFailObject,
                                PaymentRetryLambda(fragment)
                            )
                        }
                    }
                }
            }
        }
    }
}
