/*
 * Hosts the make-a-payment journey: onCreate binds the layout to a PaymentActivityViewModel, feeds
 * the shared MainViewModel loading flag into its blocking state, installs the payment navigation
 * graph and starts an AuthManager refresh. Payment data held by the MakeAPaymentViewModel
 * singleton is written to CartPreferencesHolder under the "MakeAPaymentRepository" group in
 * onSaveInstanceState. restoreStateAndObserve reads that data back and also attaches the error,
 * blocking, success and card observers. Saving happens only after that restore step has run,
 * because only it sets isStateRestored. Each Google Pay callback finds the page on screen through
 * getCurrentFragment and passes the event to it when it is a BaseFragment, otherwise showing a
 * general error toast or logging an event.
 */
package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetCancelJourneyBinding
import com.raltevo.android.vhbuildertools.bindings.NativeMakeAPaymentBinding
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.common.TextFormatter
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.l5.h
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResult
import com.raltevo.android.vhbuildertools.makeapayment.BaseFragment
import com.raltevo.android.vhbuildertools.makeapayment.CardHandler
import com.raltevo.android.vhbuildertools.makeapayment.CloseClickListener
import com.raltevo.android.vhbuildertools.makeapayment.ErrorHandler
import com.raltevo.android.vhbuildertools.makeapayment.LoadingHandler
import com.raltevo.android.vhbuildertools.makepayment2.LoginResultHandler
import com.raltevo.android.vhbuildertools.makepayment2.MakeAPaymentResultCallback
import com.raltevo.android.vhbuildertools.makepayment2.MakeAPaymentResultCallbackAlt
import com.raltevo.android.vhbuildertools.makepayment2.ObserverFunctionAdapter
import com.raltevo.android.vhbuildertools.makepayment2.PaymentActivityViewModel
import com.raltevo.android.vhbuildertools.makepayment2.PaymentNavGraphInit
import com.raltevo.android.vhbuildertools.makeapayment.SuccessHandler
import com.raltevo.android.vhbuildertools.mid.MidDetailsResponse
import com.raltevo.android.vhbuildertools.navigation.toDestinationLabel
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import com.raltevo.android.vhbuildertools.makepayment.gPayInitTradingTitleId
import com.raltevo.android.vhbuildertools.makepayment.isGPayAvailable
import com.raltevo.android.vhbuildertools.makepayment.midDetailsResponse
import com.raltevo.android.vhbuildertools.makepayment.paymentCardMap
import com.raltevo.android.vhbuildertools.makepayment.paymentState
import com.raltevo.android.vhbuildertools.makepayment.placeOrderPayment
import com.raltevo.android.vhbuildertools.storage.CartPreferencesHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.makepayment3.MakeAPaymentSuccessfulFragment
import com.raltevo.android.vhbuildertools.ui.setProgressVisible
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay
import uk.co.ralvavio.nbrownapp.screens.base.logGooglePayEvent

/**
 * Hilt injects this activity through the generated Hilt_NativeMakeAPaymentActivity parent, so the
 * class has to keep extending it for the annotation to take effect.
 */
@AndroidEntryPoint
class NativeMakeAPaymentActivity : Hilt_NativeMakeAPaymentActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so the layout binding and every
     * observer attached in restoreStateAndObserve share one instance.
     */
    val viewModel: PaymentActivityViewModel by viewModels()
    /**
     * One presenter serves the activity's whole lifetime and is reused by every call to
     * configureCloseBottomSheet.
     */
    val bottomSheetPresenter = BottomSheetPresenter()
    lateinit var binding: NativeMakeAPaymentBinding
    lateinit var textFormatter: TextFormatter
    /**
     * Inflated once in onCreate, so each call to configureCloseBottomSheet shows this same view
     * and rebinds its listeners rather than building a new sheet.
     */
    lateinit var closeMakeAPaymentBottomSheet: BottomSheetCancelJourneyBinding

    // The launcher is registered on a fragment when the host type is a fragment, otherwise on this activity
    private val hostClass: Class<*> = Activity::class.java
    /**
     * Registration happens in the property initializer, during construction, which meets the
     * Activity Result API rule that launchers be registered before the activity is STARTED.
     * hostClass is fixed to Activity::class.java, so the comparison is false and the else branch
     * runs, sending results to MakeAPaymentResultCallbackAlt.
     */
    val resultLauncher: ActivityResultLauncher<*> =
        if (hostClass == Fragment::class.java) {
            (this as Fragment).registerForActivityResult(StartActivityForResult(), MakeAPaymentResultCallback(this))
        } else {
            registerForActivityResult(StartActivityForResult(), MakeAPaymentResultCallbackAlt(this))
        }
    /**
     * Keeps the Bundle given to onCreate. It is non-null only when the activity is being
     * recreated, and restoreStateAndObserve reads saved payment data only in that case.
     */
    private var savedState: Bundle? = null
    /**
     * Only restoreStateAndObserve sets this. Until it has run, onSaveInstanceState writes nothing
     * to preferences.
     */
    private var isStateRestored: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When checkUserLogged returns true the method stops right after super.onCreate.
        // savedState, binding, textFormatter and the bottom sheet binding then stay unset, and
        // reading a lateinit field on that path throws.
        if (BaseActivity.checkUserLogged(this))
            return

        // Stored here so the later restore step can tell a fresh start, null, from a recreation.
        savedState = savedInstanceState
        //Set the binding as activity binding
        binding = h.c(this, LayoutIds.activity_native_make_apayment) as NativeMakeAPaymentBinding
        binding.u(this)
        // Gives the layout's expressions this activity's view model; the call before it receives
        // this activity.
        binding.setViewmodel(viewModel)
        // GUESSED join: the pages' shared loading flag (PaymentCardFragment.setLoading, set before a payment call
        // and cleared by its failure or the confirmation page) is this screen's blocking state.
        ViewModelProvider(this)[MainViewModel::class.java].isLoading.observe(this) { viewModel.isScreenBlocking.value = it }
        // Set the default navigation graph for the fragment container
        setDefaultNavGraph(
            IdResources.native_make_payment_fragment_container,
            PaymentNavGraphInit
        )
        textFormatter = TextFormatter(this)
        // Inflated without a parent because the bottom sheet presenter attaches this view when
        // configureCloseBottomSheet shows it.
        closeMakeAPaymentBottomSheet = BottomSheetCancelJourneyBinding.inflate(LayoutInflater.from(this))

        // Called last, once the nav graph and views exist, with a LoginResultHandler that holds
        // this activity.
        AuthManager.refreshWithAppContext(AuthManagerHolder.getInstance(), LoginResultHandler(this))
    }

    companion object {
        /**
         * Data is read back only when savedState is non-null, but the four observers are attached
         * on every call. Each call registers fresh handler instances, so calling it twice leaves
         * each LiveData with two observers.
         */
        fun restoreStateAndObserve(activity: NativeMakeAPaymentActivity) {
            if (activity.savedState != null) {
                val repository = MakeAPaymentViewModel.getInstance()
                // Locks the singleton that onSaveInstanceState also locks, so a restore and a save
                // never interleave on these fields.
                synchronized(repository) {
                    // Restore the saved payment data only when the repository holds none
                    if (repository.cardDetails == null) {
                        // Keys are read and assigned one by one. A JsonSyntaxException leaves
                        // fields assigned before it in place and skips the rest, including the
                        // trading title id and the Google Pay flag. A key that was never saved
                        // returns its null default and leaves its field untouched.
                        try {
                            val customerDetailsJson = CartPreferencesHolder.getString(
                                MainApplication.getInstance().applicationContext,
                                "MakeAPaymentRepository",
                                "customerDetails",
                                null
                            )
                            if (customerDetailsJson != null) {
                                repository.cardDetails =
                                    Gson().fromJson(customerDetailsJson, CustomerDetailsResponse::class.java)
                            }
                            val paymentCardsJson = CartPreferencesHolder.getString(
                                MainApplication.getInstance().applicationContext,
                                "MakeAPaymentRepository",
                                "paymentCardMap",
                                null
                            )
                            if (paymentCardsJson != null) {
                                // onSaveInstanceState saves a plain list, so the TypeToken carries
                                // the generic element type Gson needs to build PaymentOption
                                // items.
                                val paymentCards: List<PaymentOption> = Gson().fromJson(
                                    paymentCardsJson,
                                    object : TypeToken<List<PaymentOption>>() {}.type
                                )
                                // The map is rebuilt keyed by each card's cardId. Cards with a
                                // null cardId are dropped, and for a duplicate id the later card
                                // wins. For example, saved cards A("1"), B(null), C("1") give a
                                // map with the single entry "1" to C.
                                repository.paymentState.paymentCardMap.clear()
                                for (paymentCard in paymentCards) {
                                    val cardId = paymentCard.cardId
                                    if (cardId != null) {
                                        repository.paymentState.paymentCardMap[cardId] = paymentCard
                                    }
                                }
                            }
                            val placeOrderPaymentJson = CartPreferencesHolder.getString(
                                MainApplication.getInstance().applicationContext,
                                "MakeAPaymentRepository",
                                "placeOrderPayment",
                                null
                            )
                            if (placeOrderPaymentJson != null) {
                                repository.paymentState.placeOrderPayment =
                                    Gson().fromJson(placeOrderPaymentJson, PlaceOrderPayment::class.java)
                            }
                            val midDetailsJson = CartPreferencesHolder.getString(
                                MainApplication.getInstance().applicationContext,
                                "MakeAPaymentRepository",
                                "midDetailsResponse",
                                null
                            )
                            if (midDetailsJson != null) {
                                repository.midDetailsResponse =
                                    Gson().fromJson(midDetailsJson, MidDetailsResponse::class.java)
                            }
                            val tradingTitleId = CartPreferencesHolder.getString(
                                MainApplication.getInstance().applicationContext,
                                "MakeAPaymentRepository",
                                "gPayInitTradingTitleId",
                                ""
                            )
                            // The default is "" and a null result also becomes "", so this field
                            // is never set to null here.
                            repository.gPayInitTradingTitleId = tradingTitleId ?: ""
                            // Returns false when the flag was never saved.
                            repository.isGPayAvailable = CartPreferencesHolder.getBoolean(
                                MainApplication.getInstance().applicationContext,
                                "MakeAPaymentRepository",
                                "isGPayAvailable",
                                false
                            )
                        } catch (e: JsonSyntaxException) {
                            // Only the exception text is logged; the screen goes on with whatever
                            // fields were restored.
                            Logger3.d("MakeAPaymentRepository restoreState error: $e")
                        }
                    }
                }
            }
            // All observers
            activity.viewModel.errorData.observe(activity, ObserverFunctionAdapter(ErrorHandler(activity)))
            activity.viewModel.isScreenBlocking.observe(activity, ObserverFunctionAdapter(LoadingHandler(activity)))
            activity.viewModel.successData.observe(activity, ObserverFunctionAdapter(SuccessHandler(activity)))
            activity.viewModel.cardData.observe(activity, ObserverFunctionAdapter(CardHandler(activity)))
            // Set after the observers and whether or not any data was read, so saving is enabled
            // from this point on.
            activity.isStateRestored = true
        }
    }

    /**
     * All four Google Pay callbacks rely on this lookup. It returns null when the nav host has no
     * primary navigation fragment.
     */
    fun getCurrentFragment(): Fragment? {
        // The page shown in the nav host, the first fragment attached. Indexing an empty list throws.
        return supportFragmentManager.fragments[0].childFragmentManager.primaryNavigationFragment
    }

    /**
     * Shows the exit confirmation bottom sheet and sets its buttons
     */
    fun configureCloseBottomSheet() {
        // The sheet is shown first and its listeners are set afterwards on the same binding
        // object, so they apply to the sheet already on screen.
        bottomSheetPresenter.showWithBinding(
            bindingToShow = closeMakeAPaymentBottomSheet,
            context = this,
            isCancelable = false,
            isFullyExpanded = true
        )
        //assign the button listeners
        closeMakeAPaymentBottomSheet.apply {
            titleBinding.title.text = getString(StringResources.exit_make_a_payment_msg)
            // Both listeners hold this activity; the exit button gets 0 and the cancel button 1.
            // setOnClickListener replaces any listener left from an earlier call.
            exitJourneyButton.setOnClickListener(CloseClickListener(this@NativeMakeAPaymentActivity, 0))
            cancelJourneyButton.setOnClickListener(CloseClickListener(this@NativeMakeAPaymentActivity, 1))
        }
    }

    override fun onBackPressed() {
        // While pendingRequest is true the back press is ignored completely: nothing navigates and
        // the activity stays open.
        if (pendingRequest) return
        // Because of short-circuiting, r() is only called when x0 does not match the confirmation
        // label, and super.h0() only when r() returns false. finish runs on a match or when both
        // return false. Otherwise nothing more happens, since super.onBackPressed is never called.
        val currentDestination = getNavigationController().i()
        // On the confirmation destination, or when nothing can be navigated back, finish the activity
        if (currentDestination?.x0 == toDestinationLabel(BundleKey.MAKE_A_PAYMENT_CONFIRMATION)
            || !getNavigationController().r() && !super.h0()
        ) {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (isStateRestored) {
            // Saving is skipped when x0, as a string, equals MakeAPaymentSuccessfulFragment's
            // class name, so the preferences keep whatever the last save wrote. A null destination
            // turns into the string "null", which never matches, so saving goes ahead.
            val currentDestination = getNavigationController().i()
            val destinationName = currentDestination?.x0.toString()
            if (destinationName != MakeAPaymentSuccessfulFragment::class.java.name) {
                val repository = MakeAPaymentViewModel.getInstance()
                synchronized(repository) {
                    CartPreferencesHolder.saveObject(
                        MainApplication.getInstance().applicationContext,
                        "MakeAPaymentRepository",
                        "customerDetails",
                        repository.cardDetails
                    )
                    // Only the map's values are stored, as a list. The keys are rebuilt from each
                    // card's cardId when restoring.
                    CartPreferencesHolder.saveObject(
                        MainApplication.getInstance().applicationContext,
                        "MakeAPaymentRepository",
                        "paymentCardMap",
                        repository.paymentState.paymentCardMap.values.toList()
                    )
                    CartPreferencesHolder.saveObject(
                        MainApplication.getInstance().applicationContext,
                        "MakeAPaymentRepository",
                        "placeOrderPayment",
                        repository.paymentState.placeOrderPayment
                    )
                    CartPreferencesHolder.saveObject(
                        MainApplication.getInstance().applicationContext,
                        "MakeAPaymentRepository",
                        "midDetailsResponse",
                        repository.midDetailsResponse
                    )
                    // The trading title id and the Google Pay flag go through their typed save
                    // methods, matching the getString and getBoolean reads in
                    // restoreStateAndObserve.
                    CartPreferencesHolder.saveString(
                        MainApplication.getInstance().applicationContext,
                        "MakeAPaymentRepository",
                        "gPayInitTradingTitleId",
                        repository.gPayInitTradingTitleId
                    )
                    CartPreferencesHolder.saveBoolean(
                        MainApplication.getInstance().applicationContext,
                        "MakeAPaymentRepository",
                        "isGPayAvailable",
                        repository.isGPayAvailable
                    )
                }
            }
        }
        // Called after any writes, and on every path, including when nothing was saved.
        super.onSaveInstanceState(outState)
    }

    override fun onPaymentSuccess(paymentMethodData: JSONObject) {
        val currentFragment = getCurrentFragment()

        if (currentFragment != null && currentFragment is BaseFragment) {
            // The page's progress view is shown before parseGooglePayResponse gets the payload, so
            // the page appears busy while it handles the result.
            setProgressVisible(currentFragment.getProgressBinding(), true)
            currentFragment.getPaymentViewModel().parseGooglePayResponse(paymentMethodData, true)
        }
        else {
            // With no BaseFragment on screen the user sees BagError.GENERAL_ERROR. The event is
            // logged with the fragment's P0 as text, which is "null" when there is no fragment.
            Toast.makeText(this, BagError.GENERAL_ERROR.message, Toast.LENGTH_LONG).show()
            BaseActivityForGooglePay.logGooglePayEvent("GPayOnGPaySuccess", currentFragment?.P0.toString())
        }

    }

    override fun onPaymentCancelled() {
        val currentFragment = getCurrentFragment()
        if (currentFragment != null && currentFragment is BaseFragment) {
        }
    }

    override fun onPaymentError(errorCode: Int) {
        val currentFragment = getCurrentFragment()

        if (currentFragment != null && currentFragment is BaseFragment) {
            // The error code is passed to the page's onGPayError unchanged.
            currentFragment.onGPayError(errorCode)
        }
        else {
            Toast.makeText(this, BagError.GENERAL_ERROR.message, Toast.LENGTH_LONG).show()
            BaseActivityForGooglePay.logGooglePayEvent("GPayOnGPayError", currentFragment?.P0.toString())
        }
    }

    override fun onPaymentFlowFinished() {
        val currentFragment = getCurrentFragment()

        if (currentFragment != null && currentFragment is BaseFragment) {
            // The button view may be null; the two view-model values below are updated either way.
            val gPayButton = currentFragment.getGPayButton()
            val paymentViewModel = currentFragment.getPaymentViewModel()
            // Make the Google Pay button usable again
            if (gPayButton != null) {
                gPayButton.isClickable = true
            }
            paymentViewModel.isGPayButtonEnabled.k(true)
            paymentViewModel.googlePayState.isButtonEnabled = true
        }
        else {
            // Unlike the success and error callbacks, this path shows no toast and only logs the
            // event.
            BaseActivityForGooglePay.logGooglePayEvent("GPayEnableGPayButton", currentFragment?.P0.toString())
        }
    }

}
