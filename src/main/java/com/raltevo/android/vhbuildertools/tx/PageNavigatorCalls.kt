package com.raltevo.android.vhbuildertools.tx

import android.content.Context
import android.content.Intent
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.auth2.LoginIntentFactory
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

// Calls PageNavigator makes in their compiled form: extensions on the screens' companions appear
// as a leading companion argument.

/** A button click as an event: [EventData.eventName] in [EventData.section], labelled [EventData.buttonLabel]. */
fun AnalyticsTracker.trackButtonClick(eventData: EventData) =
    trackEvent(eventData.eventName.orEmpty(), eventData.section.orEmpty(), eventData.buttonLabel)

/** The login screen's intent ([LoginIntentFactory.createLoginIntent]), for [requestCode] if any. */
@Suppress("UNUSED_PARAMETER")
fun LoginIntentFactory.createLoginIntent(
    screen: LoginActivity.Companion,
    context: Context,
    requestCode: Int?
): Intent = createLoginIntent(context, requestCode)

/** Opens [url] in the in-app web view with the launcher's defaults ([UrlWebViewLauncher.openUrlWebView]). */
@Suppress("UNUSED_PARAMETER")
fun UrlWebViewLauncher.openUrlWebViewDefault(
    screen: UrlWebViewActivity.Companion,
    context: Context,
    url: String?,
    loginRequired: Boolean
) = openUrlWebView(context, url, loginRequired)

/**
 * Whether make a payment opens the app's own payment screen rather than its web page: the native
 * flows switch, the check the close-account page makes for the same link.
 */
@Suppress("UnusedReceiverParameter")
fun AuthManager.Companion.isPaymentEnabled(): Boolean = FeatureFlags.instance.isEnabled()
