package uk.co.ralvavio.nbrownapp.screens.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.SnackbarSettings
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.mainscreen.MainActivityIntents
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.p7.n0
import com.raltevo.android.vhbuildertools.payment2.AddToBagCallback
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Base of the app's screens: holds what every screen is injected with and the nav host of screens
 * whose pages come from a navigation graph ([setupNavGraph]), and the screen's [navigator]. A
 * screen restored in a process where the app never started
 * goes back through the start screen first ([isRedirect]). Every screen is the
 * [ScreenActionHandler] of the Compose pages it hosts (the wishlist and product pages cast their
 * activity to it, and its members to BaseActivity).
 */
abstract class BaseActivity : Hilt_BaseActivity, ScreenActionHandler {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /** Application-component singleton every screen is injected with (binding `A`). */
    @Inject
    lateinit var appRepository: Any

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    /** The analytics dispatcher (binding `x`). */
    @Inject
    lateinit var userSession: Any

    @Inject
    @get:JvmName("analyticsServiceValue")
    lateinit var analyticsService: AnalyticsService

    /** [analyticsService]. */
    fun getAnalyticsService(): AnalyticsService = analyticsService

    private var navHostFragment: NavHostFragment? = null

    /**
     * This screen's navigator. It is made with the screen because it registers for activity
     * results, which a screen may only do before it starts; a screen that wants its own (one
     * reading feature flags, say) sets it in onCreate.
     */
    var navigator: Navigator = Navigator(this)

    /** [navigator], under the name the home feed's deep-link banners use. */
    val deepLinkNavigator: Navigator
        get() = navigator

    /** addOnContextAvailableListener, under the shrunk name the Hilt screens call. */
    fun M(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    /** The default view-model creation extras, under the shrunk name the Hilt screens read. */
    fun q(): CreationExtras = defaultViewModelCreationExtras

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A screen that finished in onCreate (sent back through the start screen, [isRedirect])
        // has no views to set up.
        if (!isFinishing) initToolbar()
    }

    /** Sets up this screen's toolbar, once its views exist (after onCreate); none by default. */
    open fun initToolbar() {
    }

    /** Shows this screen's toolbar (pages that hide it bring it back on resume). */
    fun showToolbar() {
        supportActionBar?.show()
    }

    /** Sets the toolbar up again, as [initToolbar] left it. */
    fun resetActionBar() = initToolbar()

    /** Rebuilds the toolbar's menu. */
    fun refreshMenu() = invalidateOptionsMenu()

    /** [resetActionBar], under the name the pages call when they leave a custom toolbar. */
    fun resetToolbar() = resetActionBar()

    /** [resetActionBar], under the name the unlimited-delivery page calls. */
    fun updateToolbar() = resetActionBar()

    /** [resetActionBar], under the name the search page calls. */
    fun setupActionBar() = resetActionBar()

    /** [resetActionBar], under the name the loyalty page calls. */
    fun setupToolbar() = resetActionBar()

    /** [refreshMenu], under the name the product list calls. */
    fun refreshToolbar() = refreshMenu()

    /**
     * Opens the account page (the toolbar's account icon): the main screen on its account tab,
     * with the intent mainscreen.MainActivityIntents makes; the main screen opens the tab itself.
     */
    open fun openAccount() {
        val target = Bundle()
        target.putString("TARGET_ROUTE", ACCOUNT_ROUTE)
        target.putString("MESSAGE_TO_SHOW_ON_START", null)
        val intent = Intent().setClassName(this, MAIN_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("BUNDLE", target)
        startActivity(intent)
    }

    /** The wishlist's "account" action: [openAccount] (the main screen opens its account page in place). */
    override fun navigateToAccount() = openAccount()

    /**
     * "Start shopping": the main screen selects its shop tab, any other screen starts the main
     * screen (on its home tab): the first commit's body, which R8 inlined into
     * wishlist.NavigateToShopReference.
     */
    override fun navigateToShop() {
        if (this is MainActivity) {
            selectShopTab(true)
        } else {
            startActivity(MainActivityIntents.createIntent(this))
        }
    }

    /**
     * Puts one of the variant [sku7] (option [sku9], at [price], of the offer [offerNumber]) in
     * the bag through [CheckoutCartService.addToBag]; resumes with Unit once the bag took it, and
     * throws the first commit's AddToBagException ([AddToBagCallback]) when it refused it.
     */
    override suspend fun addToBag(sku7: Sku7, sku9: String, price: Float, offerNumber: String): Any? =
        suspendCoroutine { continuation ->
            val item = BagObject(
                sku7 = sku7.value,
                quantity = 1,
                sku9 = sku9,
                price = price,
                productDetailsObject = ProductDetails2(offerNumber = offerNumber)
            )
            CheckoutCartService.getInstance().addToBag(item, AddToBagCallback(continuation), this)
        }

    /** The view snackbars of this screen are shown on. */
    fun getSnackbarView(): View = checkNotNull(findViewById<View>(android.R.id.content))

    /** [getSnackbarView]. */
    fun getSnackbarAnchor(): View = getSnackbarView()

    /** Shows [snackbarMessage] for its own length, unless this screen is closing or snackbars are off. */
    fun displaySnackbar(snackbarMessage: SnackbarMessage) {
        if (!isFinishing && !isDestroyed && !SnackbarSettings.isDisabled) {
            SnackbarHelper(
                view = getSnackbarView(),
                message = snackbarMessage.textResource.resolve(this),
                length = snackbarMessage.length
            ).dismissSnackbar()
        }
    }

    /** AppCompat's up navigation (to the parent screen); false when there is none. */
    fun h0(): Boolean = super.onSupportNavigateUp()

    /**
     * Finds the nav host in [containerId], lets [buildGraph] give it its graph, and keeps it as
     * this screen's nav host.
     */
    fun setupNavGraph(containerId: Int, buildGraph: (NavHostFragment) -> Unit) {
        val host = supportFragmentManager.findFragmentById(containerId) as NavHostFragment
        buildGraph(host)
        navHostFragment = host
    }

    /** The nav controller of the nav host set up by [setupNavGraph]. */
    fun getNavController(): NavController =
        checkNotNull(navHostFragment) { "No navigation graph was set up on ${javaClass.simpleName}" }.navController

    /** [getNavController] under the shrunk controller type. */
    fun navController(): n0 = n0(getNavController())

    /** This screen's toolbar (the layout's `toolbar` view); null on a screen without one. */
    val toolbarHelper: ToolbarHelper?
        get() = findViewById<androidx.appcompat.widget.Toolbar?>(com.raltevo.android.vhbuildertools.injection.IdResources.toolbar)
            ?.let(::ToolbarHelper)

    companion object {
        // The start and main screens are named by class name: they are built on this base.
        private const val START_ACTIVITY = "uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity"
        private const val MAIN_ACTIVITY = "uk.co.ralvavio.nbrownapp.screens.main.MainActivity"

        /** The account tab's route (navigation.BundleKey.ACCOUNT). */
        private val ACCOUNT_ROUTE: String =
            com.raltevo.android.vhbuildertools.navigation.BundleKey.ACCOUNT.route()

        /** Whether the start screen has run in this process. */
        @Volatile
        @JvmStatic
        var appStarted: Boolean = false

        /**
         * When the app did not start in this process (the screen was restored after the process
         * died), sends [activity]'s intent through the start screen, which forwards it once the
         * app is set up, and finishes [activity]. True when it did so: the caller's onCreate stops.
         */
        @JvmStatic
        fun isRedirect(activity: Activity): Boolean {
            if (appStarted) return false
            val restart = Intent().setClassName(activity, START_ACTIVITY)
                .putExtra("forwarding_intent", Intent(activity.intent))
            activity.startActivity(restart)
            activity.finish()
            return true
        }

        /** [isRedirect]. */
        @JvmStatic
        fun shouldSkipSetup(activity: Activity): Boolean = isRedirect(activity)

        /** [isRedirect]. */
        @JvmStatic
        fun shouldSkipOnCreate(activity: Activity): Boolean = isRedirect(activity)

        /** [isRedirect]. */
        @JvmStatic
        fun checkUserLogged(activity: Activity): Boolean = isRedirect(activity)
    }
}
