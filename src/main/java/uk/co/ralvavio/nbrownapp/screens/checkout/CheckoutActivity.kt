/*
 * Hosts the checkout navigation graph and sends Google Pay results from the payment base class to
 * whichever checkout screen is showing. Each payment callback takes the first fragment of the nav
 * host. If that fragment is a CheckoutPaymentFragment, the result goes to that fragment or its
 * view model. Otherwise the callback logs the event name with the fragment tag, and all but the
 * finished callback also show a general error toast. The activity builds delivery subtitle text
 * and opens bottom sheets for changing details and for the order summary, all read from the shared
 * CartRepository. When instance state is saved, it writes that repository's data to preferences so
 * onCreate can restore it after the process is recreated.
 */
package uk.co.ralvavio.nbrownapp.screens.checkout

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.addressui.SimpleTextAdapter
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.DateFormatter
import com.raltevo.android.vhbuildertools.visibility.ChangeDeliveryDetails
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutNavGraphBuilder
import com.raltevo.android.vhbuildertools.checkout2.CheckoutOrderConfirmationFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutResultCallback
import com.raltevo.android.vhbuildertools.checkout2.footerBinding
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymethod.ExDeliveryType
import com.raltevo.android.vhbuildertools.deliveryui.OrderSummaryAdapter
import com.raltevo.android.vhbuildertools.events.postBooleanEvent
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.NoOpStringAction
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.repository.CartRepository
import com.raltevo.android.vhbuildertools.routing.routeFor
import com.raltevo.android.vhbuildertools.routing.setupToolbar
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetCancelJourneyBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToolbarLoadingBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay

/**
 * The Hilt annotation names BaseActivityForGooglePay as the superclass behind
 * Hilt_CheckoutActivity, so the payment callbacks and initGooglePay below override hooks of that
 * class.
 */
@AndroidEntryPoint(BaseActivityForGooglePay::class)
class CheckoutActivity : Hilt_CheckoutActivity() {

    /**
     * Assigned in onCreate only after the redirect check, so it stays uninitialised if onCreate
     * returns early.
     */
    lateinit var binding: ToolbarLoadingBinding
    lateinit var textFormatter: AmountFormatter
    /**
     * Caches the last non-null response passed to getDeliverySubtitle, so later calls that pass
     * null still format the standard delivery subtitle from it.
     */
    var deliveryResponse: CheckoutDeliveryResponse? = null
    lateinit var inflatedBinding: BottomSheetCancelJourneyBinding
    /**
     * Activity-scoped view model, bound to the layout in onCreate; its LiveData flags drive the
     * visibility and clickability of the toolbar icon.
     */
    private val mViewModel : CheckoutViewModel by viewModels()

    /**
     * One presenter is shared by both list sheets, so closePanel closes whichever sheet is open.
     */
    val dialogHelper = BottomSheetPresenter()

    companion object


    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the activity starts; onStart hands it to Navigator and onDestroy unregisters it.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CheckoutResultCallback(this))

    /**
     * Makes the pay button clickable again once the Google Pay sheet has closed, whatever the
     * outcome.
     */
    override fun onPaymentFlowFinished() {
        val curFragment = getCurrentFragment()
        if(curFragment is CheckoutPaymentFragment){
            curFragment.binding.footerBinding.actionBar.payButton.isClickable = true
        } else {
            val eventName = "GPayEnableGPayButton"
            BaseActivityForGooglePay.logFragmentError(eventName, curFragment?.tag.toString())
        }
    }

    override fun onPaymentCancelled() {
        val curFragment = getCurrentFragment()
        if(curFragment is CheckoutPaymentFragment){
            // A false result tells the payment view model that the Google Pay attempt did not
            // complete.
            curFragment.mViewModel.googlePayResult.postValue(ResultWrapper(false))
        } else {
            Toast.makeText(this, BagError.GENERAL_ERROR.message, Toast.LENGTH_LONG).show()
            val eventName = "GPayOnGPayCancelled"
            BaseActivityForGooglePay.logFragmentError(eventName, curFragment?.tag.toString())
        }
    }

    override fun onPaymentError(errorCode: Int) {
        val curFragment = getCurrentFragment()
        if(curFragment is CheckoutPaymentFragment){
            // The error code is passed on so the payment fragment can show its own general error.
            curFragment.postGeneralError(errorCode)
        } else {
            Toast.makeText(this, BagError.GENERAL_ERROR.message, Toast.LENGTH_LONG).show()
            val eventName = "GPayOnGPayError"
            BaseActivityForGooglePay.logFragmentError(eventName, curFragment?.tag.toString())
        }
    }

    override fun onPaymentSuccess(paymentMethodData: JSONObject) {
        val curFragment = getCurrentFragment()
        if(curFragment is CheckoutPaymentFragment){
            // The payment event is posted before the view model handles the token, so observers
            // see the payment starting first.
            postBooleanEvent(curFragment.getPaymentEvents(), true)
            curFragment.mViewModel.handleGooglePaySuccess(paymentMethodData, false)
        } else {
            Toast.makeText(this, BagError.GENERAL_ERROR.message, Toast.LENGTH_LONG).show()
            val eventName = "GPayOnGPaySuccess"
            BaseActivityForGooglePay.logFragmentError(eventName, curFragment?.tag.toString())
        }
    }

    /**
     * With a NavHostFragment, the first child fragment is the destination currently on screen.
     */
    fun getCurrentFragment(): Fragment? {
        return navHostFragment.childFragmentManager.fragments[0]
    }
    /**
     * For click and collect, returns the config subtitle or a fallback. When the cart has an
     * express-collect date and tsd parses, the subtitle is replaced by a formatted string:
     * "collect on" when setNextCollectSubDescription is true, otherwise the date plus the time
     * slot. For other delivery types, returns the config subtitle, rewritten by the cached
     * delivery response when one exists.
     */
    fun getDeliverySubtitle(
        isClickAndCollect: Boolean,
        deliveryResponse: CheckoutDeliveryResponse?,
        tsd: String?,
        setNextCollectSubDescription: Boolean
    ): String {
        if (deliveryResponse != null) {
            this.deliveryResponse = deliveryResponse
        }
        val appState = appState

        return if (isClickAndCollect) {
            val nextDayCCAppConfigDialog = appState.getDeliveryConfig(true)
            var description = nextDayCCAppConfigDialog?.subtitle
                ?: getString(StringResources.next_day_cc_express_subtitle_fallback)

            //Get dates
            val results = CartRepository.getInstance().checkoutCart.value
            // Uses the date of the first cart entry flagged for express collect; a null cart or no
            // flagged entry gives an empty formatted date.
            val nextCollectionDate: String? = if (results == null) null else results
                .entries?.find { it.expressCollectAvailableItem == true }?.expressCollectDeliveryDate
            // An unparseable date is shown as it came
            val formattedNextCollectionDate =
                if (nextCollectionDate == null) "" else
                    DateFormatter.parse(nextCollectionDate, "yyyy-MM-dd")?.let {
                        // Reformats the yyyy-MM-dd date as weekday name, two-digit day and short
                        // month name.
                        DateFormatter.format(
                            it, "EEEE dd MMM"
                        )
                    } ?: nextCollectionDate
            // tsd is a four-digit 24-hour time. For example, "1430" formats as "2:30PM" and "0900"
            // as "9AM". A string that fails to parse is logged and leaves this empty.
            var formattedTsd = ""
            if (tsd != null) {
                try {
                    val inputFormat = SimpleDateFormat("HHmm", Locale.ENGLISH)
                    val tsdDate = inputFormat.parse(tsd)
                    if (tsdDate != null) {
                        var outputFormat = SimpleDateFormat("ha", Locale.ENGLISH)
                        val cal = Calendar.getInstance()
                        // Clearing first means only the parsed time's fields are set, so the
                        // minute check reads the slot's own minutes.
                        cal.clear()
                        cal.time = tsdDate
                        // The minutes are shown only when they are not zero, to keep whole hours
                        // short.
                        if (cal[Calendar.MINUTE] != 0) {
                            outputFormat = SimpleDateFormat("h:mma", Locale.ENGLISH)
                        }
                        formattedTsd = outputFormat.format(tsdDate)
                    }


                } catch (e: ParseException) {
                    AppLogger.e(e)
                }
            }

            // Change the sub description to reflect the time slot information
            if (formattedNextCollectionDate.isNotEmpty() && formattedTsd.isNotEmpty()) {
                // Runs only when both the date and the time slot are present; otherwise the config
                // or fallback text is kept.
                description =
                    if (setNextCollectSubDescription) getString(StringResources.collect_on, formattedNextCollectionDate) else getString(
                        StringResources.next_day_cc_express_subtitle,
                        formattedNextCollectionDate,
                        formattedTsd
                    )
            }

            description
        } else {
            val deliverySubtitle = appState.getDeliveryConfig(false)
            var subTitle = deliverySubtitle?.subtitle
                ?: getString(StringResources.next_day_cc_standard_subtitle_fallback)
            // Reads the cached field rather than the parameter, so a response from an earlier call
            // still applies.
            val thisDeliveryResponse = this.deliveryResponse
            if (thisDeliveryResponse != null) {
                // Change the sub description to reflect the information of the Selected delivery method
                subTitle = thisDeliveryResponse.getDeliveryDetailsTextFormatted2(
                    baseContext, subTitle, setNextCollectSubDescription, true
                )
            }
            subTitle
        }
    }


    /**
     * Row id 0 is the address or collection point, and row id 1 is the delivery method; the click
     * handler below branches on these ids.
     */
    fun showChangeDetails(showMethod: Boolean, isCollectionPoint: Boolean){
        val listOfStrings:MutableList<ChangeDeliveryDetails> = ArrayList<ChangeDeliveryDetails>()
        var titleString:String = getString(if(isCollectionPoint){
            StringResources.delivery_collection_point
        }else{
            StringResources.delivery_address
        })

        // A collection point is formatted from the selected point, while a home address uses the
        // repository's delivery summary.
        val dp = if(isCollectionPoint){
            AddressFormatter.formatAddressLines(CartRepository.getInstance().selectedCollectionPoint, true, true)
        }else{
            CartRepository.getInstance().getDeliveryAddressSummary(true)
        }
        listOfStrings.add(ChangeDeliveryDetails(0,titleString, dp))

        // The method row is added only when cart details exist; otherwise details stays empty and
        // the row is skipped.
        if(showMethod){
            var details = ""
            val currentDetails = CartRepository.getInstance().getCartDetails()
            if(currentDetails != null) {
                val isClickAndCollect = currentDetails.isClickAndCollect
                if (isClickAndCollect) {
                    // Click and collect shows the pre-formatted price from priceInfo. Every other
                    // type formats the raw price with PriceFormatter.
                    details = "${appState.getDeliveryTitle(DeliveryType.CLICK_AND_COLLECT)}: ${currentDetails.priceInfo?.formattedPrice}"
                } else {
                    val deliveryType = currentDetails.deliveryType
                    if (deliveryType == ExDeliveryType.NEXT_DAY_DELIVERY) {
                        details = "${appState.getDeliveryTitle(DeliveryType.NEXT_DAY_DELIVERY)}: ${PriceFormatter.format(baseContext, currentDetails.price)}"
                    } else if (deliveryType == ExDeliveryType.NOM) {
                        details = "${appState.getDeliveryTitle(DeliveryType.NOM)}: ${PriceFormatter.format(baseContext, currentDetails.price)}"
                    } else {
                        // Any delivery type other than next day or NOM is labelled as standard
                        // delivery.
                        details = "${appState.getDeliveryTitle(DeliveryType.STANDARD_DELIVERY)}: ${PriceFormatter.format(baseContext, currentDetails.price)}"
                    }
                }
            }

            if(details.isNotEmpty()){
                titleString = getString(StringResources.change_details_delivery_method)
                listOfStrings.add(ChangeDeliveryDetails(1,titleString, details))
            }
        }

        val adapterAddress: SimpleTextAdapter = SimpleTextAdapter(listOfStrings) { item ->
           if (item.id == 0) {
               // Pops back to the address route without removing it, restoring its saved state.
               Navigator.popUpTo(this, routeFor(BundleKey.ADDRESS),
                   requiredLogin = false,
                   inclusive = false,
                   restoreState = true

                   )
            } else if (item.id == 1) {
               // Opens the delivery method screen in change mode, flagged as coming from payment.
               Navigator.navigateToCheckoutDeliveryMethod(this,
                   isChange = true,
                   popToCheckout = false,
                   isFromPayment = true,
                   popUpToCheckoutDelivery = false)
           }
            // Posting the close defers it to the next main-loop message, so the sheet closes after
            // the click callback returns.
            Handler(Looper.getMainLooper()).post { dialogHelper.closePanel() }

        }
        dialogHelper.showListSheet(this, adapterAddress, getString(StringResources.change_details_title), null)
    }

    /**
     * Builds the summary rows from the repository using this activity as context; tapping any row
     * only closes the sheet.
     */
    fun showOrderSummary(isClickAndCollect: Boolean, gift: BigDecimal?, tsd: String?){
        val orderSummaryList = CartRepository.getInstance().buildOrderSummary(this, isClickAndCollect, true, gift, true, false, true, tsd)

        val adapterOrderSummary = OrderSummaryAdapter(orderSummaryList) {
            Handler(Looper.getMainLooper()).post { dialogHelper.closePanel() }
        }

        val title = resources.getString(StringResources.order_summary)
        dialogHelper.showListSheet(this, adapterOrderSummary, title, null)

    }

    fun setToolbarTitle(title: String, showHelpIcon: Boolean){
        supportActionBar?.setTitle(title)
        // The creditAvailable flag doubles as the switch for the help icon, so setting the title
        // also toggles that icon.
        mViewModel.creditAvailable.value = showHelpIcon
    }

    override fun onBackPressed() {
        // Back is ignored while a request is pending.
        if (pendingRequest) return

        val currentDestination = getNavController().currentDestination

        // The confirmation screen always finishes the activity, and short-circuiting means
        // navigateUp is not attempted there. Elsewhere the activity finishes only when neither the
        // nav controller nor the base class can navigate up.
        if (currentDestination?.route == routeFor(BundleKey.CHECKOUT_ORDER_CONFIRMATION) ||
            (!getNavController().navigateUp() && !super.onSupportNavigateUp())
        ) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the base class redirects, no layout, nav graph or observers are set up.
        if (BaseActivity.isRedirect(this)) return

        binding = DataBindingUtil.setContentView(this@CheckoutActivity, LayoutIds.activity_checkout)
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        textFormatter = AmountFormatter(this)
        inflatedBinding = BottomSheetCancelJourneyBinding.inflate(LayoutInflater.from(this))
        // The nav graph must be set here before getNavController is read below.
        setNavGraph(IdResources.checkout_fragment_container, CheckoutNavGraphBuilder)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation, an activity left on the order confirmation closes instead of showing that
        // screen again.
        if(savedInstanceState != null){
            if(getNavController().currentDestination?.route.toString() == CheckoutOrderConfirmationFragment::class.java.name){
                finish()
                return
            }
            // Bring back the cart after the process was recreated
            CartRepository.getInstance().restoreStateIfNoData()
        }

        // The icon opens the change-details sheet for the address only while deliveryAddress is
        // true; otherwise it opens the order summary with no gift amount and an empty time slot.
        binding.iconImage.visibility =  View.VISIBLE
        binding.iconImage.setOnClickListener {
            if(mViewModel.deliveryAddress.value == true){
                showChangeDetails(false, false)
            }else{
                showOrderSummary(false, BigDecimal.ZERO,"")
            }
        }

        // These observers only ever show the icon; none of them hides it again.
        mViewModel.payWithCard.observe(this@CheckoutActivity) {
            if (it == true) binding.iconImage.visibility = View.VISIBLE
        }
        mViewModel.deliveryAddress.observe(this@CheckoutActivity) {
            if (it == true) binding.iconImage.visibility = View.VISIBLE
        }
        mViewModel.payWithCredit.observe(this@CheckoutActivity) {
            if (it == true) binding.iconImage.visibility = View.VISIBLE
        }
        mViewModel.isLoading.observe(this@CheckoutActivity) {
            // The icon is unclickable while loading is true, and clickable when the value is false
            // or null.
            binding.iconImage.isClickable = it != true
        }

        AmountFormatter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher that Navigator.loginLauncher may still reference.
        resultLauncher.unregister()
    }

    override fun onSaveInstanceState(outState: Bundle) {
            // Nothing is written on the confirmation screen, so the cart is not saved once the
            // order is complete.
            if(getNavController().currentDestination?.route.toString() != CheckoutOrderConfirmationFragment::class.java.name) {
                val cartRepository = CartRepository.getInstance()
                // Holding the repository's lock keeps the eight writes together as one snapshot
                // against other code that also synchronizes on the repository.
                synchronized(cartRepository) {
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "checkoutCartObject", cartRepository.checkoutCart.value)
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "bagObject", cartRepository.bagObjects.value)
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "customerDetails", cartRepository.customerDetails)
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "promoDescription", cartRepository.promoDescription)
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "selectedCollectionPoint", cartRepository.selectedCollectionPoint)
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "addressMap", cartRepository.addressStore.addressMap.values.toList())
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "paymentCardMap", cartRepository.paymentStore.paymentCardMap.values.toList())
                    PrefsHelper.writeObject(MainApplication.getInstance().applicationContext,
                        "CartRepository", "placeOrderPayment", cartRepository.paymentStore.placeOrderPayment)
                }
            }
        // The base class saves its state only after the cart has been written.
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on every start, so Navigator launches login through whichever checkout
        // activity is currently started.
        Navigator.loginLauncher = resultLauncher
    }

    override fun initGooglePay() {
        // Sets the toolbar up again with an action that does nothing.
        setupToolbar(this, binding.toolbar, NoOpStringAction)
    }
}
