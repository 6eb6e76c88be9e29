package com.raltevo.android.vhbuildertools.mainscreen

import androidx.appcompat.app.ActionBar
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator as screenNavigator
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.ct.r0
import com.raltevo.android.vhbuildertools.flagship.FlagsManager
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.m
import javax.inject.Provider
import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

// The main screen's members and the main view model's, under the names the main-screen classes'
// compiled form used.

/** The main screen's view model. */
val MainActivity.mainViewModel: MainViewModel
    get() = viewModel

/** The A/B testing service (flagship), as the consent dialog reaches it. */
val MainActivity.abTestingService: FlagsManager
    get() = MainApplication.instance.abTestingService.get()

/**
 * Shows the main screen's error view for the error with [code] (BagError's codes; a general error
 * for another code), whose retry button runs [retry].
 */
fun MainActivity.showError(code: Int, retry: () -> Unit) {
    val error = BagError.values().firstOrNull { it.code == code }
    MainActivity.showErrorState(this, bagError = error, refreshPage = retry)
}

/** Shows or hides the main screen's loading indicator. */
fun MainActivity.showProgress(show: Boolean) = viewModel.isLoading.k(show)

/** Highlights the bottom navigation's item [itemId] without opening its page again. */
fun MainActivity.Companion.selectNavItem(activity: MainActivity, itemId: Int) =
    activity.selectBottomNavItem(itemId)

/** Sets the bottom navigation's badge on [menuItemId] to [count] (none for 0). */
fun MainActivity.Companion.updateNavBadge(activity: MainActivity, menuItemId: Int, count: Int) =
    activity.updateNavBadge(menuItemId, count)

/** Keeps the number of items in the bag, which the screens read from the app's session state. */
fun MainActivity.updateBagCount(count: Int) {
    val bagCount = com.raltevo.android.vhbuildertools.overlay.AppOverlayViewModel.getInstance().overlayState
    if (bagCount.value != count) bagCount.k(count)
}

/** Applies the customer's Google consent-mode choice to the app's analytics. */
fun MainViewModel.updateConsent(granted: Boolean) =
    AppContextHolder.getComponent().r.get().setConsent(granted)

/** The wishlist repository's provider in the application component. */
fun m.wishlistRepositoryProvider(): Provider<WishlistRepository> = W

/** Collects this state flow into [collector] (StateFlow.collect under its shrunk name). */
suspend fun <T> r0<T>.a(collector: FlowCollector<T>): Nothing = collect(collector)

/** The main screen's navigator. */
fun MainActivity.navigator(): Navigator = screenNavigator()

/** [navigator], under the other name the result handlers call. */
fun MainActivity.navigationController(): Navigator = screenNavigator()

/** What the main screen does with the bag's refresh outcome ([CartSyncCallback]). */
fun MainActivity.cartRefreshListener(): ResponseCallback = CartSyncCallback(this)

/** A snackbar message shown for [duration]. */
fun SnackbarMessage(textResource: TextOrResId, duration: Int): SnackbarMessage =
    SnackbarMessage(textResource, length = duration)

/** ActionBar.hide. */
fun ActionBar.f() = hide()

/** ActionBar.show. */
fun ActionBar.u() = show()

/** LiveData.removeObservers under its shrunk name: stops every observer [owner] added. */
fun <T> androidx.lifecycle.LiveData<T>.j(owner: androidx.lifecycle.LifecycleOwner) = removeObservers(owner)
