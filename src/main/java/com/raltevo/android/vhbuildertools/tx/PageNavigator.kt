/*
 * Routes a tapped account-menu page to a destination chosen by its type value: parent lists,
 * content and URL web views, the size guide, an external browser, deep links, product details, a
 * feedback survey or the notification-permission screen. Every click is first recorded as a
 * button-click event, and two page names also record a screen view. Pages needing sign-in go
 * through openWebPage, which opens the login screen instead when the user is signed out, using the
 * supplied launcher if one is given. The companion lookup searches the pages loaded for the
 * default account details.
 */
package com.raltevo.android.vhbuildertools.tx

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.cart.DeepLinkHandler
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.PageItem
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.pagekeys.PageKeyType
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.j2.buildNavigationRoute
import com.raltevo.android.vhbuildertools.survey.SurveyHelper
import com.raltevo.android.vhbuildertools.mz.SurveyParametersProvider
import com.raltevo.android.vhbuildertools.mz.getParameters
import com.raltevo.android.vhbuildertools.mz.toPairs
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.zu.Logger3
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import uk.co.ralvavio.nbrownapp.account.feature.notification.NotificationPermissionActivity
import uk.co.ralvavio.nbrownapp.screens.accountScreen.ParentPageArgs
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.contentWebview.ContentWebViewActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.sizeguide.SizeGuideActivity
import java.util.Locale

class PageNavigator(private val activity: BaseActivity) {

    companion object {
        /**
         * Finds the page with the given ID among the account pages and their direct sub-pages.
         *
         * @param id The ID of the page to find.
         * @return The matching page, or null if there is none.
         */
        @JvmStatic
        fun findPageById(id: Int): PageItem? {
            // Copies the pages into a new list, so the children appended below do not change the
            // repository's list.
            val pages: MutableList<PageItem> =
                ArrayList(AccountRepository.get(AccountDetails.DEFAULT).pages)
            // The index range is fixed when the loop starts, so only the original top-level pages
            // have their children appended and grandchildren are never searched. For example, 3
            // top-level pages with 2 children each give a 9-item list, but only indices 0 to 2 are
            // visited.
            for (i in pages.indices) {
                pages.addAll(pages[i]?.children.orEmpty())
            }
            // A top-level page wins over a child with the same ID, since it appears earlier in the
            // list.
            return pages.firstOrNull { it.id == id }
        }

    }

    fun handlePageClick(
        page: PageItem,
        requestCode: Int? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        val trackingLabel = page.name
        val trackingData =
            EventData(eventName = "account_section_page_click", section = "Account", buttonLabel = trackingLabel)
        TrackerProvider.getInstance().trackButtonClick(trackingData)
        val rawPageName = page.name ?: ""
        // Lowercasing with the root locale makes these name checks case-insensitive and
        // independent of the device language.
        when (rawPageName.lowercase(Locale.ROOT)) {
            "feedback" -> TrackerProvider.getInstance()
                .trackScreenView("Medallia Feedback", "Medallia Feedback")
            "unlimited delivery" -> TrackerProvider.getInstance()
                .trackScreenView("Unlimited Delivery", "Unlimited Delivery")
        }

        val pageType = page.type

        // Branches test the type against each key in order. A type matching none of them falls to
        // the final branch, which logs it and shows the unavailable message.
        when {
            pageType == PageKeyType.PAGE_PARENT_KEY.value -> {
                val parentId = page.id
                // Without an ID no parent route can be built, so the user gets a short unavailable
                // message instead.
                if (parentId != null) {
                    activity.navigator.navigate(
                        buildNavigationRoute(BundleKey.PARENT_PAGE, ParentPageArgs(parentId)),
                        false
                    )
                } else {
                    Toast.makeText(
                        activity,
                        StringResources.page_unavailable_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            pageType == PageKeyType.PAGE_PAGE_KEY.value -> {
                val contentIntent = Intent(activity, ContentWebViewActivity::class.java)
                // The whole page object travels in the intent under the PAGE_KEY extra.
                contentIntent.putExtra("PAGE_KEY", page)
                activity.startActivity(contentIntent)
            }

            pageType == PageKeyType.PAGE_SIZEGUIDE_KEY.value -> {
                val navigator = activity.navigator
                navigator.activity.startActivity(
                    Intent(navigator.activity, SizeGuideActivity::class.java),
                    null
                )
            }

            pageType == PageKeyType.PAGE_WEBLINK_KEY.value -> {
                // Make a payment opens its own screen when enabled instead of the web page.
                if (page.name == activity.getString(StringResources.make_a_payment_from_web)) {
                    // When payments are disabled, or the name does not match the resource string
                    // exactly, control falls through to the ordinary web view below.
                    if (AuthManager.isPaymentEnabled()) {
                        activity.navigator.openMakeAPayment()
                        return
                    }
                }
                // A missing name becomes the title "Web view", and a missing login flag is treated
                // as not requiring sign-in.
                val pageTitle = page.name ?: "Web view"
                openWebPage(page.url, pageTitle, page.loginRequired ?: false, requestCode, launcher)
            }

            pageType == PageKeyType.PAGE_BROWSERLINK_KEY.value -> {
                TrackerProvider.getInstance().trackScreenView("Web View", page.name ?: "")
                try {
                    // A null URL is parsed as an empty string. If no app can handle the view
                    // intent, the caught exception shows a long toast instead of crashing.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(page.url ?: ""))
                    activity.startActivity(browserIntent)
                } catch (_: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        StringResources.error_no_browser_installed,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            pageType == PageKeyType.PAGE_DEEPLINK_KEY.value -> {
                if (page.deepLink.isNullOrEmpty()) {
                    Toast.makeText(
                        activity,
                        StringResources.page_unavailable_message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val deepLinkHandler = DeepLinkHandler(activity.navigator)
                    val result = deepLinkHandler.handleDeepLink(activity, page.deepLink, null)
                    // For an unhandled link, payment info opens as a web page when present. No
                    // request code or launcher is passed, so any needed sign-in starts with a
                    // plain startActivity. Otherwise the unavailable message shows.
                    if (!result.handled) {
                        val info = result.paymentInfo
                        if (info != null) {
                            openWebPage(info.url, info.title, info.loginRequired, null, null)
                        } else {
                            Toast.makeText(
                                activity,
                                StringResources.page_unavailable_message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }

            pageType == PageKeyType.PAGE_PRODUCT.value -> {
                // The product ID is the text after the last slash, so "/p/123" gives "123". Split
                // always returns at least one item, so a trailing slash yields an empty ID rather
                // than null.
                val pathSegments = page.path.split("/")
                val productId = pathSegments.lastOrNull() ?: ""
                activity.navigator.openProductDetails(productId)
            }

            pageType == PageKeyType.PAGE_MEDALLIA.value -> {
                val surveyDataList = SurveyParametersProvider().getParameters()
                if (surveyDataList != null) {
                    // Each pair is passed to the survey helper with its second value as the first
                    // argument.
                    for (surveyData in surveyDataList.toPairs()) {
                        SurveyHelper.setCustomParameter(surveyData.second, surveyData.first)
                    }
                }
                SurveyHelper.showForm(page.feedbackId, MedalliaCallback())
            }

            pageType == PageKeyType.PAGE_NOTIFICATIONS.value -> {
                // Below Android 13 this branch does nothing and shows no message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val navigator = activity.navigator
                    navigator.activity.startActivity(
                        Intent(navigator.activity, NotificationPermissionActivity::class.java)
                    )
                }
            }

            else -> {
                Logger3.d("Unknown page type " + page.type)
                Toast.makeText(
                    activity,
                    StringResources.page_unavailable_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun openWebPage(
        url: String?,
        pageTitle: String,
        launchUrlLoginRequired: Boolean,
        requestCode: Int?,
        launcher: ActivityResultLauncher<Intent>?
    ) {
        val isAuthenticated = AuthManagerHolder.getInstance().isSignedIn()

        // The web view opens when the user is signed in or the page does not need sign-in, and the
        // login flag is passed on to the web view launcher.
        if (isAuthenticated || !launchUrlLoginRequired) {
            TrackerProvider.getInstance().trackScreenView("Web View", pageTitle)

            UrlWebViewLauncher.openUrlWebViewDefault(
                UrlWebViewActivity.Companion,
                activity,
                url,
                launchUrlLoginRequired
            )
        } else {
            // Sign-in is required before this page can open.
            val loginIntent =
                LoginIntentFactory.createLoginIntent(
                    LoginActivity.Companion,
                    activity,
                    requestCode
                )
            // The launcher is used only when both a request code and a launcher were given.
            // Otherwise the login screen starts through startActivity, which returns no result to
            // this class.
            if (requestCode != null && launcher != null) {
                launcher.launch(loginIntent)
            } else {
                activity.startActivity(loginIntent)
            }
        }
    }
}
