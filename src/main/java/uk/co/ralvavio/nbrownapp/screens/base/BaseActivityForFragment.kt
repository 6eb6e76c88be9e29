/*
 * Gives activities that host fragment screens their shared helpers. Static snackbar helpers check
 * that the activity is alive and that snackbars are not globally disabled, then pass text to
 * SnackbarHelper. Other helpers hide every LoadingView, and handle API failures by either
 * finishing or going back. configureToolbarForPage sets up the toolbar from the nav controller's
 * current route. The snackbar helpers all take a MainActivity, whose getSnackbarView supplies the
 * anchor view. configureToolbarForPage reads whichever destination is current at the moment it is
 * called.
 */
package uk.co.ralvavio.nbrownapp.screens.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.raltevo.android.vhbuildertools.cart.PdpBagMessage
import com.raltevo.android.vhbuildertools.cart.SnackbarSettings
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.routing.routeOf
import com.raltevo.android.vhbuildertools.screens.isActivityAlive
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.ui.LoadingView

abstract class BaseActivityForFragment : BaseActivity() {
    var pendingRequest: Boolean = false

    companion object {
        const val NO_FLAG = 0

        @JvmStatic
        fun showSnackbarFromEnum(
            activity: MainActivity,
            snackMessageEnum: PdpBagMessage,
            function: (() -> Unit)? = null
        ) {
            // Both guards must pass. A dead activity or SnackbarSettings.isDisabled makes the call
            // a silent no-op, and the callback is then never run.
            if (activity.isActivityAlive()) {
                if (!SnackbarSettings.isDisabled) {
                    // Message and action hint are enum fields wrapped in TextOrResId and resolved
                    // against the activity. A null hint becomes an empty action text through
                    // orEmpty.
                    val snackbarMessage =
                        TextOrResId(snackMessageEnum.messageString).resolve(activity)
                    val hint =
                        TextOrResId(snackMessageEnum.actionHint).resolve(activity).orEmpty()
                    // Length -1 matches showSnackbarWithAction, while showSnackbarText passes 0.
                    // The callback goes to SnackbarHelper together with the action text.
                    SnackbarHelper(
                        view = activity.getSnackbarView(),
                        message = snackbarMessage,
                        length = -1,
                        action = hint,
                        callback = function
                    ).dismissSnackbar()
                }
            }
        }

        /**
         * Plain-text variant with no action and no callback.
         */
        @JvmStatic
        fun showSnackbarText(activity: MainActivity, snackbarMessage: String) {
            if (activity.isActivityAlive()) {
                if (!SnackbarSettings.isDisabled) {
                    SnackbarHelper(activity.getSnackbarView(), snackbarMessage, 0).dismissSnackbar()
                }
            }
        }

        /**
         * Same as showSnackbarFromEnum, but it takes ready-made strings, so nothing is resolved
         * from resources.
         */
        @JvmStatic
        fun showSnackbarWithAction(
            activity: MainActivity,
            snackMessage: String,
            actionMessage: String,
            function: (() -> Unit)? = null
        ) {
            if (activity.isActivityAlive()) {
                if (!SnackbarSettings.isDisabled) {
                    SnackbarHelper(
                        activity.getSnackbarView(),
                        snackMessage,
                        length = -1,
                        action = actionMessage,
                        callback = function
                    ).dismissSnackbar()
                }
            }
        }
    }

    /**
     * Singleton fetched once, when the activity object is constructed, and kept for the activity's
     * lifetime.
     */
    val appState: AppContextHolder = AppContextHolder.getInstance()

    /**
     * Hides the screen's loading indicator: every [LoadingView] in the content view (checkout's
     * toolbar layout holds one, otherwise bound to its view model's loading flag).
     */
    fun hideProgress() {
        // Depth-first walk. A LoadingView is hidden, and if it is also a ViewGroup its children
        // are still visited, so loaders nested inside a loader are hidden too.
        fun hide(view: View) {
            if (view is LoadingView) view.visibility = View.GONE
            if (view is ViewGroup) for (i in 0 until view.childCount) hide(view.getChildAt(i))
        }
        // If there is no content view, the call does nothing.
        findViewById<View?>(android.R.id.content)?.let { hide(it) }
    }

    fun handleApiFailure(apiFailObject: ApiFailObject) {
        // closePageWhenCancel wins over backWhenCancel. With both true the activity only finishes;
        // with both false nothing happens.
        if (apiFailObject.closePageWhenCancel) {
            finish()
        } else if (apiFailObject.backWhenCancel) {
            onBackPressed()
        }
    }

    fun showSnackbarFromMessage(snackbarMessage: SnackbarMessage) {
        if (isActivityAlive()) {
            if (!SnackbarSettings.isDisabled) {
                SnackbarHelper(
                    view = getSnackbarView(),
                    message = snackbarMessage.textResource.resolve(this),
                    length = snackbarMessage.length
                ).dismissSnackbar()
            }
        }
    }

    fun configureToolbarForPage() {
        // With no current destination, or one without a route, pageId is an empty string rather
        // than null, so the comparisons below still run.
        val pageId = getNavController().currentDestination?.route ?: ""

        // Confirmation pages show a close icon in the toolbar
        if (pageId == BundleKey.CHECKOUT_ORDER_CONFIRMATION.routeOf() ||
            pageId == BundleKey.MAKE_A_PAYMENT_CONFIRMATION.routeOf()
        ) {

            // The toolbar lookup is nullable. Without a toolbar of that id the close-icon set-up
            // is skipped, but the delivery/default branch below still runs.
            val toolbar = findViewById<Toolbar?>(IdResources.toolbar)
            toolbar?.setNavigationIcon(DrawableRes.ic_close_black)
            toolbar?.setNavigationContentDescription(
                getString(
                    StringResources.close
                )
            )
            // Close acts like back, not like finish, so it goes through the normal back handling.
            toolbar?.setNavigationOnClickListener {
                onBackPressed()
            }
        }
        // This check is separate from the one above. An order confirmation page gets the close
        // icon and then also goes through handleDefaultPage, since only CHECKOUT_DELIVERY takes
        // the other branch.
        if (pageId == BundleKey.CHECKOUT_DELIVERY.routeOf()) {
            handleCheckoutDeliveryPage()
        } else {
            handleDefaultPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
