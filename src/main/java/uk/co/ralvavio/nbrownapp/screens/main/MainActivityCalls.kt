package uk.co.ralvavio.nbrownapp.screens.main

import android.content.Context
import android.view.View
import androidx.appcompat.app.ActionBar
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.show
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.r8.a
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import com.raltevo.android.vhbuildertools.viewbinding.ZaldenexHeaderBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.home.HomeNavArgs
import com.raltevo.android.vhbuildertools.mainscreen.AppStateCollector
import com.raltevo.android.vhbuildertools.mainscreen.LoadConsentCoroutine
import com.raltevo.android.vhbuildertools.mainscreen.ScreenLoadCoroutine
import com.raltevo.android.vhbuildertools.mainscreen.StartedLifecycleLauncher
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.LoginResult
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.core.network.bff.AttestationException

// More calls the main screen makes under the names its compiled form used.

/** ActionBar.setDisplayShowHomeEnabled. */
fun ActionBar.n(show: Boolean) = setDisplayShowHomeEnabled(show)

/** ActionBar.show. */
fun ActionBar.q() = show()

/** ActionBar.setDisplayHomeAsUpEnabled. */
fun ActionBar.o(showUp: Boolean) = setDisplayHomeAsUpEnabled(showUp)

/** ActionBar.setTitle. */
fun ActionBar.s(title: CharSequence?) = setTitle(title)

/** The one-off messages (snackbars) the pages ask the main screen to show. */
val MainViewModel.events: com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData<Any?>
    get() = pendingValue

/** The app's wishlist manager (made on first use). */
fun WishListManager.Companion.getInstance(): WishListManager = WishlistManagerProvider.getWishlistManager()

/** The header's title. */
val ZaldenexHeaderBinding.tvTitle
    get() = titleText

/** Shows [mainContainer] in this bottom sheet; [cancelable] says whether back or a tap outside closes it. */
fun BottomSheetPresenter.showContentLayout(mainContainer: a, context: Context, cancelable: Boolean) =
    show(mainContainer, context, cancelable)

/** A snackbar on [view] with [message] (none when null) for [length], whose button [action] runs [callback]. */
fun SnackbarHelper(view: View, message: String?, length: Int, action: String?, callback: (() -> Unit)?): SnackbarHelper =
    SnackbarHelper(view, message.orEmpty(), length, actionText = action, action = callback)

/** Shows the snackbar (SnackbarHelper.dismissSnackbar, which shows it unless snackbars are held). */
fun SnackbarHelper.show() = dismissSnackbar()

/** The customer's sign-in state (null before it is known). */
val AuthManager.loginState: MutableLiveData<LoginResult?>
    get() = authState

/** The attestation failures the main screen explains ([ErrorReporter.attestationError]). */
val ErrorReporter.Companion.errors: com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData<AttestationException?>
    get() = ErrorReporter.attestationError

/** The error's message string resource. */
val PageErrorState.messageRes: Int?
    get() = message

/** The error's icon drawable resource. */
val PageErrorState.iconRes: Int?
    get() = icon

/** Whether the home page has its be-inspired page open (back closes it first). */
val HomeNavArgs.scrollToTop: Boolean
    get() = openBeInspiredPage

/** Runs [block] (the wishlist badge's collection, each time the screen is started). */
internal fun CoroutineScope.launch(block: StartedLifecycleLauncher): Job = launch { block.launch() }

/** Runs [block] (the soft sign-in). */
internal fun CoroutineScope.launch(block: ScreenLoadCoroutine): Job = launch { block.load() }

/** Runs [block] (the collection of the application's start-up state). */
internal fun CoroutineScope.launch(block: AppStateCollector): Job = launch { block.collect() }

/** Runs [block] (the connectivity and consent load). */
internal fun CoroutineScope.launch(block: LoadConsentCoroutine): Job = launch { block.invoke() }

/**
 * The app-update advice kept in remote config under [UpgradeConfig.KEY]: an app whose version
 * code is below [recommendedVersionCode] is advised to update.
 */
data class UpgradeConfig(val recommendedVersionCode: Int = 0) {
    companion object {
        const val KEY = "app_upgrade_config"
    }
}

/** The app-update advice in remote config; null when none is set or it is not readable. */
fun RemoteConfig.getUpgradeConfig(): UpgradeConfig? {
    val json = getString(UpgradeConfig.KEY).takeIf { it.isNotBlank() } ?: return null
    return try {
        Gson().fromJson(json, UpgradeConfig::class.java)
    } catch (e: JsonParseException) {
        null
    }
}

/**
 * [value] as a product sku: a [uk.co.ralvavio.nbrownapp.utils.Sku7] when it has seven characters,
 * else a [uk.co.ralvavio.nbrownapp.utils.Sku5]; null when it is neither (a six-character code).
 */
fun uk.co.ralvavio.nbrownapp.utils.Sku.Companion.parse(value: String): uk.co.ralvavio.nbrownapp.utils.Sku? = runCatching {
    if (value.length == 7) uk.co.ralvavio.nbrownapp.utils.Sku7(value) else uk.co.ralvavio.nbrownapp.utils.Sku5(value) }.getOrNull()

/** The search text of a search deep link ([com.raltevo.android.vhbuildertools.deeplink.SearchDestination.query]). */
val com.raltevo.android.vhbuildertools.deeplink.SearchDestination.searchTerm: String
    get() = query
