package com.raltevo.android.vhbuildertools.mainscreen

import android.content.Context
import android.content.Intent
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

// What the main screen's pages (the nav-graph fragments and their callbacks) ask of their host
// screen. Each is written once; a page that calls one under another name imports it under that
// name (`import ...mainscreen.loading as showProgress`; the screen's navigator likewise comes from
// navigation: `import ...navigation.navigator as navigationHelper`).

/**
 * Shows or hides the loading indicator of the main screen (its view model's `isLoading`, which
 * the main layout shows). Other screens have no shared loading indicator, so for them nothing
 * happens.
 */
fun BaseActivity.showLoading(show: Boolean) {
    (this as? MainActivity)?.viewModel?.isLoading?.k(show)
}

/**
 * Shows [message] in a snackbar of this screen for the message's default length (the free-format
 * page's messages).
 */
fun BaseActivity.showMessage(message: String) = displaySnackbar(SnackbarMessage(TextOrResId(message)))

/**
 * A page leaves: the toolbar goes back to the screen's own (the pages set a title and the up
 * arrow of their own).
 */
fun BaseActivity.clearState() = resetActionBar()

/** The context the navigator starts screens from: its screen. */
val NavigationHelper.context: Context
    get() = activity

/**
 * A bag or wishlist update's outcome, shown on the main screen ([MainActivity.postStatusUpdate]):
 * loading stops and a failure's message is shown.
 */
fun MainActivity.showStatus(status: FetchStatus) = postStatusUpdate(status)

/**
 * The home page is back on screen: the toolbar, which other pages may have hidden, shows again
 * (the home page then sets its title).
 */
fun MainActivity.onScreenResumed() = showToolbar()

/** [MainActivity.setActionBarTitle], under the name the product list calls. */
fun MainActivity.setToolbarTitle(title: String, isEnabled: Boolean) = setActionBarTitle(title, isEnabled)

/** Shows [message]'s snackbar, whose button (the message's hint) runs [action]. */
fun MainActivity.showSnackbarFromEnum(message: PdpBagMessage, action: (() -> Unit)? = null) =
    BaseActivityForFragment.showSnackbarFromEnum(this, message, action)

/** Shows [message] in a snackbar; nothing when there is no message. */
fun MainActivity.showSnackbarText(message: String?) {
    if (message != null) BaseActivityForFragment.showSnackbarText(this, message)
}

/** Shows [message] in a snackbar whose button, [actionMessage], runs [action]. */
fun MainActivity.showSnackbarWithAction(message: String?, actionMessage: String, action: (() -> Unit)? = null) =
    BaseActivityForFragment.showSnackbarWithAction(this, message.orEmpty(), actionMessage, action)

/**
 * Shows the main screen's error view for [error]; its retry button runs [function] (the page
 * loads again).
 */
fun MainActivity.showErrorState(error: PageErrorState, function: () -> Unit) =
    MainActivity.showErrorState(this, errorState = error, refreshPage = function)

/**
 * Shows the main screen's error view for [errorState]; its retry button runs [onRetry]. The error
 * view has no close button: closing is the back key, which hides the view and goes back a page
 * (MainActivity.onBackPressed), so [onClose] is not wired to the view.
 */
@JvmName("showErrorStateWithClose")
fun MainActivity.showErrorState(errorState: PageErrorState, onClose: () -> Unit, onRetry: () -> Unit) =
    MainActivity.showErrorState(this, errorState = errorState, refreshPage = onRetry)

/**
 * Shows the main screen's error view for [error] (the general error when null); its retry button
 * runs [tryAgainClickHandler]. As with the other form, the view has no return button
 * ([returnClickHandler] is not wired).
 */
@JvmName("showErrorStateWithReturn")
fun MainActivity.showErrorState(
    error: PageErrorState?,
    tryAgainClickHandler: () -> Unit,
    returnClickHandler: () -> Unit
) = MainActivity.showErrorState(this, errorState = error, refreshPage = tryAgainClickHandler)

// The main view model's two channels under the names the pages use: the one-off messages the main
// screen shows as snackbars ([MainViewModel.pendingValue], observed by ViewModelEventHandler) and
// the loading indicator ([MainViewModel.isLoading]).

/** The messages the main screen shows as snackbars (ResultWrapper of a SnackbarMessage). */
val MainViewModel.snackbarEvent: MutableLiveData<Any?>
    get() = pendingValue

/** Whether the main screen shows its loading indicator. */
val MainViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading

/**
 * The main screen's intent with its default destination (the page it opens by itself), showing
 * [message] on start ([MainActivityIntents.createIntent]).
 */
fun MainActivity.Companion.createIntentWithDefaults(context: Context, message: String?): Intent =
    MainActivityIntents.createIntent(context, message)

/**
 * Opens on [main] the page [intent] names: the route [MainActivityIntents.createIntent] puts under "TARGET_ROUTE"
 * in its "BUNDLE" extra (a page of the main graph, such as a product opened from another screen);
 * nothing when it names none.
 */
fun openTargetRoute(main: MainActivity, intent: Intent) {
    intent.getBundleExtra("BUNDLE")?.getString("TARGET_ROUTE")?.takeIf { it.isNotEmpty() }
        ?.let { main.navigator.navigate(it, false) }
}
