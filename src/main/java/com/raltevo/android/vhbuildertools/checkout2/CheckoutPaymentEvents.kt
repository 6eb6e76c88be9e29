package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.bagui.getEntries
import com.raltevo.android.vhbuildertools.bagui.getPaymentId
import com.raltevo.android.vhbuildertools.callbacks.CardItemListener
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.sheetmodel.CardItem
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.viewbinding.ZaldenexHeaderBinding
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import java.math.BigDecimal
import java.util.WeakHashMap

/*
 * The payment page's last lost events and their observers: the page observes
 * them in onViewCreated; each event is a slot per model, like CheckoutPaymentPageEvents.
 */

/** One bag line of the out-of-stock sheet: OutOfStockDialogLambda's list is the list ItemListSetup draws ([BagObject]). */
typealias BagDetails = BagObject

/** The page's out-of-stock observer (`cardNotify`) = the page's out-of-stock sheet, [OutOfStockDialogLambda]. */
typealias OutOfStockAction = OutOfStockDialogLambda

/** The payment page's events that no model field holds, one instance per model. */
class CheckoutPaymentOrderEvents {
    /**
     * The bag lines found out of stock when the order is checked; the page shows its out-of-stock
     * sheet ([OutOfStockAction]). Nothing in the tree posts it yet.
     */
    val outOfStock = f0<ResultWrapper<List<BagDetails>>>()

    /** True: the page leaves the payment step as the back button does ([BackPressedLambda]). Nothing posts it yet. */
    val leavePayment = f0<ResultWrapper<Boolean>>()

    /** True: the order is placed, the page opens the order confirmation ([OrderConfirmationLambda]). Nothing posts it yet. */
    val orderPlaced = f0<ResultWrapper<Boolean>>()

    /** The order total as last collected from the bag ([collectOrder], [refreshPaymentOptions]). */
    val cartTotal = f0<BigDecimal?>()

    /** Whether the out-of-stock sheet is up; [ItemListSetup] clears it as it fills the sheet. Nothing reads it yet. */
    var outOfStockSheetShown = false
}

private val orderEventsByModel = WeakHashMap<PaymentViewModel, CheckoutPaymentOrderEvents>()

val PaymentViewModel.orderEvents: CheckoutPaymentOrderEvents
    get() = synchronized(orderEventsByModel) { orderEventsByModel.getOrPut(this) { CheckoutPaymentOrderEvents() } }

val PaymentViewModel.cardNotify: f0<ResultWrapper<List<BagDetails>>> get() = orderEvents.outOfStock
val PaymentViewModel.orderNotify: f0<ResultWrapper<Boolean>> get() = orderEvents.leavePayment
val PaymentViewModel.saveNotify: f0<ResultWrapper<Boolean>> get() = orderEvents.orderPlaced
val PaymentViewModel.cartTotal: f0<BigDecimal?> get() = orderEvents.cartTotal

var PaymentViewModel.outOfStockSheetShown: Boolean
    get() = orderEvents.outOfStockSheetShown
    set(value) {
        orderEvents.outOfStockSheetShown = value
    }

// The out-of-stock sheet's names (OutOfStockDialogLambda, AllOutOfStockAction).

/**
 * The page's presenter for its own sheets ([CheckoutPaymentFragment.bottomSheetHelper]): the
 * out-of-stock sheet's place-order button (ClickHandler kind 2) closes the sheet through it.
 */
val CheckoutPaymentFragment.bottomSheetPresenter: BottomSheetPresenter get() = bottomSheetHelper

/** The page's context (the host activity), null once detached. */
fun CheckoutPaymentFragment.hostContext(): Context? = r()

/** The checkout screen, under the name AllOutOfStockAction reads. */
val CheckoutPaymentFragment.baseActivity: CheckoutActivity? get() = checkoutActivity()

/** The sheet header's title text ([ZaldenexHeaderBinding.titleText]). */
val ZaldenexHeaderBinding.tvTitle: AppCompatTextView get() = titleText

/**
 * Shows [viewBinding] as a sheet ([BottomSheetPresenter.showWithBinding]): [setup] fills it once it
 * is in the dialog, [action] runs when the customer closes it (back or its close button, as the
 * delivery page's sheets). GUESSED: [action] as the close hook (AllOutOfStockAction leaves checkout
 * once an all-out-of-stock sheet is closed); the presenter draws
 * no title of its own (the binding holds its header), so [showTitle] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun BottomSheetPresenter.showWithBinding(
    viewBinding: com.raltevo.android.vhbuildertools.r8.a,
    context: Context,
    setup: kotlin.jvm.functions.Function0<Unit>,
    showTitle: Boolean,
    action: kotlin.jvm.functions.Function0<Unit>
) {
    // The sheet's handlers implement the Java function interface (kotlin.jvm.functions), which K2
    // does not take for a Kotlin function type: each is called through a Kotlin lambda.
    val onClose = { action.invoke() }
    showWithBinding(viewBinding, context, { setup.invoke() }, onClose, customCloseButtonClick = onClose)
}

/** Leaves checkout for the app's main screen, its home page ([NavigationHelper.Companion.openHomeScreen]). */
fun NavigationHelper.Companion.goToMainActivity(navigator: NavigationHelper) = openHomeScreen(navigator)

/**
 * Collects the order as the bag now stands (the page's onResume, after the delivery label): its
 * total ([CheckoutCartService.orderTotal] with delivery) goes to [cartTotal]. GUESSED from the name.
 */
fun PaymentViewModel.collectOrder() {
    cartTotal.k(cartService.orderTotal(null, true))
}

/**
 * Refreshes the payment options for a new order total (after a failed part payment the page pays
 * in full): the part-payment flag is set to [isPartPayment], the [orderTotal] is posted to
 * [cartTotal], and the payment options are reloaded ([refreshPaymentData], not a first or forced
 * load; the loading state only when [showLoading]). GUESSED: the meaning of the two flags.
 */
fun PaymentViewModel.refreshPaymentOptions(isPartPayment: Boolean, showLoading: Boolean, orderTotal: BigDecimal?) {
    creditViewModel.isPartPayment.k(isPartPayment)
    cartTotal.k(orderTotal)
    refreshPaymentData(showLoading, false, false)
}

/** The page's observer of [orderNotify]: true leaves the payment step as the activity's back button does. */
class BackPressedLambda(private val fragment: CheckoutPaymentFragment) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(result: ResultWrapper<Boolean>) {
        if (result.getContentIfNotHandled() == true) {
            fragment.checkoutActivity()?.onBackPressed()
        }
    }
}

/** The page's observer of [saveNotify]: true opens the order confirmation step of the checkout graph. */
class OrderConfirmationLambda(private val fragment: CheckoutPaymentFragment) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(result: ResultWrapper<Boolean>) {
        if (result.getContentIfNotHandled() == true) {
            val navigator = fragment.checkoutActivity()?.navigator ?: return
            NavigationHelper.navigateTo(navigator, BundleKey.CHECKOUT_ORDER_CONFIRMATION)
        }
    }
}

/** The page's observer of [cartTotal]: a new total redraws the page's order total ([CheckoutPaymentFragment.updateOrderPrice]). */
class CartTotalObserver(private val fragment: CheckoutPaymentFragment) : (BigDecimal?) -> Unit {
    override fun invoke(total: BigDecimal?) {
        if (fragment.isAdded) fragment.updateOrderPrice()
    }
}

/** The saved-cards sheet's listener on the payment page ([SavedCardMapper.showSavedCards]) = [CardSelectionListener]. */
typealias SavedCardCallback = CardSelectionListener
