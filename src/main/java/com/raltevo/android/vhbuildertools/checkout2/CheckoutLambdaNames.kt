package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.flagship.FlagsManager
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

// The names the checkout pages' small lambdas and callbacks call, joined to the members the tree
// holds them under.

/** The view the payment page's snackbars anchor to: its root view (null once destroyed). */
val CheckoutPaymentFragment.snackbarView: View?
    get() = view

/**
 * Loads the payment page again from the start ([loadPayment] with the loader shown, forced, as a
 * first load). GUESSED: which flags a reload passes.
 */
fun CheckoutPaymentFragment.reloadPage() = viewModel.loadPayment(true, true, true)

/** The saved billing address to edit (the page's event) = the page state's billingAddressEvent. */
val PaymentViewModel.billingAddressEvent: f0<ResultWrapper<BillingAddress?>>
    get() = paymentPage.billingAddressEvent

/** The saved address the manual address dialog opens with ([AddressManualDialogFragment.savedAddressSuggestion]). */
var AddressManualDialogFragment.billingAddress: BillingAddress?
    get() = savedAddressSuggestion
    set(value) {
        savedAddressSuggestion = value
    }

/** The checkout screen's shared model under the delivery page's lambdas' name. */
val CheckoutDeliveryFragment.activityViewModel: CheckoutViewModel
    get() = checkoutViewModel

private val basketVisibilityEvents = WeakHashMap<CheckoutViewModel, f0<ResultWrapper<Boolean>>>()

/** "The bag is shown": a one-shot event the delivery page answers by validating its choice (held beside the model). */
val CheckoutViewModel.basketVisibility: f0<ResultWrapper<Boolean>>
    get() = synchronized(basketVisibilityEvents) { basketVisibilityEvents.getOrPut(this) { f0() } }

/** Shows or hides the delivery page's loader ([DeliveryCheckoutViewModel.loadingState]). */
fun DeliveryCheckoutViewModel.setLoading(loading: Boolean) = loadingState.k(ResultWrapper(loading))

/** The application's flags manager provider ([MainApplication.getFlagsManagerProvider]). */
fun MainApplication.flagsManagerProvider(): dagger.Lazy<FlagsManager> = getFlagsManagerProvider()

/** The bag's id ([CheckoutCartService.cartId]). */
val CheckoutCartService.basketId: String?
    get() = cartId()

/** The screen's navigator ([BaseActivity.navigator]) under the Java getter's name. */
fun BaseActivity.getNavigator(): Navigator = navigator

/** The screen's navigator as its navigation helper. */
val BaseActivity.navigationHelper: NavigationHelper
    get() = navigator

/** The screen a navigation helper opens pages from ([NavigationHelper.activity]). */
val NavigationHelper.baseActivity: BaseActivity
    get() = activity

/** The shared result launcher every navigator starts pages for a result with ([Navigator.loginLauncher]). */
val Navigator.Companion.mActionLauncher
    get() = loginLauncher

/** The delivery pass status under its Java setter's name (the delivery page's test filter sets it). */
fun com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse.setPandpStatusCode(code: String?) {
    pandpStatusCode = code
}

/** The delivery pass end date under its Java setter's name. */
fun com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse.setPandpEndDate(date: String?) {
    pandpEndDate = date
}

/** The delivery page's content: its root view (null before it is created or after it is destroyed). */
fun CheckoutDeliveryFragment.getContentView(): View? = view

/** The delivery page's host under its lambdas' name: the checkout screen. */
fun CheckoutDeliveryFragment.getBaseActivity(): CheckoutActivity? = getCheckoutActivity()
