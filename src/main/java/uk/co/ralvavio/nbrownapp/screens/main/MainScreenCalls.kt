package uk.co.ralvavio.nbrownapp.screens.main

import android.app.Activity
import androidx.navigation.NavController
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

// The calls the main screen makes under the names its compiled form used.

/** NavController.navigateUp: goes up one page; false when there is no page to go up to. */
fun NavController.r(): Boolean = navigateUp()

/** Logs this screen's view. */
fun ScreenTracker.send() = sendScreenView()

/** The screen's navigator (navigation's [navigator]). */
fun BaseActivity.getNavigator(): Navigator = navigator()

/** Opens [url] in the app's web view from [activity]; [loginRequired] asks the customer to sign in. */
fun UrlWebViewActivity.Companion.start(activity: Activity, url: String?, loginRequired: Boolean) =
    UrlWebViewLauncher.openUrlWebView(activity, url, loginRequired)
