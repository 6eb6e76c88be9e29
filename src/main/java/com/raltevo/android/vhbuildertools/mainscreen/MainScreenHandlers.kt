package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.signin2.LoginResult
import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

// The main screen's observers and callbacks (MainActivity.onCreate, loadData, showRetrySnackbar).

/** Loads connectivity and the consent state, then shows the outcome ([loadConsent]). */
class LoadConsentCoroutine(private val activity: MainActivity) {
    suspend fun invoke() = loadConsent(activity)
}

/** The retry of a failed network check: loads the main screen's data again. */
class NetworkRetryAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.hasError.k(false)
        activity.loadData()
    }
}

/**
 * The customer signed in or out: the toolbar's menu (the account icon) is built again for the
 * new state, and [WishlistCleanupLambda] runs for the result (the first one after the start moves
 * the wishlist kept on the device to the service; each one syncs the bag).
 */
class LoginStateHandler(private val activity: MainActivity) : (Any?) -> Unit {
    private val wishlistCleanup = WishlistCleanupLambda(activity)

    override fun invoke(loginResult: Any?) {
        activity.refreshMenu()
        wishlistCleanup(loginResult as LoginResult?)
    }
}

/** Shows each new one-off message the pages post to the main view model ([ViewModelEventLambda]). */
class ViewModelEventHandler(activity: MainActivity) : (Any?) -> Unit {
    private val showMessage = ViewModelEventLambda(activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) {
        val message = event as? ResultWrapper<SnackbarMessage?> ?: return
        showMessage(message)
    }
}

/** The number of items in the bag changed: the bag tab's badge follows ([NavigationBagCountHandler]). */
class OverlayStateHandler(activity: MainActivity) : (Any?) -> Unit {
    private val bagCountHandler = NavigationBagCountHandler(activity)

    override fun invoke(count: Any?) {
        bagCountHandler((count as Int?) ?: 0)
    }
}

/**
 * The application's start-up state changed (MainApplication.startupState): the toolbar's menu is
 * built again for it.
 */
class AppStateHandler(private val activity: MainActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != null) activity.refreshMenu()
    }
}
