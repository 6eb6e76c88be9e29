package com.raltevo.android.vhbuildertools.navigation

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.raltevo.android.vhbuildertools.cart.DeepLinkHandler
import com.raltevo.android.vhbuildertools.cart.DeepLinkResult
import com.raltevo.android.vhbuildertools.checkout2.ChangeAddressLambda
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.home.HomeNavArgs
import com.raltevo.android.vhbuildertools.makepayment.PaymentViewModelProvider
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper.Companion.navigateWithDirection
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper.Companion.openHomeScreen
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper.Companion.selectGoToBag
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper.Companion.selectWishlistTab
import com.raltevo.android.vhbuildertools.tx.PageNavigator
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigService
import com.raltevo.android.vhbuildertools.routing.buildRoute
import com.raltevo.android.vhbuildertools.shop.Category
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.PdpNavArgs
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.delivery.UnlimitedDeliveryPDPArgs
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Wraps NavigationHelper for the given activity. When featureFlags is null, openPlp always uses
 * the non-compose PLP route.
 */
class Navigator(
    activity: BaseActivity,
    val featureFlags: RemoteConfigService? = null
) :
    NavigationHelper(activity) {

    // Registers through the fragment API when the host type is a fragment, otherwise through the activity
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        if (Activity::class.java as Class<*> == androidx.fragment.app.c::class.java) {
            (activity as androidx.fragment.app.c).registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                PrimaryResultCallback(this)
            )
        } else {
            activity.registerForActivityResult(
                androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                SecondaryResultCallback(this)
            )
        }

    fun openMakeAPayment() {
        // The shared payment provider is reset before the screen launches, so the new screen
        // starts from reset state.
        PaymentViewModelProvider.getInstance().reset()
        startActivityWithBackStack(
            Intent(
                activity,
                NativeMakeAPaymentActivity::class.java
            )
        )
    }

    fun requireLogin() {
        AuthManager.refreshWithAppContext(AuthManagerHolder.getInstance(), LoginPromptAction(this))
    }

    /**
     * A null integer becomes -1. Throws ClassCastException unless the host activity is a
     * MainActivity.
     */
    fun openMainTab(postLogin: Boolean, integer: Int?) {
        openHomeScreen(true)
        (activity as MainActivity).pendingMessage.postValue(
            ResultWrapper(
                HomeNavArgs(postLogin, integer ?: -1)
            )
        )
    }

    fun openHomeTab() {
        openHomeScreen(true)
        (activity as MainActivity).pendingMessage.postValue(ResultWrapper(HomeNavArgs(false, -1)))
    }


    fun openPlp(plpNavArgs: PlpNavArgs) {

        // hasKey reads the flag's value (false when unset). The service must also be a
        // RemoteConfigReader or the cast throws.
        if (featureFlags != null && (featureFlags as RemoteConfigReader).hasKey("feature_compose_plp")) {
            val args = uk.co.ralvavio.nbrownapp.product.feature.plp.PlpNavArgs(
                plpNavArgs.searchQuery?.searchUrl,
                plpNavArgs.searchQuery?.searchTerm,
                plpNavArgs.pageTitle,
                plpNavArgs.initFromSearchScreen,
                plpNavArgs.productsList.map {
                    // Each ProductItem is copied field by field, with the raw sku wrapped in Sku7.
                    Product(
                        sku = Sku7(it.sku),
                        offerNumber = it.offerNumber,
                        price = it.displayPrice,
                        wasPrice = it.wasPrice,
                        savingPrice = it.savingPrice,
                        name = it.name,
                        imageUrl = it.imageUrl,
                        isSaved = it.isInWishlist,
                        hasMultipleColours = it.isMultipleColours,
                        averageRating = it.ratings
                    )
                }
            )
            navigateClearingBackStack(buildRoute(Destination.PLP_COMPOSE, args), false)
        } else {
            val args = buildRoute(Destination.PLP, plpNavArgs)
            navigateClearingBackStack(args, false)
        }
    }

    fun openProductDetails(
        sku: String,
        clearBackStack: Boolean = false,
        viewMoreProducts: List<ProductItem> = emptyList()
    ) {
        val isUnlimitedDelivery = FeatureFlags.isUnlimitedDelivery(sku)
        // Outside MainActivity the route is carried in a MainActivity intent, and clearBackStack
        // is ignored there. viewMoreProducts is used only for the PDP route, never for unlimited
        // delivery.
        if (activity !is MainActivity) {
            val intent = if (isUnlimitedDelivery) {
                MainActivity.createIntent(
                    activity,
                    route = buildRoute(Destination.UNLIMITED_DELIVERY, UnlimitedDeliveryPDPArgs(sku))
                )
            } else {
                MainActivity.createIntent(
                    activity,
                    route = buildRoute(Destination.PDP, PdpNavArgs(sku, viewMoreProducts))
                )
            }
            startActivityWithBackStack(intent)
        } else {
            if (isUnlimitedDelivery) {
                navigateClearingBackStack(
                    buildRoute(Destination.UNLIMITED_DELIVERY, UnlimitedDeliveryPDPArgs(sku)),
                    clearBackStack
                )
            } else {
                val route = buildRoute(Destination.PDP, PdpNavArgs(sku, viewMoreProducts))
                navigateClearingBackStack(route, clearBackStack)
            }
        }
    }

    fun openUrlWebView(url: String, requireLogin: Boolean) {
        // Login is shown only when the user is signed out and the page requires it. The web view
        // itself is not opened on that path.
        if (!AuthManagerHolder.getInstance().isSignedIn() && requireLogin) {
            openLogin(12313)
        } else {
            UrlWebViewActivity.openUrlWebView(activity, url, false)
        }
    }

    fun createDialog(deepLink: String?, source: String?): DeepLinkResult {
        val deepLinkHandler = DeepLinkHandler(this)
        // A null deep link is passed on as an empty string.
        val destination = deepLink ?: ""
        return deepLinkHandler.handleDeepLink(this.activity, destination, source)
    }

    fun startActivityWithBackStack(intent: android.content.Intent) {
        // From the startup activity, MainActivity is placed beneath the target, so Back lands on
        // MainActivity instead of leaving the app.
        if (activity is NbStartupActivity) {
            TaskStackBuilder.create(activity)
                .addNextIntent(MainActivity.createIntent(activity, null))
                .addNextIntent(intent)
                .startActivities()
        } else {
            activity.startActivity(intent)
        }
    }

    companion object {
        /**
         * Shared by every Navigator instance. While it is null, openLogin launches nothing.
         */
        var loginLauncher: ActivityResultLauncher<Intent>? = null

        /** [loginLauncher], under the name the main screen sets it by (its own result launcher). */
        var resultLauncher: ActivityResultLauncher<Intent>?
            get() = loginLauncher
            set(value) {
                loginLauncher = value
            }

        /** [Navigator.openProduct] in the static form some callers use. */
        fun openProduct(navigator: Navigator, sku: String) = navigator.openProduct(sku)

        /** [Navigator.navigateTo] in the static form some callers use. */
        fun navigateTo(navigator: Navigator, destination: BundleKey) = navigator.navigateTo(destination)

        /**
         * Goes to [route] in [activity]'s nav graph, popping the back stack up to it ([inclusive]:
         * the entry itself too) and restoring its saved state when [restoreState]. When
         * [requiredLogin] and the user is signed out, the login screen opens instead (as
         * [openUrlWebView] does). The checkout's change-details sheet uses it to go back to the
         * address step: the checkout's graph holds no address page, so there the address screen
         * opens ([ChangeAddressLambda]). (Written from that one call's named arguments; the
         * original body is lost.)
         */
        fun popUpTo(
            activity: BaseActivity,
            route: String,
            requiredLogin: Boolean,
            inclusive: Boolean,
            restoreState: Boolean
        ) {
            if (requiredLogin && !AuthManagerHolder.getInstance().isSignedIn()) {
                loginLauncher?.launch(LoginActivity.createLoginIntent(activity, 1001))
                return
            }
            if (activity is CheckoutActivity && activity.getNavController().graph.findNode(route) == null) {
                if (route == BundleKey.ADDRESS.route()) ChangeAddressLambda(activity, false, false).invoke(0)
                return
            }
            val options = androidx.navigation.NavOptions.Builder()
                .setPopUpTo(route, inclusive)
                .setRestoreState(restoreState)
                .setLaunchSingleTop(true)
                .build()
            activity.getNavController().navigate(route, options)
        }

        /**
         * Opens checkout's delivery step (its delivery-method choice). [popUpToCheckoutDelivery]
         * goes back to the delivery page already on the back stack; otherwise the page opens once
         * more on top (single top), replacing the stacked one when [popToCheckout]. [isChange] and
         * [isFromPayment] say where the user came from; the delivery route takes no arguments and
         * no page reads them, so they are not passed on. (Written from the one call's named
         * arguments; the original body is lost.)
         */
        @Suppress("UNUSED_PARAMETER")
        fun navigateToCheckoutDeliveryMethod(
            activity: BaseActivity,
            isChange: Boolean,
            popToCheckout: Boolean,
            isFromPayment: Boolean,
            popUpToCheckoutDelivery: Boolean
        ) {
            val navController = activity.getNavController()
            val deliveryRoute = BundleKey.CHECKOUT_DELIVERY.route()
            if (popUpToCheckoutDelivery && navController.popBackStack(deliveryRoute, false)) return
            val builder = androidx.navigation.NavOptions.Builder().setLaunchSingleTop(true)
            if (popToCheckout) builder.setPopUpTo(deliveryRoute, true)
            navController.navigate(deliveryRoute, builder.build())
        }
    }

    /** Opens the product page of [sku] ([openProductDetails]). */
    fun openProduct(sku: String) = openProductDetails(sku)

    /** [openProduct], as the bag calls it. */
    fun openProductDetail(sku: String) = openProductDetails(sku)

    /** [openProduct], as the wishlist calls it with an item's sku. */
    fun openProductDetailsFromSku(sku: String) = openProductDetails(sku)

    /**
     * Opens the one product a search found, with the products to view more of; [clearBackStack]
     * replaces the results screen.
     */
    fun openSearchResult(sku: String, clearBackStack: Boolean, products: List<ProductItem>) =
        openProductDetails(sku, clearBackStack, products)

    /** [openPlp], as the home feed calls it. */
    fun navigateToPlp(plpNavArgs: PlpNavArgs) = openPlp(plpNavArgs)

    /** Opens the account page whose id is the link's last segment ([handleDeepLink]). */
    fun openPage(deepLink: String): String? = handleDeepLink(deepLink)

    /** [openHomeTab]. */
    fun openHome() = openHomeTab()

    /** Opens the home screen, passing [isInVirtualStock] on ([NavigationHelper.openHomeScreen]). */
    fun navigateToHome(isInVirtualStock: Boolean) = openHomeScreen(this, isInVirtualStock)

    /** Opens the home tab on its be-inspired page when [openPage], scrolled to [position]. */
    fun openBeInspired(openPage: Boolean, position: Int?) = openMainTab(openPage, position)

    /** Selects the wishlist tab ([NavigationHelper.selectWishlistTab]). */
    fun openWishlist() = selectWishlistTab(this)

    /** Selects the bag tab ([NavigationHelper.selectGoToBag]). */
    fun openBag() = selectGoToBag(this)

    /** Navigates to [destination], which takes no arguments, with the slide animations. */
    fun navigateTo(destination: BundleKey) = navigateWithDirection(destination)

    /**
     * Navigates to [route] (a destination with its arguments, or a link the graph knows), first
     * clearing the back stack when [clearBackStack]; null counts as false.
     */
    fun navigateTo(route: String, clearBackStack: Boolean?) =
        navigateClearingBackStack(route, clearBackStack == true)

    /** [navigateTo] for a route. */
    fun navigate(route: String, clearBackStack: Boolean) = navigateClearingBackStack(route, clearBackStack)

    /**
     * Opens [link]: the app's own screen when the deep-link handler knows it, otherwise the web
     * view, which first asks for sign-in when [requireLogin] and the user is signed out.
     */
    fun openLink(link: String, requireLogin: Boolean) {
        if (!createDialog(link, null).isSuccess) openUrlWebView(link, requireLogin)
    }

    /** [openLink], as the home feed calls it. */
    fun navigateToLink(link: String, requireLogin: Boolean) = openLink(link, requireLogin)

    /** Opens the next level of the shop menu, listing [category]'s children. */
    fun openInnerLevelCategories(category: Category) =
        navigateClearingBackStack(BundleKey.SHOP_INNER_LEVEL.routeWith(category), false)

    fun openLogin(requestCode: Int?) {
        // A null request code falls back to 1001.
        val launchIntent =
            LoginActivity.createLoginIntent(activity, requestCode ?: 1001)
        loginLauncher?.launch(launchIntent)
    }

    /**
     * [openLogin], as the loyalty sign-in page calls it once its sign-in has failed (no session after
     * its sign-out): the login screen opens with the default request code. The join is a guess from
     * the argument's shape (a nullable request code) and the page's flow.
     */
    fun update(requestCode: Int?) = openLogin(requestCode)

    fun openImageGallery(
        images: List<String>,
        position: Int,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        val viewImageIntent = Intent(activity, ImageGalleryActivity::class.java)
        viewImageIntent.putExtra("extra_image_urls", images.toTypedArray())
        viewImageIntent.putExtra("extra_load_position", position)
        resultLauncher.launch(viewImageIntent)
    }

    fun handleDeepLink(deepLink: String): String? {
        var errorMessage: String? = null
        // The page id is the last path segment, so "pages/42" gives 42. A non-numeric segment or a
        // trailing slash gives no id, so the not-found message is returned.
        val pageId = deepLink.split("/").last().toIntOrNull()
        val navigator = PageNavigator(activity)
        val item = pageId?.let { PageNavigator.findPageById(it) }
        if (item != null) {
            navigator.openPage(item)
        } else {
            errorMessage = "Trying to get a page that doesn't exist"
        }
        // Null means the page was opened. Otherwise this holds the not-found message.
        return errorMessage
    }
}
