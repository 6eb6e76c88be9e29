/*
 * Reacts to a credit status string by first preselecting a payment option once after the binding
 * is inflated, then setting up the credit section of the payment screen. Three status values are
 * handled: upsell allowed, existing customer allowed and not allowed; any other string leaves the
 * credit UI as it is. For an existing customer it fills the credit view model's LiveData values
 * (arrears and card-only flags, warning, admin charge, phone number, title) from the balance
 * details and the checkout type mapper. After that, `updateCreditUi` redraws the section. The
 * one-time preselection depends on the fragment's `isBindingInflated` flag, which this observer
 * clears.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType2
import com.raltevo.android.vhbuildertools.analytics3.PaymentInteractionEvent
import com.raltevo.android.vhbuildertools.analytics3.PaymentMessageShownEvent
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.cart.DateFormatter
import com.raltevo.android.vhbuildertools.credit.CreditArrearsResponse
import com.raltevo.android.vhbuildertools.creditmessage.CreditMessageType
import com.raltevo.android.vhbuildertools.feedback.CardCheckoutType
import com.raltevo.android.vhbuildertools.feedback.CreditCheckoutMapperProvider
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.settings.readString
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.google.gson.Gson
import java.math.RoundingMode

class CreditStatusObserver(
    private val fragment: CheckoutPaymentFragment
) : (ResultWrapper<String?>) -> Unit {

    override fun invoke(status: ResultWrapper<String?>) {
        // Nothing happens when the wrapper yields no content or the fragment has no context.
        val creditStatus = status.getContent() ?: return
        val context = fragment.context ?: return

        // Preselection runs only for the first status after the binding is inflated; clearing the
        // flag at the end of this block makes later statuses skip it.
        if (fragment.isBindingInflated) {
            // The default option is chosen when Google Pay is preselected, when only card payment
            // is allowed, or when no payment card is selected; `== true` treats an unset LiveData
            // value as false.
            if (fragment.viewModel.isGPayPreselected.value == true || fragment.viewModel.paymentCreditViewModel.isCardPaymentOnly.value == true || fragment.viewModel.selectedPaymentCard.value == null) {
                fragment.viewModel.selectDefaultOption()
                
                // The default is reported as Google Pay only when both Google Pay and the card
                // option are enabled; otherwise it is reported as card.
                val analyticsEvent = if (fragment.viewModel.paymentOptionViewModel.isGPayEnabled.value == true && fragment.viewModel.isCardOptionEnabled.value == true) {
                    AnalyticsEventType2.PRESELECTED_PAYMENT_OPTION_GPAY
                } else {
                    AnalyticsEventType2.PRESELECTED_PAYMENT_OPTION_CARD
                }
                
                // In this branch two events are tracked in order: the
                // `PRESELECTED_PAYMENT_METHOD_CASH` method event, then the option event chosen
                // above.
                fragment.analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.PRESELECTED_PAYMENT_METHOD_CASH))
                fragment.analyticsService.track(PaymentInteractionEvent(analyticsEvent))
            } else {
                // a payment card is selected and card-only payment is not required, so credit is preselected
                fragment.viewModel.selectCreditOption()
                fragment.analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.PRESELECTED_PAYMENT_METHOD_CREDIT))
            }
            fragment.isBindingInflated = false
        }

        when (creditStatus) {
            // For an upsell, the credit UI is drawn with the allowed flag, an unset flag counting
            // as false, and without the enabled view.
            CreditMessageType.CREDIT_UPSELL_ALLOWED.value -> {
                fragment.updateCreditUi(fragment.viewModel.isCreditAllowed.value ?: false, showEnabledView = false)
            }
            CreditMessageType.CREDIT_EXISTING_CUSTOMER_ALLOWED.value -> {
                fragment.viewModel.paymentCreditViewModel.let { creditViewModel ->
                    val creditCheckoutMapper = CreditCheckoutMapperProvider.instance
                    // No credit with the credit checkout type clears both the arrears and
                    // card-only flags; `hasCredit != true` also counts a missing balance as no
                    // credit.
                    if (creditViewModel.creditDetails?.balanceDetails?.hasCredit != true &&
                        creditViewModel.creditDetails?.balanceDetails?.creditCheckoutType == CardCheckoutType.CREDIT_CHECKOUT.key
                    ) {
                        creditViewModel.isCreditArrears.setValue(false)
                        creditViewModel.isCardPaymentOnly.setValue(false)
                    } else if (creditViewModel.creditDetails?.balanceDetails?.creditCheckoutType == CardCheckoutType.CARD_CHECKOUT.key) {
                        // The card checkout type forces card-only payment and leaves the arrears
                        // flag unchanged.
                        creditViewModel.isCardPaymentOnly.setValue(true)
                    } else {
                        // Any other checkout type is treated as arrears, and all the arrears
                        // fields below are filled.
                        creditViewModel.isCreditArrears.setValue(true)

                        // Each arrears flag comes from its own `mapToCheckoutType` call on the
                        // same credit details, and a null mapping turns the flag off.
                        val checkoutType = creditCheckoutMapper.mapToCheckoutType(
                            creditViewModel.creditDetails
                        )
                        creditViewModel.arrearsShowMakeAPaymentBtn.setValue(checkoutType?.showMakeAPaymentButton ?: false)
                        val checkoutTypeAlternativePayment = creditCheckoutMapper.mapToCheckoutType(
                            creditViewModel.creditDetails
                        )
                        creditViewModel.arrearsShowAlternativePaymentMessage.setValue(checkoutTypeAlternativePayment?.showAlternativePaymentMessage ?: false)
                        // The arrears phone number is read as JSON from the `credit_arrears_phone`
                        // setting and parsed with Gson into a `CreditArrearsResponse`.
                        val arrearsPhoneJson = readString(AppContextHolder.settings, "credit_arrears_phone")
                        creditViewModel.phoneText.setValue(
                            Gson().fromJson(arrearsPhoneJson, CreditArrearsResponse::class.java).phoneNumber
                        )
                        // The warning depends on the raw checkout type key. Four restricted types
                        // show their fixed message, the no-restrictions type shows the amount due,
                        // and any other key sets null.
                        creditViewModel.arrearsWarning.setValue(
                            when (creditViewModel.creditDetails?.balanceDetails?.creditCheckoutType) {
                                CardCheckoutType.CREDIT_RESTRICTED.key -> ActivityUtils.toSpanned(context.getString(CardCheckoutType.CREDIT_RESTRICTED.messageResId))
                                CardCheckoutType.PROBE_REJECTED.key -> ActivityUtils.toSpanned(context.getString(CardCheckoutType.PROBE_REJECTED.messageResId))
                                CardCheckoutType.MAKE_A_PAYMENT_RESTRICTIONS.key -> ActivityUtils.toSpanned(context.getString(CardCheckoutType.MAKE_A_PAYMENT_RESTRICTIONS.messageResId))
                                CardCheckoutType.RECOVERIES.key -> ActivityUtils.toSpanned(context.getString(CardCheckoutType.RECOVERIES.messageResId))
                                CardCheckoutType.MAKE_A_PAYMENT_NO_RESTRICTIONS.key -> {
                                    val balance = creditViewModel.creditDetails?.balanceDetails
                                    // The analytics amount is rounded up to two decimals, e.g.
                                    // 12.341 becomes 12.35, while the displayed amount below uses
                                    // the unrounded value; a missing amount uses the
                                    // price-not-available text in both.
                                    val amountDueText = balance?.amountDue?.let {
                                        "${context.getString(StringResources.currency_symbol)}${it.setScale(2, RoundingMode.CEILING)}"
                                    } ?: context.getString(StringResources.price_not_available)

                                    // With no listener, no message-shown event is tracked, but the
                                    // warning is still set.
                                    creditViewModel.listener?.track(
                                        PaymentMessageShownEvent(
                                            context.getString(
                                                StringResources.payment_make_a_payment_warning_analytics_event,
                                                amountDueText
                                            )
                                        )
                                    )
                                    val finalAmountText = balance?.amountDue?.let { "${context.getString(StringResources.currency_symbol)}$it" } ?: context.getString(StringResources.price_not_available)
                                    ActivityUtils.toSpanned(
                                        String.format(
                                            context.getString(CardCheckoutType.MAKE_A_PAYMENT_NO_RESTRICTIONS.messageResId),
                                            finalAmountText
                                        )
                                    )
                                }
                                else -> null
                            }
                        )

                        // Recoveries and probe-rejected types get no admin charge text, judged by
                        // the mapped type and not the raw key; otherwise text appears only when
                        // paying is allowed.
                        creditViewModel.arrearsAdminChargeText.setValue(
                            when {
                                    creditCheckoutMapper.mapToCheckoutType(
                                        creditViewModel.creditDetails
                                    )?.key == CardCheckoutType.RECOVERIES.key -> null
                                    creditCheckoutMapper.mapToCheckoutType(
                                        creditViewModel.creditDetails
                                    )?.key == CardCheckoutType.PROBE_REJECTED.key -> null
                                    creditViewModel.creditDetails?.balanceDetails?.isPayAllowed == true -> {
                                        // The admin charge is read from the API client's customer
                                        // details, not from the credit details, and falls back to
                                        // the price-not-available text.
                                        val adminCharge = ApiClientHolder.apiClient().customerDetails?.adminCharge?.let {
                                            "${context.getString(StringResources.currency_symbol)}${it}"
                                        } ?: context.getString(StringResources.price_not_available)

                                        // an unparsable due date is shown as received
                                        val dueDate = creditViewModel.creditDetails?.dueDate?.date?.let {
                                            // A parsable `yyyy-MM-dd` date is shown as day, short
                                            // month name and year; a missing due date becomes an
                                            // empty string in the message.
                                            val date = DateFormatter.parse(it, "yyyy-MM-dd")
                                            if (date != null) {
                                                DateFormatter.format(date, "dd MMM yyyy")
                                            } else {
                                                it
                                            }
                                        }.orEmpty()
                                        val message = context.getString(StringResources.payment_credit_arrears_admin_charge)
                                        // The message template takes the admin charge first and
                                        // the due date second.
                                        ActivityUtils.toSpanned(String.format(message, adminCharge, dueDate))
                                    }
                                    else -> null
                                }
                        )
                        creditViewModel.arrearsShowPhoneNumberMessage.setValue(
                            creditCheckoutMapper.mapToCheckoutType(
                                creditViewModel.creditDetails
                            )?.showPhoneNumberMessage ?: false
                        )
                        // The pay-with title is the arrears string formatted with the display name
                        // from `FeatureFlags`.
                        creditViewModel.existPayWithTitle.setValue(
                            context.getString(StringResources.payment_credit_pay_with_account_in_arrears).format(FeatureFlags.getDisplayName(null))
                        )
                    }
                }
                // Runs after every existing-customer case, redrawing credit with the enabled view
                // and the allowed flag, or false when unset.
                fragment.updateCreditUi(fragment.viewModel.isCreditAllowed.value ?: false, showEnabledView = true)
            }
            CreditMessageType.CREDIT_NOT_ALLOWED.value -> {
                // When credit is not allowed, the default option is selected again and credit is
                // drawn as disallowed, whatever `isCreditAllowed` holds.
                fragment.viewModel.selectDefaultOption()
                fragment.updateCreditUi(false, showEnabledView = true)
            }
        }
    }
}
