/*
 * Runs the shopping bag screen. It inflates the bag layout and picks one of two list adapters from
 * a feature flag and remote config. It then hands view-model and repository LiveData to observer
 * objects that each hold this fragment. Cart data flows from CheckoutCartService and BagViewModel
 * into adapter rows, and user actions come back through action and click-listener objects that
 * call the public methods here. firstResume, skipNextResume and scrollToLastAdded are one-shot
 * flags shared between X, b0 and performSearch. O must run before anything touches binding, and b0
 * before anything reads adapter.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.analytics.UrlBuilder
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.appsflyer.BagAnalyticsSession
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.bagui.BagItemEditor
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.config.AppRemoteConfig
import com.raltevo.android.vhbuildertools.config.ConfigObserver
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.cart.ListIndexUtils
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.mpulse.BeaconMode
import com.raltevo.android.vhbuildertools.mpulse.BeaconSettings
import com.raltevo.android.vhbuildertools.mpulse.MPulseCore
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.presentation.DialogPresenter
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.promotion.PromoAction
import com.raltevo.android.vhbuildertools.promotion.PromoSource
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.tracking.FirebaseAnalyticsHelper
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.viewbinding.BagFragmentBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.database.LocalBagRepository
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import java.math.BigDecimal
import javax.inject.Inject
import com.raltevo.android.vhbuildertools.mainscreen.snackbarEvent
import com.raltevo.android.vhbuildertools.mainscreen.loading as showProgress

class BagFragment : BaseFragment() {

    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var crashReportingService: CrashReportingService
    lateinit var binding: BagFragmentBinding
    lateinit var productTileModelMapper: ProductTileModelMapper
    lateinit var productTextFormatter: AmountFormatter
    lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * Set by performSearch: true only when the promo action passed there is ADD and a query was
     * supplied.
     */
    var hasSearchQuery: Boolean = false
    /**
     * One-shot: when true, the next X call skips its toolbar, login and refresh work and only
     * clears this flag.
     */
    var skipNextResume = false
    var loginRefreshPending = false
    var pendingFlag = false

    val viewModel: BagViewModel by viewModels()

    /**
     * One-shot request, read and cleared by performSearch, to scroll to the last product row after
     * the promo rows update.
     */
    var scrollToLastAdded = false
    @Inject lateinit var wishListItemHelper: WishListManager
    @Inject lateinit var loginUserHelper: AuthManager
    @Inject lateinit var nbFirebaseAnalytics: FirebaseAnalyticsHelper
    @Inject lateinit var cartRepository: CheckoutCartService

    val configObserver = ConfigObserver()
    val bottomSheetPresenter = BottomSheetPresenter()
    val bagItemEditor = BagItemEditor()
    val listIndexUtils = ListIndexUtils()
    val dialogPresenter = DialogPresenter()

    /**
     * Set to true by b0 and false at the end of every X call, so the first X after view creation
     * does not trigger a refresh.
     */
    var firstResume = true
    /**
     * Holds -1 until launchLogin stores the code, because the StartActivityForResult contract
     * carries no request code of its own.
     */
    var requestCode = -1
    /**
     * Registered while the fragment is constructed, as AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultCallback(this))

    /**
     * Records the repository snapshot on the view model and shows placeholder rows and a cleared
     * total. It marks loading, then fetches on the IO dispatcher; silent is passed on to
     * RefreshBagCoroutine unchanged. adapter must already be assigned by b0, since
     * showLoadingPlaceholders reads it.
     */
    fun refreshBag(silent: Boolean = false) {
        viewModel.bagSnapshot = cartRepository.snapshot()
        viewModel.progressFlag.value = false
        showLoadingPlaceholders()
        viewModel.loading.value = ResultWrapper(true)
        CoroutineScope(Dispatchers.IO).launch(block = RefreshBagCoroutine(true, this, silent))
    }

    /**
     * Loading is shown before the login check. A logged-in user goes straight to the checkout
     * coroutine on the main thread. Otherwise loading is cleared again and the login screen opens
     * with the given request code.
     */
    fun checkLoginBeforeCheckout(requestCode: Int) {
        viewModel.loading.value = ResultWrapper(true)
        if (loginUserHelper.isLoggedIn()) {
            CoroutineScope(Dispatchers.Main).launch(block = StartCheckoutCoroutine(this))
        } else {
            viewModel.loading.value = ResultWrapper(false)
            launchLogin(requestCode)
        }
    }

    /**
     * The cart item and its variant are matched by SKU; when either lookup misses, the event
     * carries nulls for those fields. Navigation to the product still happens whatever the lookup
     * finds.
     */
    fun openProductDetails(product: BagObject) {
        val details = cartRepository.cartItems.value
            ?.firstOrNull { it.sku == product.sku }
            ?.productDetails
        val variant = details?.variants?.firstOrNull { it.sku == product.sku }
        val event = EventData("product_details", "BAG_VIEW", details?.productId, details?.productName, variant?.price)
        FirebaseAnalyticsHelper.getInstance().trackEvent(event)
        mainActivity()?.navigator?.openProduct(product.sku)
    }

    fun openInfoPage() {
        val urlBuilder = UrlBuilder.getInstance()
        val url = urlBuilder.buildUrl(urlBuilder.endpoints?.infoPath)
        UrlWebViewActivity.launch(requireContext(), url, false)
    }

    fun launchLogin(requestCode: Int) {
        this.requestCode = requestCode
        loginLauncher.launch(LoginActivity.createIntent(requireContext(), requestCode))
    }

    /**
     * The message is stored on the view model first, so it persists even when no BagAdapter or
     * warning row exists yet. Only the new-UI adapter gets an in-place row update; indexOfFirst
     * returns -1, which equals RecyclerView.NO_POSITION, when no row matches.
     */
    fun showWarningMessage(msg: String) {
        viewModel.warningMessage.value = msg
        if (binding.bagItemsList.adapter != null) {
            if (binding.bagItemsList.adapter is BagAdapter) {
                (binding.bagItemsList.adapter as BagAdapter).apply {
                    // 7 is the warning message row
                    val warningItemIndex = itemList.currentList.indexOfFirst { it.type() == 7 }
                    if (warningItemIndex != RecyclerView.NO_POSITION) {
                        itemList.currentList[warningItemIndex].setMessage(msg)
                        notifyItemChanged(warningItemIndex)
                    }
                }
            }
        }
    }

    /**
     * Same pattern as showWarningMessage, targeting the info row: the view model always keeps the
     * text, and the visible row is rebound only when a BagAdapter holds one.
     */
    fun showInfoMessage(msg: String) {
        viewModel.infoMessage.value = msg

        if (binding.bagItemsList.adapter != null) {
            if (binding.bagItemsList.adapter is BagAdapter) {
                (binding.bagItemsList.adapter as BagAdapter).apply {
                    // 3 is the info message row
                    val index = itemList.currentList.indexOfFirst { it.type() == 3 }
                    if (index != RecyclerView.NO_POSITION) {
                        itemList.currentList[index].setMessage(msg)
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * A saved promo whose code matches and whose message is non-empty is reapplied locally through
     * performSearch, with no request. Otherwise a REACTIVE ADD request for the current cart is
     * built and the promo row refreshed from the applied promo. The view model is then asked to
     * apply it.
     */
    fun applyPromoCode(code: String) {
        val savedCode = cartRepository.savedPromo?.code
        val savedMessage = cartRepository.savedPromo?.message
        if (savedMessage != null && savedMessage.length > 0 && savedCode == code) {
            performSearch(code, PromoAction.ADD.value, savedMessage)
        } else {
            val request = ShippingInfo(code, PromoAction.ADD.value, cartRepository.cartId(), PromoSource.REACTIVE.value)
            OnPromoResult(request)
            viewModel.applyPromo(code, request, false, false)
        }
    }

    /**
     * A null price shows the not-available string; otherwise the format fills in the currency
     * symbol and the amount. The text goes both to the view model and directly to the text view.
     */
    fun updateTotalPrice(price: BigDecimal?) {
        val totalText = if (price != null) {
            String.format(
                getString(R.string.total_price_with_currency),
                getString(R.string.currency_symbol),
                price
            )
        } else {
            getString(R.string.price_not_available)
        }
        viewModel.totalPrice.value = totalText
        binding.totalPriceText.text = totalText
    }

    /**
     * Clears the total, then fills the list with placeholder rows whose kind depends on the
     * adapter chosen in b0.
     */
    fun showLoadingPlaceholders() {
        updateTotalPrice(null)
        when (adapter) {
            is BagItemAdapter -> {
                // One blank row per cached item count; with a count of zero or null nothing is
                // submitted and the current list stays on screen.
                val numPlaceholderItems = CheckoutCartService.getInstance().cachedItemCount.value ?: 0
                (adapter as BagItemAdapter).apply {
                    if (numPlaceholderItems > 0) {
                        val placeholders = mutableListOf<LegacyBagViewModel>()
                        repeat(numPlaceholderItems) {
                            placeholders.add(
                                LegacyBagViewModel(
                                    2,
                                    BagObject(
                                        "",
                                        null,
                                        "",
                                        0.0f,
                                        null,
                                        listOf(),
                                        null,
                                        listOf(),
                                        0,
                                        "",
                                        "",
                                        null,
                                        0f,
                                        null,
                                        null,
                                        null,
                                        false,
                                        null,
                                        null,
                                        null
                                    )
                                )
                            )
                        }
                        differ.submitList(placeholders)
                    }
                }
            }
            is BagAdapter -> {
                // The new adapter always gets exactly four rows of type 5, whatever the bag size.
                val numPlaceholderItems = 4
                (adapter as BagAdapter).apply {
                    val placeholders = mutableListOf<BagPageObject>()
                    repeat(numPlaceholderItems) {
                        placeholders.add(BagPageObject(5))
                    }
                    itemList.submitList(placeholders)
                }
            }
        }
    }

    /**
     * Both loading and progress are cleared before the snackbar is posted. A network error shows
     * the generic connection string resource; any other status shows the raw error text as given.
     */
    fun updateError(status: Int, error: String) {
        viewModel.loading.value = ResultWrapper(false)
        viewModel.progress.value = false
        if (status == BagError.NETWORK_ERROR.code) {
            mainViewModel().snackbarEvent.value = ResultWrapper(
                SnackbarMessage(TextOrResId(getString(R.string.error_connecting_to_server)))
            )
        } else {
            mainViewModel().snackbarEvent.value = ResultWrapper(
                SnackbarMessage(TextOrResId(error))
            )
        }
    }

    /**
     * The first argument is the first five characters of the SKU, so a SKU shorter than five
     * characters makes substring throw before anything is added. The analytics call runs
     * immediately and does not wait for the wishlist callback.
     */
    fun updateProductFeaturedList(it: BagObject) {
        wishListItemHelper.addProduct(
            it.sku.substring(0, 5),
            it.sku,
            it.name,
            it.imageUrl,
            callback = WishlistAddCallback(this)
        )
        BagAnalyticsSession.getInstance().trackAddToWishList(requireContext(), it.price, it.sku, it.category)
    }

    /**
     * The second argument is compared with the promo action value, not with a product SKU. Rows
     * update only when the list holds a BagAdapter, but the total is refreshed from the repository
     * in every case.
     */
    fun performSearch(searchQuery: String?, sku: String, text: String) {
        hasSearchQuery = sku == PromoAction.ADD.value && searchQuery != null
        if (binding.bagItemsList.adapter != null) {
            if (binding.bagItemsList.adapter is BagAdapter) {
                val query = if (hasSearchQuery) searchQuery else null
                (binding.bagItemsList.adapter as BagAdapter).updatePromoCode(searchQuery, query, text)
                if (scrollToLastAdded) {
                    // Example: with six rows where rows 1 to 3 are products, offsets 1, 2 and 3
                    // test indices 5, 4 and 3, and position becomes 3. The loop is bounded by
                    // currentList.size while indices come from itemCount.
                    val bagAdapter = adapter as BagAdapter
                    // scan from the end of the list for the last product row (view type 2)
                    var position: Int? = null
                    if (bagAdapter.itemCount > 0) {
                        val size = bagAdapter.itemList.currentList.size
                        var offset = 0
                        while (offset < size) {
                            offset++
                            if (bagAdapter.getItemViewType(bagAdapter.itemCount - offset) == 2) {
                                position = bagAdapter.itemCount - offset
                                break
                            }
                        }
                    }
                    if (position != null) {
                        binding.bagItemsList.scrollToPosition(position)
                    }
                    // Cleared whether or not a product row was found, so the scroll request is
                    // used at most once.
                    scrollToLastAdded = false
                }
            }
        }
        updateTotalPrice(cartRepository.totalPrice())
    }

    /**
     * Only a BagAdapter is touched. A DELETE with a non-empty code marks the promo row selected
     * and clears its quantity. A null promo or any other action instead refreshes the promo row
     * from the repository's applied promo code.
     */
    fun OnPromoResult(promo: ShippingInfo?) {
        val listAdapter = binding.bagItemsList.adapter
        if (listAdapter != null && listAdapter is BagAdapter) {
            if (promo != null && promo.action == PromoAction.DELETE.value) {
                if (promo.code.isNotEmpty()) {
                    // 2 is the promo code row
                    val idx = listAdapter.itemList.currentList.indexOfFirst { item -> item.type() == 2 }
                    if (idx != RecyclerView.NO_POSITION) {
                        listAdapter.itemList.currentList[idx].setSelected(true)
                        listAdapter.itemList.currentList[idx].setQuantity(null)
                        listAdapter.notifyItemChanged(idx)
                    }
                }
            } else {
                val code = cartRepository.appliedPromo.value?.code
                listAdapter.updatePromoCode(code, code, null, null, true)
            }
        }
    }

    /**
     * Inflates the bag layout through data binding and ties the binding to the view lifecycle, so
     * LiveData bound in the layout stops updating once the view is gone.
     */
    override fun O(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.O(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bag, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Every call hides the main progress indicator and clears a non-empty search query. Unless
     * skipNextResume consumes this call, it sets the toolbar, opens login if the shared
     * login-requested flag is set, or else refreshes the bag on all but the first call after b0.
     */
    override fun X() {
        super.X()
        mainViewModel().showProgress.value = false
        if (viewModel.searchQuery.value.isNullOrEmpty().not()) {
            viewModel.searchQuery.value = null
        }

        if (!skipNextResume) {
            mainActivity()?.resetToolbar()
            mainActivity()?.setActionBarTitle(getString(R.string.bag), false)
            mainActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

            if (viewModel.isUsingNewUi.not()) {
                // The count check keeps repeated calls from stacking one divider per call on the
                // old UI.
                if (binding.bagItemsList.itemDecorationCount == 0) {
                    binding.bagItemsList.addItemDecoration(DividerItemDecoration(binding.bagItemsList.context, DividerItemDecoration.VERTICAL))
                }
            }
            if (AuthManager.getInstance().loginRequested) {
                // The shared flag is cleared before launching, so one request opens the login
                // screen only once.
                AuthManager.getInstance().loginRequested = false
                loginRefreshPending = false
                launchLogin(2002)
            } else {
                if (!firstResume) {
                    viewModel.refresh(ResumeRefreshCallback(this))
                }
            }
        } else {
            skipNextResume = false
        }
        firstResume = false
    }

    override fun b0(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        firstResume = true

        // isUsingNewUi comes only from the feature flag, while newBagUi is also true when remote
        // config enables it. When the flag returns the same value on both calls, isUsingNewUi
        // being true implies newBagUi and therefore a BagAdapter.
        viewModel.isUsingNewUi = FeatureFlags.isEnabled()
        viewModel.newBagUi = if (FeatureFlags.isEnabled()) true else AppRemoteConfig.instance.getBoolean("newBagUiEnabled")
        viewModel.progress.value = false

        analyticsService.trackScreenView(null, "Bag Page", "Bag", "Bag Page")
        if (FeatureFlags.isTrackingEnabled()) {
            MPulseApi.sendAccountView()
            MPulseCore.sharedInstance().enable()
            val settings = BeaconSettings()
            settings.mode = BeaconMode.INCLUDE_ON_ACTION_BEACON
            MPulseCore.sharedInstance().sendMetric("bag_view", 1)
            MPulseCore.sharedInstance().disable()
        }

        FirebaseAnalytics.getInstance(requireContext())
        productTileModelMapper = ProductTileModelMapper(AmountFormatter(requireContext()))
        productTextFormatter = AmountFormatter(requireContext())
        binding.bagItemsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        if (viewModel.newBagUi) {
            viewModel.loginRefreshing.value = false
            viewModel.loginRefreshed.value = true
        }

        binding.bagItemsList.layoutManager = LinearLayoutManager(binding.bagItemsList.context)

        // Both adapters receive action objects holding this fragment, through which row events
        // call back into the methods above.
        adapter = if (viewModel.newBagUi) {
            BagAdapter(requireContext(), productTextFormatter, BagAdapterActionHandler(this))
        } else {
            BagItemAdapter(
                requireContext(),
                true,
                ColourSelectAction(this),
                SizeSelectAction(this),
                RemoveItemAction(this),
                SaveForLaterAction(this),
                OpenProductAction(this),
                QuantitySelectAction(this)
            )
        }

        binding.bagItemsList.adapter = adapter

        if (viewModel.isUsingNewUi) {
            // swipeRefresh is nullable in the binding, so the safe calls cover layouts without it;
            // pull-to-refresh is enabled only on the new UI.
            binding.swipeRefresh?.setOnRefreshListener {
                refreshBag()
            }
        } else {
            binding.swipeRefresh?.isEnabled = false
        }

        binding.bagItemsList.isFocusable = false

        // Swipe-to-delete is attached only to the new adapter, which is the one held by the list
        // at this point.
        if (viewModel.newBagUi) {
            val context = requireContext()
            val countItemList = binding.bagItemsList.adapter
            ItemTouchHelper(
                SwipeToDeleteCallback(this, context, countItemList, SwipeDeleteAction(this))
            ).attachToRecyclerView(binding.bagItemsList)
        }

        // Observers are bound to viewLifecycleOwner, so each new view registers a fresh set and
        // the old set is dropped with the old view.
        viewModel.loading.observe(viewLifecycleOwner, Observer(LoadingObserver(this)))
        viewModel.priceSummary.observe(viewLifecycleOwner, Observer(PriceSummaryObserver(this)))
        cartRepository.cartItems.observe(viewLifecycleOwner, Observer(CartItemsObserver(this)))
        cartRepository.itemCount.observe(viewLifecycleOwner, Observer(ItemCountObserver(this)))
        viewModel.progressFlag.observe(viewLifecycleOwner, Observer(ProgressFlagObserver(this)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(BagErrorHandler(this)))
        viewModel.checkoutState.observe(viewLifecycleOwner, Observer(CheckoutStateObserver(this)))

        // These checkout and promo streams are observed only on the new UI; the old UI checks out
        // through the web URL in startCheckout instead.
        if (viewModel.isUsingNewUi) {
            viewModel.checkoutUrl.observe(viewLifecycleOwner, Observer(CheckoutUrlObserver(this)))
            viewModel.checkoutError.observe(viewLifecycleOwner, Observer(CheckoutErrorObserver(this)))
            viewModel.promoCodeError.observe(viewLifecycleOwner, Observer(PromoCodeErrorObserver(this)))
            viewModel.deliveryRequestResult.observe(viewLifecycleOwner, Observer(BagPromoResultHandler(this)))
            viewModel.promoResult.observe(viewLifecycleOwner, Observer(PromoCodeResultHandler(this)))
            viewModel.promoDescriptionLiveData.observe(viewLifecycleOwner, Observer(PromoDescriptionObserver(this)))
            viewModel.bagError.observe(viewLifecycleOwner, Observer(BagFetchErrorObserver(this)))
            viewModel.checkoutComplete.observe(viewLifecycleOwner, Observer(CheckoutCompleteObserver(this)))
        }

        loginUserHelper.loggedOut.observe(viewLifecycleOwner, Observer(LoggedOutObserver(this)))
        // GUESSED: registered as the account page registers its ReloadOnResultObserver; the sign-in state it replays
        // to each new view is the reload of the bag the page starts with (see firstResume).
        loginUserHelper.authState.observe(viewLifecycleOwner, Observer(OnResultHandler(this)))

        // The same listener class serves all three buttons; the integer tells continue (0), promo
        // (1) and checkout (2) apart.
        binding.bagFooter.continueButton.setOnClickListener(BagClickListener(this, 0))

        binding.bagFooter.promoButton.setOnClickListener(BagClickListener(this, 1))

        binding.checkoutButton.setOnClickListener(BagClickListener(this, 2))
    }

    /**
     * Sends analytics, then goes one of two ways: the new UI revalidates the bag in-app before
     * checkout, while the old UI opens a web checkout URL built from the local bag items.
     */
    fun startCheckout() {
        val localCartItems = LocalBagRepository.getAndSanitiseBagItems()

        if (FeatureFlags.isTrackingEnabled()) {
            MPulseApi.sendAccountView()
            MPulseCore.sharedInstance().enable()
            val settings = BeaconSettings()
            settings.mode = BeaconMode.INCLUDE_ON_ACTION_BEACON
            MPulseCore.sharedInstance().sendMetric("chkout_start", 1)
            MPulseCore.sharedInstance().disable()
        }

        val price = cartRepository.totalPrice()
        // begin_checkout is logged only when both the total price and the cart item list are
        // available.
        if (price != null) {
            val items = cartRepository.cartItems.value
            if (items != null) {
                val itemBundles = FirebaseAnalyticsHelper.toItemBundles(items)
                val params = ParametersBuilder()
                params.param("currency", FirebaseAnalyticsHelper.CURRENCY)
                params.param("value", price.toDouble())
                params.param(FirebaseAnalytics.Param.ITEMS, itemBundles.toTypedArray())
                nbFirebaseAnalytics.firebaseAnalytics.logEvent("begin_checkout", params.bundle)
            }
        }

        // Example: items priced 10.0 with quantity 2 and 5.5 with quantity 1 give a total of 25.5.
        var totalValue = 0.0f
        for (item in localCartItems) {
            totalValue += item.product.price * item.quantities
        }
        val event = EventData(action = "start_checkout", itemCount = localCartItems.size, total = totalValue)
        FirebaseAnalyticsHelper.getInstance().trackEvent(event)

        // The AppsFlyer event needs both an attached activity and the AppsFlyer flag; af_quantity
        // is the sum of all item quantities.
        mainActivity()?.let { activity ->
            if (FeatureFlags.isAppsFlyerEnabled()) {
                val eventValues = HashMap<String, Any>()
                val contentIds = ArrayList<String>()
                val contentTypes = ArrayList<String>()
                val quantities = ArrayList<Int>()
                var afPrice = 0.0f
                for (item in localCartItems) {
                    val itemPrice = item.product.price
                    val quantity = item.quantities
                    afPrice += itemPrice * quantity
                    contentIds.add(item.sku7)
                    quantities.add(quantity)
                }
                eventValues["af_price"] = afPrice
                eventValues["af_content_id"] = BagAnalyticsSession.formatList(contentIds)
                eventValues["af_content_type"] = BagAnalyticsSession.formatList(contentTypes)
                eventValues["af_currency"] = "GBP"
                eventValues["af_quantity"] = quantities.sum()
                AppsFlyerLib.getInstance().logEvent(activity, "af_initiated_checkout", eventValues)
            }
        }

        if (viewModel.isUsingNewUi) {
            mainViewModel().showProgress.value = true
            // This cast relies on isUsingNewUi implying a BagAdapter, as set up in b0.
            val list = (binding.bagItemsList.adapter as BagAdapter).itemList.currentList

            // Each unavailable product is removed with its own callback; the removals are started
            // here and checkout below does not wait for them.
            list.forEach {
                val product = it.bagObject()
                if (product != null && product.isUnavailable) {
                    viewModel.removeUnavailableItem(product, UnavailableItemCallback(this, product))
                }
            }

            // AddressLookupStep wraps CheckoutCallback, and either the immediate call below or
            // CheckoutBagCallback after the fetch invokes it.
            val callback = AddressLookupStep(viewModel.cartRepository, CheckoutCallback(this, list))
            viewModel.bagSnapshot = viewModel.cartRepository.snapshot()
            // Without an applied promo there is nothing to revalidate. Loading is cleared with
            // postValue and checkout goes on without refetching the bag.
            if (viewModel.cartRepository.appliedPromo.value == null) {
                viewModel.isCheckingOut = false
                viewModel.loading.postValue(ResultWrapper(false))
                callback(null)
            } else {
                // With an applied promo, the bag is fetched again without updating local storage,
                // and isCheckingOut marks the fetch as part of checkout.
                viewModel.isCheckingOut = true
                viewModel.cartRepository.fetchBag(
                    CheckoutBagCallback(viewModel, callback),
                    true,
                    false,
                    updateLocal = false
                )
            }
        } else {
            val urlBuilder = UrlBuilder.getInstance()
            var checkoutUrl = urlBuilder.buildUrl(urlBuilder.endpoints?.checkoutPath)

            // Item parameters are numbered from 1; two items append item_quantity_1, item_sku_1,
            // item_quantity_2 and item_sku_2, in that order.
            localCartItems.forEachIndexed { i, cartItem ->
                val count = i + 1
                checkoutUrl = checkoutUrl + "&item_quantity_$count=${cartItem.quantities}" + "&item_sku_$count=${cartItem.sku9}"
            }

            nbFirebaseAnalytics.logScreenView("Web View", "BAU Checkout")
            UrlWebViewActivity.launch(requireContext(), checkoutUrl, true)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
