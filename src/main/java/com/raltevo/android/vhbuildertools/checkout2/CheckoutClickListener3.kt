/*
 * Routes clicks from the checkout payment screen to one action, picked by the actionId fixed at
 * construction, so each view gets its own instance of this one class. Every branch works through
 * the owning fragment: its payment and checkout view models, analytics, checkout service and the
 * checkout activity's bottom sheet and navigator. Ids 0 to 16 each have a branch, and any other id
 * falls through to the promotion message. Ids 0 and 9 behave the same, as do 15 and 16. Steps that
 * need the activity, context or navigator are skipped when it is null.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import com.raltevo.android.vhbuildertools.addressui.SimpleTextAdapter
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType2
import com.raltevo.android.vhbuildertools.analytics3.PaymentInteractionEvent
import com.raltevo.android.vhbuildertools.appconfig.AppFeatureHolder
import com.raltevo.android.vhbuildertools.visibility.ChangeDeliveryDetails
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.getNavigator
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.cart.CartSettings
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import com.raltevo.android.vhbuildertools.cart.AccessChecker
import com.raltevo.android.vhbuildertools.util.Features
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/** Handles one of the payment screen's clicks, chosen by [actionId]. */
class CheckoutClickListener3(
    @JvmField val fragment: CheckoutPaymentFragment,
    @JvmField val actionId: Int
) : View.OnClickListener {

    /**
     * Dispatches on actionId only; the clicked view is used just for its context when opening a
     * web page in ids 6 and 7.
     */
    override fun onClick(view: View) {
        val fragment = this.fragment
        when (actionId) {
            0 -> {
                val activity = fragment.getCheckoutActivity()
                if (activity != null) {
                    // Goes back to the delivery step with true and no further arguments; id 9 does
                    // the same.
                    activity.returnToDelivery(true, null, null)
                }
            }
            1 -> {
                // Both credit links pass the current isInArrears value cast to a nullable Boolean,
                // so a null value reaches the fragment as null.
                fragment.onCreditTermsClicked(fragment.getPaymentViewModel().creditDetails.isInArrears.d() as Boolean?)
            }
            2 -> {
                fragment.onCreditInfoClicked(fragment.getPaymentViewModel().creditDetails.isInArrears.d() as Boolean?)
            }
            3 -> {
                // Marks the reload as user requested before asking the payment view model to
                // reload; id 12 clears this flag instead.
                fragment.reloadRequested = true
                fragment.getPaymentViewModel().reloadPayment()
            }
            4 -> {
                // Tracks the credit choice only when creditSelected is exactly false, so tapping
                // credit when it is already selected, or when its state is null, sends no event;
                // selection and the fragment callback run either way.
                if (fragment.getPaymentViewModel().creditSelected.d() == false) {
                    val analyticsService = fragment.getAnalytics()
                    analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.PAYMENT_METHOD_CREDIT))
                }
                fragment.getPaymentViewModel().selectCredit()
                CheckoutPaymentFragment.onPaymentMethodSelected(true, fragment)
            }
            5 -> {
                // When switching to card from a state that is exactly false, two events are sent:
                // first the Google Pay or card option, depending on whether Google Pay is
                // available, then the cash method event.
                if (fragment.getPaymentViewModel().cardSelected.d() == false) {
                    if (fragment.getPaymentViewModel().paymentOptions.googlePayAvailable.d() == true) {
                        val analyticsService = fragment.getAnalytics()
                        analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.PAYMENT_OPTION_GPAY))
                    } else {
                        val analyticsService = fragment.getAnalytics()
                        analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.PAYMENT_OPTION_CARD))
                    }
                    val analyticsService = fragment.getAnalytics()
                    analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.PAYMENT_METHOD_CASH))
                }
                fragment.getPaymentViewModel().selectCard()
                // false tells the fragment that card was picked, mirroring true for credit at id
                // 4.
                CheckoutPaymentFragment.onPaymentMethodSelected(false, fragment)
            }
            6 -> {
                val customerDetails = fragment.checkoutService.customerDetails
                // Without customer details the country code falls back to an empty string.
                val countryCode = customerDetails?.getCountryCode() ?: ""
                PaymentLinkFactory.getInstance()
                val countryConfig = EnvironmentConfig.findCountryConfig(AppFeatureHolder.normaliseCountryCode(countryCode))
                val domain = countryConfig?.getDomain()
                val baseUrl = EnvironmentConfig.buildBaseUrl(domain ?: "")
                val paymentPath = countryConfig?.getPaymentPath()
                // The page address is the country's base URL followed by its payment path; if no
                // country config is found, an empty domain and an empty path are used.
                val url = StringFormatter.concat(baseUrl, paymentPath ?: "")
                UrlWebViewLauncher.launch(view.context, url, false, false, false, countryCode)
            }
            7 -> {
                // With in-app payment on, the fragment's flags are set first and stay set even
                // when no activity or navigator is there to show the screen; otherwise the
                // make-payment URL for the customer's country opens in a web view, with the third
                // launch argument true where id 6 passes false.
                if (FeatureFlags.isInAppPaymentEnabled()) {
                    fragment.makePaymentOpened = true
                    fragment.awaitingPaymentResult = true
                    val activity: BaseActivity? = fragment.getCheckoutActivity()
                    if (activity != null) {
                        val navigator = activity.getNavigator()
                        if (navigator != null) {
                            navigator.showMakePayment()
                        }
                    }
                } else {
                    val customerDetails = fragment.checkoutService.customerDetails
                    val countryCode = customerDetails?.getCountryCode() ?: ""
                    PaymentLinkFactory.getInstance()
                    val url = EnvironmentConfig.getMakePaymentUrl(countryCode)
                    UrlWebViewLauncher.launch(view.context, url, true, false, false, countryCode)
                }
                // The click event is recorded on both branches.
                TrackerProvider.getInstance().trackEvent("makepaymentClick")
            }
            8 -> {
                // The arrears sheet needs a context; the contact number is read as text here and
                // bound into the phone-call lambda that the list adapter receives.
                if (fragment.r() != null) {
                    val phoneNumber = fragment.getPaymentViewModel().creditDetails.contactNumber.d().toString()
                    val context = fragment.r()
                    val activity = fragment.getCheckoutActivity()
                    val bottomSheet = activity?.bottomSheet
                    val title = fragment.w(StringResources.payment_credit_arrears_fail_payment)
                    val viewModel = fragment.getPaymentViewModel()
                    val phoneCall = PhoneCallLambda(fragment, phoneNumber)
                    if (context != null) {
                        // Three entries: the top text and the alternative suggestion, each tagged
                        // 0, with an empty entry tagged 1 between them.
                        val lines = ArrayList<Pair<Int, String>>()
                        lines.add(Pair(0, context.getString(StringResources.payment_credit_arrears_fail_payment_top_content)))
                        lines.add(Pair(1, ""))
                        lines.add(Pair(0, context.getString(StringResources.payment_credit_arrears_alternative_suggestion)))
                        val adapter = PaymentViewModel(lines, phoneCall, viewModel)
                        if (bottomSheet != null) {
                            bottomSheet.showList(context, adapter, title, null)
                        }
                    }
                }
            }
            9 -> {
                val activity = fragment.getCheckoutActivity()
                if (activity != null) {
                    activity.returnToDelivery(true, null, null)
                }
            }
            10 -> {
                // No call is started when the contact number is null.
                val phoneNumber = fragment.getPaymentViewModel().creditDetails.contactNumber.d() as String?
                if (phoneNumber != null) {
                    fragment.startPhoneCall(phoneNumber)
                }
            }
            11 -> {
                val analyticsService = fragment.getAnalytics()
                analyticsService.track(PaymentInteractionEvent(AnalyticsEventType2.CHANGE_ADDRESS))
                val checkoutService = fragment.checkoutService
                val deliveryOption = checkoutService.getDeliveryOption()
                val nextDayCollect = deliveryOption?.isNextDayCollect
                val featureEnabled = StringFormatter.isFeatureEnabled(CartSettings.flags, "feature_next_day_click_and_collect")
                val availabilityTask = NextDayCcAvailabilityTask(null)
                // The availability result is awaited synchronously before a branch is chosen, and
                // it is fetched even when the other two conditions already fail.
                val available = CoroutineLauncher.runBlocking(EmptyCoroutineContext, availabilityTask) as Boolean
                // The change-details sheet is shown only when the option is next-day collection,
                // the feature flag is set and the task returned true; for example, a next-day
                // option with the flag off goes to openDeliveryAddress(true, true).
                if (nextDayCollect == true && featureEnabled && available) {
                    // The !! holds because nextDayCollect can only be true when deliveryOption is
                    // non-null.
                    val express = deliveryOption!!.isExpress()
                    val collectionSlot = deliveryOption.collectionSlot
                    val deliveryWindow = collectionSlot?.getDeliveryWindow()
                    val collectionDate = PriceFormatter.formatCollectionDate(fragment.h0(), deliveryOption.collectionDate)
                    val copy = RemoteConfig.getInstance().getNextDayCcCopy(express)
                    // A title from remote config wins; otherwise the local express or standard
                    // title is used.
                    var title = copy?.getTitle()
                    if (title == null) {
                        title = fragment.w(
                            if (express) StringResources.next_day_cc_express_title
                            else StringResources.next_day_cc_standard_title
                        )
                    }
                    val activity = fragment.getCheckoutActivity()
                    val formattedWindow = activity?.formatDeliveryWindow(express, null, deliveryWindow, false)
                    // The delivery method line combines the title, the formatted collection date
                    // and the activity's formatted delivery window; a null activity passes a null
                    // window.
                    val deliveryDetails = fragment.u().getString(
                        StringResources.next_day_cc_delivery_details,
                        title,
                        collectionDate,
                        formattedWindow
                    )
                    val shopAddress = AddressFormatter.format(checkoutService.collectionStore, true, true)
                    val checkoutActivity = fragment.getCheckoutActivity()
                    if (checkoutActivity != null) {
                        // Two rows: the delivery method details tagged 1 and the collection shop
                        // address tagged 0.
                        val details = listOf(
                            ChangeDeliveryDetails(
                                1,
                                checkoutActivity.getString(StringResources.change_details_delivery_method),
                                deliveryDetails
                            ),
                            ChangeDeliveryDetails(
                                0,
                                checkoutActivity.getString(StringResources.next_day_cc_collect_from),
                                shopAddress
                            )
                        )
                        val callback = ChangeDetailsCallback(checkoutActivity)
                        val adapter = SimpleTextAdapter(details, callback)
                        val sheetTitle = checkoutActivity.getString(StringResources.change_details_title)
                        checkoutActivity.bottomSheet.showList(checkoutActivity, adapter, sheetTitle, null)
                    }
                } else {
                    val activity = fragment.getCheckoutActivity()
                    if (activity != null) {
                        // A null next-day flag is passed as false.
                        activity.openDeliveryAddress(true, nextDayCollect ?: false)
                    }
                }
            }
            12 -> {
                // Clears the user-requested reload flag, then reloads only when the paymentReload
                // feature is enabled and paymentInProgress is exactly false, so a null state skips
                // the reload.
                fragment.reloadRequested = false
                if (AccessChecker.isEnabled(Features.paymentReload) &&
                    fragment.getCheckoutViewModel().paymentInProgress.d() == false
                ) {
                    fragment.getPaymentViewModel().reloadPayment()
                }
            }
            13 -> {
                // Card payment needs an INIT_CARD action first when cardInitRequired is true;
                // otherwise, and always for id 14, card payment launches directly.
                if (fragment.getPaymentViewModel().paymentOptions.cardInitRequired.d() == true) {
                    fragment.performAction(CheckoutAction.INIT_CARD)
                } else {
                    fragment.launchCardPayment()
                }
            }
            14 -> {
                fragment.launchCardPayment()
            }
            15 -> {
                val activity: BaseActivity? = fragment.getCheckoutActivity()
                if (activity != null) {
                    val navigator = activity.getNavigator()
                    if (navigator != null) {
                        // Ids 15 and 16 both pop the navigator's back stack.
                        NavigationHelper.popBackStack(navigator)
                    }
                }
            }
            16 -> {
                val activity: BaseActivity? = fragment.getCheckoutActivity()
                if (activity != null) {
                    val navigator = activity.getNavigator()
                    if (navigator != null) {
                        NavigationHelper.popBackStack(navigator)
                    }
                }
            }
            else -> {
                // Any id not listed shows the promotion sheet with the text now in the promotion
                // description view, and only when both a context and a bottom sheet exist.
                val context = fragment.r()
                val activity = fragment.getCheckoutActivity()
                val bottomSheet = activity?.bottomSheet
                val title = fragment.w(StringResources.promotion_applied)
                val promoDesc = fragment.binding.promotionLayout.promotionDescription.text.toString()
                if (context != null && bottomSheet != null) {
                    bottomSheet.showMessage(context, promoDesc, title)
                }
            }
        }
    }
}
