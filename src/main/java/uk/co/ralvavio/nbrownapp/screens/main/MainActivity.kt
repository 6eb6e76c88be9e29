/*
 * Hosts the app's main screen: a navigation graph, a bottom navigation bar, a toolbar and a shared
 * error view, and sends incoming deep links and intents to the right destination. onCreate
 * registers observers for login state, view-model events, overlay state and error reports. It also
 * launches several lifecycle-scoped collectors, shows network, consent and upgrade prompts,
 * records the screen size, and then handles a pending or intent deep link. handleDeeplink
 * normalises a URL path, picks a destination by checking UriSanitizer pattern lists in a fixed
 * order, and passes it to the Navigator. onResume and onPause share refreshTriggered to gate
 * loadData, and the tab helpers keep the bottom bar selection in step with NavController routes.
 */
package uk.co.ralvavio.nbrownapp.screens.main

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.accountanalytics.AnalyticsEvent
import com.raltevo.android.vhbuildertools.ex.AnalyticsEventState
import com.raltevo.android.vhbuildertools.activityutils.isActivityAlive
import com.raltevo.android.vhbuildertools.analytics3.HeaderFooterInteractionEvent
import com.raltevo.android.vhbuildertools.analytics3.PushNotificationClickEvent
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.connectivity.ConnectivityState
import com.raltevo.android.vhbuildertools.consent.GoogleConsentSharedPrefService
import com.raltevo.android.vhbuildertools.deeplink.BagDestination
import com.raltevo.android.vhbuildertools.deeplink.BeInspiredDestination
import com.raltevo.android.vhbuildertools.deeplink.CloseAccountDestination
import com.raltevo.android.vhbuildertools.deeplink.FreeFormatDestination
import com.raltevo.android.vhbuildertools.deeplink.HomeDestination
import com.raltevo.android.vhbuildertools.deeplink.InfluencerDestination
import com.raltevo.android.vhbuildertools.deeplink.LoyaltyDestination
import com.raltevo.android.vhbuildertools.deeplink.MakeAPaymentDestination
import com.raltevo.android.vhbuildertools.deeplink.PageIdDestination
import com.raltevo.android.vhbuildertools.deeplink.ProductDestination
import com.raltevo.android.vhbuildertools.deeplink.SearchDestination
import com.raltevo.android.vhbuildertools.deeplink.UriSanitizer
import com.raltevo.android.vhbuildertools.deeplink.UrlDestination
import com.raltevo.android.vhbuildertools.deeplink.WishlistDestination
import com.raltevo.android.vhbuildertools.dialog.AlertDialogBuilder
import com.raltevo.android.vhbuildertools.errorhandling.ErrorEventObserver
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.errorview.ErrorViewClickListener
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.home.HomeNavArgs
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.injection.MenuResources
import com.raltevo.android.vhbuildertools.injection.NetworkUtils
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.listeners.NavItemSelectedListener
import com.raltevo.android.vhbuildertools.listeners.PostStatusRunnable
import com.raltevo.android.vhbuildertools.mainscreen.ActivityResultHandler
import com.raltevo.android.vhbuildertools.mainscreen.AppStateCollector
import com.raltevo.android.vhbuildertools.navigation.ToolbarFlowCollector
import com.raltevo.android.vhbuildertools.mainscreen.ConsentDialogClickListener
import com.raltevo.android.vhbuildertools.mainscreen.ConsentRefreshAction
import com.raltevo.android.vhbuildertools.mainscreen.EmptyAction
import com.raltevo.android.vhbuildertools.mainscreen.FunctionObserver
import com.raltevo.android.vhbuildertools.mainscreen.InAppMessageObserver
import com.raltevo.android.vhbuildertools.mainscreen.LayoutListener
import com.raltevo.android.vhbuildertools.mainscreen.LoadConsentCoroutine
import com.raltevo.android.vhbuildertools.mainscreen.LoginStateHandler
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.mainscreen.NavGraphInitializer
import com.raltevo.android.vhbuildertools.mainscreen.NavigationRouteHandler
import com.raltevo.android.vhbuildertools.mainscreen.NetworkRetryAction
import com.raltevo.android.vhbuildertools.mainscreen.OverlayStateHandler
import com.raltevo.android.vhbuildertools.mainscreen.RetryAction
import com.raltevo.android.vhbuildertools.mainscreen.ScreenLoadCoroutine
import com.raltevo.android.vhbuildertools.mainscreen.StartedLifecycleLauncher
import com.raltevo.android.vhbuildertools.mainscreen.StartupRefreshAction
import com.raltevo.android.vhbuildertools.mainscreen.ViewModelEventHandler
import com.raltevo.android.vhbuildertools.navhost.NavController
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.observers.OneShotObserver
import com.raltevo.android.vhbuildertools.overlay.AppOverlayViewModel
import com.raltevo.android.vhbuildertools.branding.BrandMarker
import com.raltevo.android.vhbuildertools.repositories.ServiceProvider
import com.raltevo.android.vhbuildertools.routes.routeOf
import com.raltevo.android.vhbuildertools.routes.routeWithArgs
import com.raltevo.android.vhbuildertools.routes.setupToolbar
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.status.ScreenStatus
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.update.DownloadUpdateClickListener
import com.raltevo.android.vhbuildertools.viewbinding.ActivityMainBinding
import com.raltevo.android.vhbuildertools.viewbinding.SuggestedUpdateBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.freeFormat.FreeFormatNavArgs
import uk.co.ralvavio.nbrownapp.screens.influencer.InfluencerNavArgs
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.utils.Sku

@AndroidEntryPoint
class MainActivity(
    val loginUserHelper: AuthManager = AuthManager.getInstance()
) : Hilt_MainActivity() {

    /**
     * The delegate is kept as a field so that viewModel, declared next, is created lazily on first
     * access and scoped to this activity.
     */
    private val viewModelDelegate = viewModels<MainViewModel>()

    val viewModel: MainViewModel by viewModelDelegate

    /**
     * Assigned in onCreate only after the shouldSkipSetup check passes. Every member that reads it
     * (back handling, toolbar, tabs, badges, showErrorState) needs that assignment to have
     * happened.
     */
    lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var googleConsentSharedPrefService: GoogleConsentSharedPrefService

    /**
     * Process-wide singletons. State read from them here, such as isCheckInProgress and
     * overlayState, is shared with the rest of the app.
     */
    val connectivityState: ConnectivityState = ConnectivityState.getInstance()
    private val appSessionState: AppOverlayViewModel = AppOverlayViewModel.getInstance()
    private val wishListManager: WishListManager = WishListManager.getInstance()
    /**
     * Set to true by selectBottomNavItem just before it changes the bar selection in code.
     */
    var suppressNavCallback = false

    /**
     * Injected by Hilt and handed to MainApplication in onCreate, together with productRepo.
     */
    @Inject
    lateinit var wishlistRepo: ServiceProvider

    @Inject
    lateinit var productRepo: BrandMarker

    /**
     * Carries HomeNavArgs for the home screen. onBackPressed reads its scrollToTop flag, and both
     * onBackPressed and navigateToTab pass a new ResultWrapper(HomeNavArgs(false)) to it.
     */
    val pendingMessage: MutableLiveData<ResultWrapper<HomeNavArgs>> = MutableLiveData()

    /** The home pager's page changes, posted by home.TabPageChangeListener (a Java field read). */
    @JvmField
    val tabChangeEvents = com.raltevo.android.vhbuildertools.g6.f0<ResultWrapper<com.raltevo.android.vhbuildertools.home.TabChange>>()


    /**
     * With screen tracking enabled, the first onResume only clears this flag. Tracking therefore
     * starts on the second resume, which keeps the launch resume from being reported.
     */
    private var skipFirstResume = true
    var firstLaunch = true
    /**
     * Set after onResume calls loadData and cleared in onPause, so that within one resumed period
     * loadData runs at most once.
     */
    private var refreshTriggered = false
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED. onStart publishes it to Navigator.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))


    /**
     * Setup runs in order: hand repositories to the application, build the binding, toolbar, nav
     * graph and bottom bar, register observers, show start-up prompts, record screen size, start
     * collectors, and finally route any deep link or target route.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hand the injected repositories to the application if it has none yet
        val mainApplication = MainApplication.getInstance()
        // The handover happens only when both application fields are null. If either one is
        // already set, neither is replaced.
        if (mainApplication.wishlistRepo == null && mainApplication.productRepo == null) {
            mainApplication.wishlistRepo = wishlistRepo
            mainApplication.productRepo = productRepo
        }
        // Returns after the repository handover, so the application still receives them, but
        // binding stays unassigned and nothing below runs.
        if (BaseActivity.shouldSkipSetup(this)) return
        // setLifecycleOwner lets LiveData expressions in the layout update, and setViewModel
        // exposes viewModel to them.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_main)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // Makes the toolbar the support action bar, so the supportActionBar calls below and
        // setActionBarTitle act on it.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.n(true)
        supportActionBar?.q()
        supportActionBar?.o(false)

        // Set up the navigation graph
        setupNavGraph(IdResources.main_fragment_container, NavGraphInitializer)
        // Must come after setupNavGraph, because the controller belongs to the graph set up just
        // above.
        val navController = getNavController()

        // Setup bottom navigation
        binding.bottomNavigation.setItemIconTintList(null)
        // Clearing the tint list lets the menu icons keep their own colours. The listener receives
        // the NavController fetched above.
        binding.bottomNavigation.setOnItemSelectedListener(NavItemSelectedListener(5, this, navController))

        // All observers registered here are bound to this activity's lifecycle and stop receiving
        // updates once it is destroyed.
        loginUserHelper.loginState.observe(this, FunctionObserver(LoginStateHandler(this)))

        viewModel.events.observe(this, FunctionObserver(ViewModelEventHandler(this)))

        val overlayState = appSessionState.overlayState
        // OverlayStateHandler receives every overlay update. The one-shot observer added next on
        // the same LiveData takes only one delivery.
        overlayState.observe(this, FunctionObserver(OverlayStateHandler(this)))
        // Deliver the in-app message observer a single time
        overlayState.observe(this, OneShotObserver(InAppMessageObserver(), overlayState))

        // Launched in lifecycleScope, so the block is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = StartedLifecycleLauncher(this))

        // Reports posted to the global ErrorReporter are shown through this activity while it is
        // alive.
        ErrorReporter.errors.observe(this, ErrorEventObserver(this, 2))

        viewModel.isLoading.k(false)

        // The optional start-up message is read from the "MESSAGE_TO_SHOW_ON_START" key inside the
        // "BUNDLE" extra.
        val messageToShow = intent.getBundleExtra("BUNDLE")?.getString("MESSAGE_TO_SHOW_ON_START")

        // The offline check wins over the message: with no network the retry snackbar appears and
        // any start-up message is dropped.
        if (!NetworkUtils.isNetworkAvailable()) {
            viewModel.hasError.k(true)
            showRetrySnackbar(BagError.NETWORK_ERROR.message, NetworkRetryAction(this))
        } else if (messageToShow != null) {
            showSnackbar(SnackbarMessage(TextOrResId(messageToShow), length = Snackbar.LENGTH_SHORT))
        }


        // The consent dialog appears only when the remote flag is on and no "isGranted" preference
        // exists yet, so it is offered on each create until that key is stored.
        if (remoteConfigService.getBoolean("feature_google_consent_mode") &&
            !googleConsentSharedPrefService.contains("isGranted")
        ) {
            showConsentAlert()
        }


        // A null upgrade config skips the whole upgrade prompt.
        val config = RemoteConfig.getInstance().getUpgradeConfig()

        // Check for recommended upgrade
        if (config != null && 72358 < config.recommendedVersionCode) {
            // The "recommended_upgrade_shown" flag is saved before the sheet is built, so the
            // sheet is offered at most once for as long as these preferences survive.
            val sharedPref = getSharedPreferences("recommended_upgrade", MODE_PRIVATE)
            val alreadyShown = sharedPref.getBoolean("recommended_upgrade_shown", false)

            if (!alreadyShown) {
                // Mark as shown
                sharedPref.edit().putBoolean("recommended_upgrade_shown", true).apply()

                val container = SuggestedUpdateBinding.inflate(LayoutInflater.from(this))
                container.layoutTitle.tvTitle.text = getString(StringResources.app_update_available)
                container.btnDownloadUpdate.setOnClickListener(DownloadUpdateClickListener(this, 8))

                // A cancelable sheet, so the user can dismiss it without downloading.
                BottomSheetPresenter().showContentLayout(
                    mainContainer = container,
                    context = this,
                    cancelable = true,
                )

            }
        }

        // Started after the synchronous prompts above and bound to lifecycleScope.
        lifecycleScope.launch(block = ScreenLoadCoroutine(this))

        // From API 30, WindowMetrics gives the size at once. Older versions wait for a layout pass
        // through LayoutListener.
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = windowManager.currentWindowMetrics
            val screenBounds = windowMetrics.bounds
            val displayHeight: Int

            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            // The height drops the bottom system-bar inset. For example, bounds of 2400 with a
            // bottom inset of 48 store 2352, while the width is stored unchanged.
            displayHeight = screenBounds.height() - insets.bottom

            PrefsHelper.putInt(
                this,
                "screensize_filename",
                "screenHeight",
                displayHeight
            )
            PrefsHelper.putInt(
                this,
                "screensize_filename",
                "screenWidth",
                screenBounds.width()
            )
        } else {
            // Registered on the root container so the size can be measured after the first layout.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 0))
        }


        // Both collectors run in lifecycleScope. ToolbarFlowCollector receives the toolbar
        // binding, which must already exist.
        lifecycleScope.launch(block = AppStateCollector(this))
        lifecycleScope.launch { ToolbarFlowCollector(this@MainActivity, binding.toolbar).collect() }

        // A deep link saved on the application wins over the intent's "deeplink" extra. It is
        // cleared first so that a later create does not handle it again.
        val pendingDeeplink = MainApplication.pendingDeeplink
        var deeplinkUrl = pendingDeeplink.value
        if (deeplinkUrl != null) {
            pendingDeeplink.value = null
        } else {
            deeplinkUrl = intent.getStringExtra("deeplink")
        }
        handleDeeplink(deeplinkUrl)
        // The target route opens only on a fresh create, so recreating the activity from saved
        // state does not navigate again.
        if (savedInstanceState == null) com.raltevo.android.vhbuildertools.mainscreen.openTargetRoute(this, intent)
    }

    /**
     * setIntent must come before handleDeeplink, which reads the push analytics extras from
     * intent. Without it, the extras of the old intent would be used.
     */
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent); setIntent(intent); handleDeeplink(intent.getStringExtra("deeplink"))
        com.raltevo.android.vhbuildertools.mainscreen.openTargetRoute(this, intent)
        // The message the screen that opened this one hands back (the registration's welcome), as on create.
        intent.getBundleExtra("BUNDLE")?.getString("MESSAGE_TO_SHOW_ON_START")
            ?.let { showSnackbar(SnackbarMessage(TextOrResId(it), length = Snackbar.LENGTH_SHORT)) }
    }

    /**
     * Inflates the default toolbar menu, whose account icon is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.default_toolbar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Consumes the account icon tap by returning true after opening the account screen and
     * tracking a header event. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            IdResources.btn_account_icon -> {
                openAccount()
                getAnalyticsService().track(
                    HeaderFooterInteractionEvent("Account")
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun initToolbar() {
        setupToolbar(this, binding.toolbar, NavigationRouteHandler(this))
    }

    /**
     * Handles back in stages: hide the error view, then on home consume one press to reset a
     * pending scroll-to-top. Next come two further checks whose true result consumes the press,
     * and only if neither does the activity finish.
     */
    override fun onBackPressed() {
        // Hiding the error view does not consume the press, so the same back press still goes on
        // to navigate.
        if (binding.layoutErrorView.errorContainer.visibility == View.VISIBLE) {
            binding.layoutErrorView.errorContainer.visibility = View.GONE
        }

        val cur = getNavController().currentDestination?.route

        // On home, a pending message with scrollToTop true is replaced by HomeNavArgs(false) and
        // the press stops there. A second back press then carries on normally.
        if (cur == routeOf(BundleKey.HOME)) {
            val pending = pendingMessage.value?.content
            if (pending != null && pending.scrollToTop) {
                pendingMessage.l(ResultWrapper(HomeNavArgs(false)))
                return
            }
        }

        if (getNavController().r()) {
            return
        }

        if (super.h0()) {
            return
        }

        finish()
    }

    /**
     * Does nothing when already on the account route. Otherwise it selects the home item, moves to
     * the home route, and then opens ACCOUNT from there.
     */
    override fun openAccount() {
        val currentDest = getNavController().currentDestination
        if (currentDest?.route != routeOf(BundleKey.ACCOUNT)) {
            if (binding.bottomNavigation.selectedItemId != IdResources.navigation_home) {
                binding.bottomNavigation.selectedItemId = IdResources.navigation_home
            }
            navigateToTab(IdResources.navigation_home)
            getNavigator().navigateTo(BundleKey.ACCOUNT)
        }
    }

    /**
     * Maps bottom-bar ids to routes. An id not listed here leaves navigation unchanged.
     */
    fun navigateToTab(itemId: Int) {
        when (itemId) {
            IdResources.navigation_home -> {
                val alreadyOnHome =
                    getNavController().currentDestination?.route == routeOf(BundleKey.HOME)
                // When home is already showing, a fresh HomeNavArgs(false) is passed to
                // pendingMessage before the navigation call.
                if (alreadyOnHome) {
                    pendingMessage.l(ResultWrapper(HomeNavArgs(false)))
                }
                NavController.t(
                    getNavController(),
                    routeOf(BundleKey.HOME),
                    false
                )
            }

            IdResources.navigation_search -> NavController.t(
                getNavController(),
                routeOf(BundleKey.SEARCH),
                false
            )

            IdResources.navigation_shop -> NavController.t(
                getNavController(),
                routeOf(BundleKey.SHOP),
                false
            )

            IdResources.navigation_wishlist -> NavController.t(
                getNavController(),
                routeOf(BundleKey.WISHLIST_COMPOSE),
                false
            )

            IdResources.navigation_bag -> NavController.t(
                getNavController(),
                routeOf(BundleKey.BAG),
                false
            )
        }
    }

    // Selects a bottom navigation item while flagging the selection as programmatic
    fun selectBottomNavItem(itemId: Int) {
        // When the item is already selected, neither the flag nor the selection changes.
        if (binding.bottomNavigation.selectedItemId != itemId) {
            suppressNavCallback = true
            binding.bottomNavigation.selectedItemId = itemId
        }
    }

    /**
     * Turns a URL into an in-app destination. Paths under the onelink prefix are ignored, and
     * anything that matches no pattern opens in a web view.
     */
    fun handleDeeplink(dataUrl: String?) {
        // Null or empty input returns at once, so no analytics are sent either.
        if (dataUrl.isNullOrEmpty()) return

        val path = Uri.parse(dataUrl).path

        // Onelink paths return before the push analytics below, so they are neither tracked nor
        // routed.
        if (path != null) {
            val prefix = getString(StringResources.onelink_pathprefix)
            if (path.startsWith(prefix)) {
                return
            }
        }

        // Reads the current intent's extras, which is why onNewIntent calls setIntent first. The
        // event is tracked only when both values are non-empty.
        val pushContent = intent.extras?.getString("pushContent", "")
        val pushCampaign = intent.extras?.getString("pushCampaign", "")
        if (!pushContent.isNullOrEmpty() && !pushCampaign.isNullOrEmpty()) {
            getAnalyticsService().track(PushNotificationClickEvent(pushContent, pushCampaign))
        }

        val uri = Uri.parse(dataUrl)

        // The steps run in this order. For example "/bag/show.action" becomes "/bag/", then
        // "bag/", then "bag". Only one leading and one trailing slash are removed.
        val normalizedPath = uri.path.orEmpty()
            .removeSuffix("show.action")
            .removePrefix("/")
            .removeSuffix("/")

        // Takes the last path segment as an integer. "page/42" gives 42, while "bag" or an empty
        // path gives null.
        val pageId = normalizedPath.split("/").last().toIntOrNull()

        // Uses the first product pattern that finds a match anywhere in the path. The !! requires
        // that pattern's group 1 to have taken part in the match.
        val skuSafe = UriSanitizer.productPatterns
            .firstNotNullOfOrNull { it.find(normalizedPath) }
            ?.let { Sku.parse(it.groups[1]!!.value) }

        // The first true branch wins, so the order decides overlaps. Branches that need pageId
        // fall through when it is null; for example, a pagePatterns match ending in a word goes on
        // to the later checks. Product comes after every pattern list, and the web-view URL is the
        // final fallback.
        val rawDestination = when {
            UriSanitizer.bagPatterns.any { it.matches(normalizedPath) } -> BagDestination
            UriSanitizer.beInspiredPatterns.any { it.matches(normalizedPath) } -> BeInspiredDestination(
                pageId
            )
            UriSanitizer.closeAccountPatterns.any { it.matches(normalizedPath) } -> CloseAccountDestination
            UriSanitizer.freeFormatPagePatterns.any { it.matches(normalizedPath) } && pageId != null -> FreeFormatDestination(
                pageId
            )
            UriSanitizer.homePatterns.any { it.matches(normalizedPath) } -> HomeDestination
            UriSanitizer.influencerPatterns.any { it.matches(normalizedPath) } && pageId != null -> InfluencerDestination(
                pageId
            )
            UriSanitizer.loyaltyPatterns.any { it.matches(normalizedPath) } -> LoyaltyDestination
            UriSanitizer.makeAPaymentPatterns.any { it.matches(normalizedPath) } -> MakeAPaymentDestination
            UriSanitizer.pagePatterns.any { it.matches(normalizedPath) } && pageId != null -> PageIdDestination(
                pageId
            )
            // The search term is the URI with the "gclsrc" and "gad_source" query parameters
            // removed.
            UriSanitizer.shopCategoryPatterns.any { it.matches(normalizedPath) } -> SearchDestination(
                UriSanitizer.stripQueryParams(listOf("gclsrc", "gad_source"), uri)
            )
            UriSanitizer.wishlistPatterns.any { it.matches(normalizedPath) } -> WishlistDestination
            skuSafe != null -> ProductDestination(skuSafe)
            else -> UrlDestination(uri.toString())
        }

        // Each destination type maps to exactly one Navigator call or activity start.
        when (rawDestination) {
            is BagDestination -> {
                getNavigator().openBag()
            }
            is BeInspiredDestination -> {
                getNavigator().openBeInspired(true, rawDestination.pageId)
            }
            is CloseAccountDestination -> {
                val navigator = getNavigator()
                // Close-account navigation runs only when the navigator's activity is a
                // MainActivity. Otherwise the link is dropped.
                if (navigator.activity is MainActivity) {
                    navigator.navigateTo(BundleKey.CLOSE_ACCOUNT)
                }
            }
            is FreeFormatDestination -> {
                getNavigator().navigate(
                    routeWithArgs(BundleKey.FREE_FORMAT, FreeFormatNavArgs(rawDestination.pageId)),
                    false
                )
            }
            is HomeDestination -> {
                getNavigator().openHome()
            }
            is InfluencerDestination -> {
                getNavigator().navigate(
                    routeWithArgs(BundleKey.INFLUENCER, InfluencerNavArgs(rawDestination.influencerId)),
                    false
                )
            }
            is LoyaltyDestination -> {
                getNavigator().navigateTo(BundleKey.LOYALTY_HOME)
            }
            is MakeAPaymentDestination -> {
                getNavigator().openMakeAPayment()
            }
            is PageIdDestination -> getNavigator().openPage(rawDestination.pageId.toString())
            is ProductDestination -> getNavigator().openProduct(rawDestination.sku.code)
            is SearchDestination -> {
                getNavigator().openPlp(
                    PlpNavArgs(
                        CatalogueSearchQuery(searchTerm = rawDestination.searchTerm),
                        null
                    )
                )
            }
            is UrlDestination -> {
                // Passes the full original URI string, query included, to UrlWebViewActivity,
                // started from the navigator's activity.
                UrlWebViewActivity.start(getNavigator().activity, rawDestination.url, false)
            }
            is WishlistDestination -> {
                getNavigator().openWishlist()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so Navigator holds the launcher of the most recently started
        // MainActivity.
        Navigator.resultLauncher = resultLauncher
    }

    /**
     * Flushes a pending account-number event, triggers the data load when appropriate, and tracks
     * or resets screen tracking.
     */
    override fun onResume() {
        super.onResume()
        // The event is sent only when an account number is pending and the status is waiting. The
        // number is cleared after sending, so the event fires once.
        if (AnalyticsEventState.pendingAccountNumber != null &&
            AnalyticsEventState.eventStatus == AnalyticsEvent.EVENT_WAITING_TO_BE_SENT
        ) {

            AnalyticsEventState.eventStatus = AnalyticsEvent.NONE

            val userAccountNumber = AnalyticsEventState.pendingAccountNumber!!
            ScreenTracker("USER_ACCOUNT_NUMBER_$userAccountNumber").send()
            AnalyticsEventState.pendingAccountNumber = null

        } else {
            // The status is reset to NONE in both branches, so a waiting status without an account
            // number is discarded.
            AnalyticsEventState.eventStatus = AnalyticsEvent.NONE
        }

        // Nothing loads while a connectivity check is running or while viewModel.hasError is true.
        if (!connectivityState.isCheckInProgress) {
            if (viewModel.hasError.value != true) {
                when {
                    // Online on a fresh resume, loadData runs and the flag is set. Otherwise, such
                    // as offline, the indefinite retry snackbar with StartupRefreshAction appears
                    // and the flag is cleared.
                    connectivityState.isConnected.value == true && !refreshTriggered -> {
                        loadData()
                        refreshTriggered = true
                    }
                    else -> {
                        showRetrySnackbar(BagError.NETWORK_ERROR.message, StartupRefreshAction(this))
                        refreshTriggered = false
                    }
                }
            }
        }


        // With tracking off, the overlay singleton is reset on each resume instead of tracking a
        // screen.
        if (FeatureFlags.isScreenTrackingEnabled()) {
            if (!skipFirstResume) {
                AppOverlayViewModel.getInstance().trackScreen(currentScreenName())
            } else {
                skipFirstResume = false
            }
        } else {
            AppOverlayViewModel.getInstance().reset()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag lets the next onResume call loadData again.
        refreshTriggered = false
    }

    /**
     * The dialog is not cancelable, so it closes only through the grant or deny button. Each
     * button gets a ConsentDialogClickListener built with a different number.
     */
    private fun showConsentAlert() {
        val builder = AlertDialogBuilder(this, StyleResources.NBAlertDialog)
            .setTitle(String.format(getString(StringResources.google_consent_title)))
        val params = builder.params
        params.message = String.format(getString(StringResources.google_consent_description))
        params.cancelable = false
        builder
            .setPositiveButton(
                StringResources.google_consent_grant_button,
                ConsentDialogClickListener(this, 0)
            )
            .setNegativeButton(
                StringResources.google_consent_deny_button,
                ConsentDialogClickListener(this, 1)
            )
            .show()
    }

    /**
     * With no current destination, the nullable route's toString gives the text "null".
     */
    fun currentScreenName(): String {
        return getNavController().currentDestination?.route.toString()

    }

    /**
     * Runs in a new CoroutineScope on Dispatchers.Default that is not tied to lifecycleScope, so
     * the work is not cancelled with the activity.
     */
    fun loadData() {
        viewModel.isLoading.k(true)

        CoroutineScope(Dispatchers.Default).launch(block = LoadConsentCoroutine(this))
    }

    /**
     * With fromHome true, the bag route is navigated to directly before the bar selection changes.
     * Otherwise only the selection is set.
     */
    fun selectBagTab(fromHome: Boolean) {
        if (fromHome) {
            NavController.t(getNavController(), routeOf(BundleKey.BAG), false)
        }
        binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
    }

    /**
     * The bar selection changes only when it differs. A null or empty message shows no snackbar.
     */
    fun openHomeWithSnackbar(message: String?, fromHome: Boolean) {
        if (fromHome) {
            NavController.t(getNavController(), routeOf(BundleKey.HOME), false)
        }
        if (binding.bottomNavigation.selectedItemId != IdResources.navigation_home) {
            binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        }
        if (!message.isNullOrEmpty()) {
            showSnackbar(SnackbarMessage(TextOrResId(message), length = Snackbar.LENGTH_SHORT))
        }
    }

    /**
     * Same pattern as selectBagTab, for the shop route and item.
     */
    fun selectShopTab(fromHome: Boolean) {
        if (fromHome) {
            NavController.t(getNavController(), routeOf(BundleKey.SHOP), false)
        }
        binding.bottomNavigation.selectedItemId = IdResources.navigation_shop
    }

    /**
     * Same pattern as selectBagTab, for the wishlist route and item.
     */
    fun selectWishlistTab(fromHome: Boolean) {
        if (fromHome) {
            NavController.t(getNavController(), routeOf(BundleKey.WISHLIST_COMPOSE), false)
        }
        binding.bottomNavigation.selectedItemId = IdResources.navigation_wishlist
    }


    fun postStatusUpdate(status: ScreenStatus) {
        // Posting to the main looper lets callers on any thread use this. The runnable always runs
        // later, even when the call is made on the main thread.
        Handler(Looper.getMainLooper()).post(PostStatusRunnable(13, status, this))
    }

    /**
     * Skipped when the activity is no longer alive. The indefinite snackbar stays until the retry
     * action runs or it is dismissed.
     */
    fun showRetrySnackbar(message: String?, retryAction: () -> Unit) {
        if (isActivityAlive(this)) {
            SnackbarHelper(
                getSnackbarAnchor(),
                message,
                Snackbar.LENGTH_INDEFINITE,
                getString(StringResources.error_retry_action),
                RetryAction(retryAction)
            ).show()
        }
    }

    fun showSnackbar(snackbarMessage: SnackbarMessage) {
        // Only messages flagged resetLoading touch the loading state before the snackbar is
        // displayed.
        if (snackbarMessage.resetLoading) {
            viewModel.isLoading.k(false)
        }
        displaySnackbar(snackbarMessage)
    }

    /**
     * The isEnabled flag goes to the view model, and the title goes to the support action bar.
     */
    fun setActionBarTitle(title: String, isEnabled: Boolean) {
        supportActionBar?.s(title)
        viewModel.isEnabled.k(isEnabled)
    }

    fun updateNavBadge(menuItemId: Int, count: Int) {
        // A positive count shows a numbered badge in the nb_info colour. Zero or a negative count
        // removes it; for example, count 3 shows "3", and count 0 hides it.
        if (count > 0) {
            val badge = binding.bottomNavigation.getOrCreateBadge(menuItemId)
            badge.backgroundColor = ContextCompat.getColor(this, ColorRes.nb_info)
            badge.number = count
            badge.setVisible(true)
        } else {
            binding.bottomNavigation.removeBadge(menuItemId)
        }
    }

    companion object {
        @JvmStatic
        fun showErrorState(
            activity: MainActivity,
            bagError: BagError? = null,
            shouldShowErrorMessage: Boolean? = null,
            errorState: PageErrorState? = null,
            extraSetup: () -> Unit = EmptyAction,
            refreshPage: () -> Unit,
            placeholder: Boolean = true
        ) {
            val errorBinding = activity.binding.layoutErrorView
            // The refresh callback is wrapped in ConsentRefreshAction and passed to the retry
            // click listener.
            val onRetry = ConsentRefreshAction(activity, refreshPage)
            val isNetwork = bagError == BagError.NETWORK_ERROR

            var defaultErrorTextRes =
                if (isNetwork) StringResources.error_connecting_to_server
                else StringResources.there_was_an_error_loading_this_product_please_retry
            var defaultIconRes =
                if (isNetwork) DrawableRes.ic_signal_cellular_connected_no_internet
                else DrawableRes.ic_info_circle

            // Each non-null field of errorState overrides its default on its own. A state with
            // only iconRes keeps the default text.
            errorState?.let { state ->
                state.messageRes?.let { defaultErrorTextRes = it }
                state.iconRes?.let { defaultIconRes = it }
            }

            errorBinding.errorImage.setImageResource(defaultIconRes)

            // bagError's message is used only when shouldShowErrorMessage is true and that message
            // is non-null. A null flag counts as false and gives the default text.
            val message =
                if (shouldShowErrorMessage == true) bagError?.message
                    ?: activity.getString(defaultErrorTextRes)
                else activity.getString(defaultErrorTextRes)

            errorBinding.errorMessage.text = message
            errorBinding.errorContainer.visibility = View.VISIBLE

            // Runs after the container is visible and before the retry listener is bound.
            extraSetup()


            errorBinding.retryButton.setOnClickListener(
                ErrorViewClickListener(placeholder, activity, onRetry, errorBinding, 0)
            )
        }
    }
}
