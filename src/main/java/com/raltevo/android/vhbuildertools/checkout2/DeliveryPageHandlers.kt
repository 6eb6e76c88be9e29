package com.raltevo.android.vhbuildertools.checkout2

import android.view.ViewTreeObserver
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse

/*
 * The delivery page's listeners and observers, under the names the page builds them by. Each is
 * the page's own handler class in the tree, matched by what it does and what it is given.
 */

/** The page's buttons, by action (search, click and collect, remove, split bag, summary, continue, location, address). */
typealias DeliveryClickListener = CheckoutClickListener2

/** The click-and-collect list/map tabs: stores the selected tab. */
typealias ClickAndCollectTabListener = TabSelectionListener

/** One location fix for the "use my location" shop search. */
typealias ClickAndCollectLocationCallback = LocationUpdateCallback

/** A new checkout delivery response: refreshes the home delivery options. */
typealias DeliveryResponseHandler = CheckoutDeliveryObserver

/** The unlimited delivery product (and whether it is taken): updates the banner or the bag. */
typealias UnlimitedProductHandler = DeliverySubscriptionHandler

/** An API failure: shows the error dialog. */
typealias ApiErrorHandler = ResultEventHandler

/** A snackbar message of the delivery step: passes it to the checkout screen. */
typealias ErrorBoxHandler = ResultForwarder

/** The delivery step's loading state: passes it to the checkout screen. */
typealias LoadingHandler = KeyBooleanForwarder

/** The unlimited delivery banner: shows the unlimited delivery offer for the customer. */
typealias UnlimitedBannerClickListener = CustomerDetailsClickListener

/** New customer details. */
typealias SelectedCardHandler = CardBrandIconObserver

/** A collect option chosen in the next-day click-and-collect list. */
typealias NextDayOptionClickHandler = CheckoutDeliveryOptionCallback

/** A shop chosen in the click-and-collect list. */
typealias ShopListCallback = CheckoutCcAddressCallback

/** A home delivery option chosen in the options list. */
typealias DeliveryOptionClickHandler = CheckoutRecyclerHolder

/** The bag's delivery options changed: refills the home delivery options and the totals. */
typealias DeliveryOptionsHandler = SelectionUpdateHandler

/*
 * The checkout delivery page's observers and actions that have no class of their own in the tree.
 */

/** The bag's fetch result: refreshes the unlimited banner and the delivery costs (first-commit ShippingSelectionLambda). */
typealias FetchBagHandler = ShippingSelectionLambda

/** The bag's lines changed: the total is recomputed. */
class BasketHandler(private val fragment: CheckoutDeliveryFragment) : (List<BagObject>?) -> Unit {
    override fun invoke(items: List<BagObject>?) {
        fragment.updateTotalPrice()
    }
}

/**
 * The view model's refresh (true; the false before it only resets the event): the page redraws its choice for the
 * customer (unlimited banner, costs, offer), as the first commit's refresh observer DeliveryMockDialogHandler does
 * outside the mock environment.
 */
class DeliveryDetailsHandler(private val fragment: CheckoutDeliveryFragment) : (ResultWrapper<Boolean?>?) -> Unit {
    override fun invoke(event: ResultWrapper<Boolean?>?) {
        if (event?.getContentIfNotHandled() == true && fragment.context != null) {
            fragment.currentCustomer()?.let(fragment::selectDeliveryOption)
        }
    }
}

/** The unlimited delivery product to put in the bag (the view model's orderSummary): first-commit AddToBagLambda. */
typealias UnlimitedAddedHandler = AddToBagLambda

/** Unlimited delivery was removed: the page's choice is re-evaluated for the customer, as on a refresh. */
typealias UnlimitedRemovedHandler = DeliveryDetailsHandler

/**
 * The checkout screen asks the delivery page to refresh: with customer details, the unlimited banner and the
 * delivery costs are redrawn (as ShippingSelectionLambda does for its event).
 */
class DeliveryRefreshHandler(private val fragment: CheckoutDeliveryFragment) : (Boolean?) -> Unit {
    override fun invoke(refresh: Boolean?) {
        if (refresh != true) return
        val customer = fragment.currentCustomer() ?: return
        val valid = fragment.viewModel.isAddressValid(customer)
        fragment.updateUnlimitedDeliveryBanner(customer)
        fragment.context?.let { fragment.updateDeliveryCosts(it, valid) }
    }
}

/** A shop search's results: kept as the state's last search and drawn (map/list or next-day rows). */
class LocationResultHandler(private val fragment: CheckoutDeliveryFragment) : (ClickAndCollectSearchResult?) -> Unit {
    override fun invoke(result: ClickAndCollectSearchResult?) {
        if (result == null) return
        fragment.viewModel.clickAndCollectState.searchResult = result
        fragment.refreshClickAndCollectDisplay()
    }
}

/**
 * The automatic shop search was triggered: the entered postcode (the address screen's, for one) is searched. With none
 * entered no search is pending: choosing click and collect had searched nothing and shown the snackbar asking for a
 * valid postcode before the customer could type one.
 */
class ShopSelectionHandler(private val fragment: CheckoutDeliveryFragment) : (ResultWrapper<Boolean>?) -> Unit {
    override fun invoke(event: ResultWrapper<Boolean>?) {
        if (event?.getContentIfNotHandled() == true &&
            !fragment.viewModel.clickAndCollectState.postcodeSearchInput.value.isNullOrEmpty()) {
            fragment.searchPostcode()
        }
    }
}

/**
 * The page's second observer of the customer details (the first draws the card brand icon): the first-commit
 * begin-checkout tracker [PaymentSummaryRequest], the only user of BeginCheckoutEvent and a lambda over the page
 * taking the customer details.
 */
typealias UnlimitedBannerHandler = PaymentSummaryRequest

/** The unlimited offer's add button: adds [product] to the bag (first-commit AddToBagLambda). */
class UnlimitedAddClickHandler(
    private val fragment: CheckoutDeliveryFragment,
    private val product: DeliverySubscriptionResponse?,
) : () -> Unit {
    override fun invoke() {
        AddToBagLambda(fragment).invoke(ResultWrapper(product))
    }
}

/**
 * The unlimited offer sheet's terms link (UnlimitedDeliveryDialog's termsAndConditionClicked): opens the terms page
 * the Remote Config deep link names, as the subscription page's terms link does, through the first commit's
 * [com.raltevo.android.vhbuildertools.navigation.Navigator.handleDeepLink] (page id = the link's last segment).
 */
class UnlimitedDismissHandler(private val fragment: CheckoutDeliveryFragment) : () -> Unit {
    override fun invoke() {
        fragment.getBaseActivity()?.navigator?.handleDeepLink(
            RemoteConfig.instance.getString("deliverySubscription_termsAndConditions_deeplink")
        )
    }
}

/**
 * Layout of the actions row: the primary button is kept at least as tall as the secondary one. GUESSED: the
 * page only registers it on the secondary button.
 */
class ActionsLayoutListener(private val fragment: CheckoutDeliveryFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val actions = fragment.binding.actionsSection
        val height = actions.btnSecondary.height
        if (height > 0 && actions.btnPrimary.minHeight != height) {
            actions.btnPrimary.minHeight = height
        }
    }
}
