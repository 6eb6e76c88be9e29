/*
 * Shows the order confirmation after checkout. The layout is inflated with data binding, and
 * onViewCreated fills PaymentViewModel2 from its checkout cart service with the customer name,
 * total, delivery option and address text, bag items, payment and shipping cost. It then hides the
 * host's checkout chrome and observes the loading and delivery-details LiveData. Delivery details
 * are either set to null or loaded by OrderDetailsJob on the IO dispatcher. Only on a first
 * creation, with no saved state, is the purchase reported to the analytics service,
 * TrackingHelper, AppsFlyer when its feature flag is on, and MPulseAnalyticsHelper. After that the
 * cart's clearAfterOrder runs and a review prompt flag is stored, so every report reads the cart
 * before that clear.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.PurchaseEvent
import com.raltevo.android.vhbuildertools.checkout.OrderDetailsJob
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel2
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.credit.CreditHelper
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment.PaymentSession
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.session.SessionInfo
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.tracking.TrackingHelper
import com.raltevo.android.vhbuildertools.cart.ActivityUtils
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerViewBinding
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class CheckoutOrderConfirmationFragment : HiltFragment() {

    /**
     * Read only on a first creation in onViewCreated, so it must be assigned before then or the
     * lateinit access throws.
     */
    lateinit var analyticsService: AnalyticsService

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RecyclerViewBinding

    /**
     * Built once in init; the view model is resolved only when value is first read, and every
     * later read returns the same instance.
     */
    val viewModelDelegate: Lazy<PaymentViewModel2>

    init {
        val ownerProducer = ViewModelOwnerSupplier(this)
        // This owner lazy is unsynchronised (NONE), so it should only be read from one thread, as
        // lifecycle callbacks are.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda2(ownerProducer))
        viewModelDelegate = createViewModelLazy(
            PaymentViewModel2::class,
            OwnerViewModelLambda(owner),
            OwnerExtrasLambda(null, owner),
            ViewModelFactoryLambda2(this, owner)
        )
    }

    companion object

    fun getViewModel(): PaymentViewModel2 {
        return viewModelDelegate.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_checkout_order_confirmation, container, false)
        // Lets bound LiveData values update with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the binding and creates the view model before the order state is read.
        binding.let { getViewModel() }

        val viewModel = getViewModel()
        val context = requireContext()
        val cartService = viewModel.checkoutCartService
        // A missing account, profile or name leaves the customer name empty.
        viewModel.customerName = cartService.customerAccount?.profile?.name ?: ""
        viewModel.orderTotal = cartService.calculateTotal(null, true)
        val deliveryOption = cartService.getSelectedDeliveryOption()
        viewModel.deliveryOption = deliveryOption
        viewModel.collectionPointName = deliveryOption?.collectionPoint?.name
        // With no selected option this counts as not a collection point, which picks the
        // delivery_address title.
        val isCollectionPoint = viewModel.deliveryOption?.isCollectionPoint ?: false
        viewModel.isCollectionPoint = isCollectionPoint
        viewModel.deliveryTitle = context.getString(
            if (isCollectionPoint) StringResources.delivery_collection_point else StringResources.delivery_address
        )
        // For a collection point, the collect-from-store flag and its negation are
        // AddressFormatter's two boolean arguments; home delivery uses the cart service's own
        // formatting, called with false.
        val deliveryAddressText = if (viewModel.isCollectionPoint) {
            val collectFromStore = viewModel.isCollectFromStore()
            AddressFormatter.format(cartService.deliveryAddress, collectFromStore, !collectFromStore)
        } else {
            cartService.formatDeliveryAddress(false)
        }
        viewModel.deliveryAddressText = deliveryAddressText
        val selectedOption = viewModel.deliveryOption
        // Details are cleared when the type isn't STANDARD and the option is missing, not a
        // collection point, not collect-from-store or already complete. A STANDARD option, or an
        // incomplete collect-from-store collection point, is loaded instead. A null option has a
        // null type, so it is always cleared.
        if (selectedOption?.deliveryType != DeliveryType.STANDARD &&
            (selectedOption == null || !selectedOption.isCollectionPoint || !viewModel.isCollectFromStore() || selectedOption.isComplete())
        ) {
            viewModel.deliveryDetails.value = null
        } else {
            // Loading is raised before the job starts, so LoadingStateObserver sees the loading
            // state first.
            viewModel.loading.value = ResultWrapper(true)
            // The job is a compiled suspend lambda.
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = OrderDetailsJob(viewModel, context, selectedOption, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // A null bag value adds nothing, and addAll appends to any items bagObjects already holds.
        val bagItems = cartService.bagItems.value
        if (bagItems != null) {
            viewModel.bagObjects.addAll(bagItems)
        }
        viewModel.paymentDetails = PaymentSession.getInstance().payment
        // Shipping falls back to zero when there is no basket summary or delivery cost.
        viewModel.shippingCost = cartService.basketSummary.value?.deliveryCost ?: BigDecimal(0)

        // Each host lookup below may return null, and its step is then skipped, so the fragment
        // also runs without a CheckoutActivity host.
        getCheckoutViewModel().setStepsVisible(false)
        val checkoutActivity: CheckoutActivity? = getCheckoutActivity()
        if (checkoutActivity != null) {
            checkoutActivity.binding.stepIndicator.visibility = View.GONE
        }
        val baseActivity: BaseActivityForFragment? = getCheckoutActivity()
        if (baseActivity != null) {
            baseActivity.hideProgress()
        }
        val titleActivity: CheckoutActivity? = getCheckoutActivity()
        if (titleActivity != null) {
            titleActivity.setToolbarTitle("", false)
        }
        getCheckoutViewModel().loading.value = false
        val hostActivity: FragmentActivity? = activity
        if (hostActivity != null) {
            ActivityUtils.hideKeyboard(hostActivity)
        }
        // Both observers are bound to the view lifecycle, so they stop when this view is destroyed
        // and are added again for a new view.
        getViewModel().loading.observe(viewLifecycleOwner, ObserverAdapter(LoadingStateObserver(this)))
        getViewModel().deliveryDetails.observe(viewLifecycleOwner, ObserverAdapter(DeliveryDetailsObserver(this)))

        // A recreated view has already reported this order and cleared the cart.
        if (savedInstanceState != null) return
        analyticsService.trackScreen(null, "Checkout Page", "Order Confirmation", "Order Confirmation")
        // A missing total becomes zero for the AppsFlyer and MPulseAnalyticsHelper values, while
        // the purchase event's revenue below stays null.
        val orderRevenue = getViewModel().orderTotal ?: BigDecimal(0)
        val analytics = analyticsService
        val orderNumber = getViewModel().checkoutCartService.getOrderNumber()
        val orderId = orderNumber ?: ""
        val shippingCost: Double = getViewModel().shippingCost.toDouble()
        val revenue: Double? = getViewModel().orderTotal?.toDouble()
        val sessionId = SessionInfo.getSessionId()
        val promotionCode = getViewModel().checkoutCartService.basketSummary.value?.promotionCode ?: ""
        val paymentViewModel = getViewModel()
        // A credit account with a card gives Split and a credit account alone gives Credit. No
        // credit account gives Cash, even for a card-only payment or missing payment details.
        val paymentType = if (paymentViewModel.paymentDetails?.creditAccount != null) {
            if (paymentViewModel.paymentDetails?.card != null) {
                "Split"
            } else {
                if (paymentViewModel.paymentDetails?.creditAccount != null) "Credit" else "Cash"
            }
        } else {
            if (paymentViewModel.paymentDetails?.creditAccount != null) "Credit" else "Cash"
        }
        val isCreditCustomer = getViewModel().checkoutCartService.customerAccount?.isCreditCustomer
        val availableCredit = getViewModel().checkoutCartService.customerAccount?.availableCredit ?: BigDecimal(0)
        val paidWithCredit = CreditHelper.isCreditOrder(isCreditCustomer, availableCredit, orderRevenue, getViewModel().shippingCost)
        // Items come from bagObjects as filled above, so the event lists the bag in its stored
        // order.
        val items = getViewModel().bagObjects.map { it.toEcommerceItem() }
        analytics.trackPurchase(
            PurchaseEvent(orderId, shippingCost, revenue, sessionId, promotionCode, paymentType, paidWithCredit, items)
        )
        TrackingHelper.trackOrderComplete()

        val eventContext = requireContext()
        // A missing user, order number, sku or name is sent as a placeholder string such as
        // NO_USER_ID.
        val userId = AuthManager.getInstance().user.value?.customerId
        val receiptId = getViewModel().checkoutCartService.getOrderNumber()
        val bagObjects = getViewModel().bagObjects
        val account = getViewModel().checkoutCartService.customerAccount
        if (FeatureFlags.isAppsFlyerEnabled()) {
            val eventValues = HashMap<String, Any>()
            val skus = ArrayList<String>()
            val names = ArrayList<String>()
            val quantities = ArrayList<Int>()
            // The three lists are filled in step, so index i in each list describes the same bag
            // item.
            for (bagObject in bagObjects) {
                skus.add(bagObject.product?.sku ?: "NO_SKU")
                names.add(bagObject.productInfo?.name ?: "NO_NAME")
                quantities.add(bagObject.quantity)
            }
            eventValues["af_customer_user_id"] = userId ?: "NO_USER_ID"
            eventValues["af_content_id"] = TrackingHelper.toContentList(skus)
            eventValues["af_content_type"] = TrackingHelper.toContentList(names)
            // Quantities are joined with the default separator, so [2, 1] becomes "2, 1".
            eventValues["af_quantity"] = quantities.joinToString()
            eventValues["af_currency"] = "GBP"
            eventValues["af_revenue"] = orderRevenue.toString()
            eventValues["af_receipt_id"] = receiptId ?: "NO_ORDER_ID"
            // Holds the account's credit flag, or the string unknown when there is no account.
            eventValues["credit_customer"] = account?.isCreditCustomer ?: "unknown"
            eventValues["af_order_id"] = receiptId ?: "NO_ORDER_ID"
            // A null account or a repeat buyer sends af_purchase; first_purchase needs an account
            // flagged as a first purchase.
            val eventName = if (account != null && account.isFirstPurchase) "first_purchase" else "af_purchase"
            AppsFlyerLib.getInstance().logEvent(eventContext, eventName, eventValues)
        }

        val floatValue = orderRevenue.toFloat()
        MPulseAnalyticsHelper.trackOrderRevenue(floatValue, true)
        MPulseAnalyticsHelper.trackOrderPlaced(true)
        // Runs after every read of the cart above, so a report moved below this line would read
        // the cart after it has been cleared.
        getViewModel().checkoutCartService.clearAfterOrder()
        val currentContext = this.context
        // Skipped when the fragment is no longer attached to a context.
        if (currentContext != null) {
            // Mode 0 is MODE_PRIVATE, and commit writes the flag synchronously before returning.
            val contextWrapper = currentContext as ContextWrapper
            // Queues the review prompt for a later launch.
            contextWrapper.getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", 0).edit()
                .putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", true).commit()
        }
    }
}
