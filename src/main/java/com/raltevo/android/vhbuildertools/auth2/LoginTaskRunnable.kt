/*
 * Runs the background steps of the login and logout browser flow for the login screen, choosing
 * the step by taskType. Step 1 builds an authorization request from the endpoint configuration and
 * stores it in accessTokenRef. It then gives loginLatch a fresh one-count latch and queues the
 * else branch on the activity's executor. That branch opens a custom tabs session when it can,
 * asks it to pre-load the request URI, stores the CustomTabsIntent and counts the latch down. Step
 * 0 waits on that latch, then wraps a browser intent for the URI in
 * AuthorizationManagementActivity and launches it.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import com.raltevo.android.vhbuildertools.a0.CustomTabsClient
import com.raltevo.android.vhbuildertools.a0.CustomTabsIntent
import com.raltevo.android.vhbuildertools.a0.CustomTabsSession
import com.raltevo.android.vhbuildertools.cart.DotsAnimator
import com.raltevo.android.vhbuildertools.cart.SearchCompanionHolder
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.lt.AdditionalParamsProcessor
import com.raltevo.android.vhbuildertools.lt.AsciiStringListUtil
import com.raltevo.android.vhbuildertools.lt.AuthorizationRequest
import com.raltevo.android.vhbuildertools.lt.Preconditions
import com.raltevo.android.vhbuildertools.ot.Logger
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationServiceConfiguration
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class LoginTaskRunnable(private val activity: LoginActivity, private val taskType: Int) :
    Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                try {
                    // This blocks the calling thread until the else branch has stored the custom
                    // tabs intent and counted this latch down.
                    activity.loginLatch.await()
                } catch (e: InterruptedException) {
                    // continue with whatever state is already available
                }

                val loginHelper = activity.loginHelper
                var intent: Intent? = null
                // Without a loginHelper no intent is built, and nothing is launched below.
                if (loginHelper != null) {
                    // Both values are read only after the wait. The request must already be
                    // stored, and for a custom-tab browser the intent must be stored too, because
                    // both are used with !! below.
                    val authRequest = activity.accessTokenRef.get() as AuthorizationRequest?
                    val customTabsIntent = activity.customTabsIntentData.get() as CustomTabsIntent?
                    if (loginHelper.e_3) {
                        throw IllegalStateException("Service has been disposed and rendered inoperable")
                    }
                    // A null d_3 ends this step with ActivityNotFoundException, so no launch
                    // happens.
                    val browser = loginHelper.d_3 ?: throw ActivityNotFoundException()
                    val uri = authRequest!!.toUri()
                    val useCustomTab = browser.useCustomTab
                    // A custom-tab browser reuses the prepared custom tabs intent, and any other
                    // browser gets a plain ACTION_VIEW intent. Either intent is then pinned to the
                    // package in browser.a_3 and given the request URI.
                    val authIntent = if (useCustomTab) {
                        customTabsIntent!!.intent
                    } else {
                        Intent(Intent.ACTION_VIEW)
                    }
                    authIntent.setPackage(browser.a_3)
                    authIntent.data = uri
                    Logger.a(
                        "Using %s as browser for auth, custom tab = %s",
                        authIntent.getPackage(),
                        useCustomTab.toString()
                    )
                    // Wrap the browser intent so the authorization flow is managed by AppAuth
                    val managementIntent = Intent(loginHelper.a, AuthorizationManagementActivity::class.java)
                    managementIntent.putExtra("authIntent", authIntent)
                    managementIntent.putExtra("authRequest", authRequest.a())
                    managementIntent.putExtra("authRequestType", "authorization")
                    managementIntent.putExtra("completeIntent", null as Parcelable?)
                    managementIntent.putExtra("cancelIntent", null as Parcelable?)
                    intent = managementIntent
                }

                if (intent != null) {
                    // flowType is compared as a string. Only the LOGIN name selects loginLauncher,
                    // so LOGOUT and any other value go to logoutLauncher.
                    if (activity.flowType == AuthAction.LOGIN.toString()) {
                        activity.loginLauncher.launch(intent)
                    } else {
                        activity.logoutLauncher.launch(intent)
                    }
                }
            }
            1 -> {
                // A missing redirect URL is reported here, and no request is built.
                if (activity.endpointConfig?.keycloakRedirectUrl() == null) {
                    Logger3.d("unable to get keycloak redirect url from firebase")
                    val exception = Exception("unable to get keycloak redirect url from firebase")
                    ErrorReporter.logNonFatal(
                        ErrorReporter.toSilentEvent(
                            "ui_sign_in_network_error",
                            false
                        ), "Error", exception
                    )
                    return
                }

                if (activity.flowType == AuthAction.LOGIN.toString()) {
                    // For a login, a callback that calls SearchCompanionHolder.start is registered
                    // before the request is built. A null sessionManager skips this registration.
                    activity.sessionManager?.register({
                        SearchCompanionHolder.start(activity, null, null, null, null)
                    }, activity)

                    val config = activity.config
                    // The request takes its state from stateRef, the response type "code" and the
                    // redirect URL. The check above has already shown that the redirect URL is
                    // non-null.
                    val builder = AuthorizationRequest.Builder(
                        config,
                        activity.stateRef.get(),
                        "code",
                        Uri.parse(activity.endpointConfig!!.keycloakRedirectUrl())
                    )
                    builder.f = AsciiStringListUtil.iterableToString(activity.scopes)
                    val details = activity.endpointConfig?.details()
                    // Each value is null when details or its field is missing, and the map goes to
                    // checkAdditionalParams with those nulls in place.
                    val params = mutableMapOf(
                        Pair("trading_title", details?.tradingTitle()),
                        Pair("trading_title_name", details?.titleName()),
                        Pair("sidedoor", details?.sideDoor())
                    )
                    // bauReg is only sent when it is "true"
                    if (details?.bauReg() == "true") {
                        params["bauReg"] = "true"
                    }
                    builder.l = AdditionalParamsProcessor.checkAdditionalParams(params, AuthorizationRequest.s)
                    Preconditions.b("login", "prompt must be null or non-empty")
                    builder.c_3 = "login"
                    activity.accessTokenRef.set(builder.build())
                } else if (activity.flowType == AuthAction.LOGOUT.toString()) {
                    // The logout branch shows a loading message first and builds its own service
                    // configuration rather than using activity.config.
                    DotsAnimator.showLoading(
                        activity.binding.titleLoading,
                        activity.getString(StringResources.logout_starting)
                    )

                    // Each endpoint is the base URL joined directly to a path with no separator
                    // added. A null endpointConfig or field is written into the string template as
                    // the text null.
                    val config = AuthorizationServiceConfiguration(
                        Uri.parse("${activity.endpointConfig?.baseUrl()}${activity.endpointConfig?.logoutPath()}"),
                        Uri.parse("${activity.endpointConfig?.baseUrl()}${activity.endpointConfig?.postLogoutPath()}")
                    )
                    // The builder gets the same inputs as in the login branch, but with this
                    // configuration, and only the title name and side door are sent as extra
                    // parameters.
                    val builder = AuthorizationRequest.Builder(
                        config,
                        activity.stateRef.get(),
                        "code",
                        Uri.parse(activity.endpointConfig!!.keycloakRedirectUrl())
                    )
                    builder.f = AsciiStringListUtil.iterableToString(activity.scopes)
                    builder.l = AdditionalParamsProcessor.checkAdditionalParams(
                        mapOf(
                            "post_logout_redirect_ur" to activity.endpointConfig?.details()?.titleName(),
                            "sidedoor" to activity.endpointConfig?.details()?.sideDoor()
                        ),
                        AuthorizationRequest.s
                    )
                    activity.accessTokenRef.set(builder.build())
                } else {
                    // An unknown flowType only reports a non-fatal error, and accessTokenRef keeps
                    // whatever value it held before.
                    val exception =
                        Exception("Sign In Failed, Auth Request not created, signInOut value is invalidValue: ${activity.flowType}")
                    ErrorReporter.logNonFatal(
                        ErrorReporter.toSilentEvent(
                            "ui_sign_in_network_login",
                            false
                        ), "Error", exception
                    )
                }
                // The new latch is set before the else branch is queued, so that branch counts
                // down this latch. Step 0 waits on it only if it reads loginLatch after this line.
                activity.loginLatch = CountDownLatch(1)
                activity.executor?.execute(LoginTaskRunnable(activity, 2))
            }
            else -> {
                // This branch needs loginHelper and a stored AuthorizationRequest. A null in
                // either throws before any session work starts.
                val loginHelper = activity.loginHelper!!
                val uris = arrayOf((activity.accessTokenRef.get() as AuthorizationRequest).toUri())
                if (loginHelper.e_3) {
                    throw IllegalStateException("Service has been disposed and rendered inoperable")
                }
                val tabManager = loginHelper.c_3
                val clientLatch = tabManager.c
                try {
                    // The wait on the tab manager's latch lasts at most one second. A timeout is
                    // ignored and the code goes on with whatever client is set, while an interrupt
                    // logs a message and counts that latch down.
                    clientLatch.await(1L, TimeUnit.SECONDS)
                } catch (e: InterruptedException) {
                    Logger.getInstance().log(Log.INFO, null, "Interrupted while waiting for browser connection")
                    clientLatch.countDown()
                }

                // Prepare a custom tabs session for the authorization URI
                var session: CustomTabsSession? = null
                // With no client, session stays null and the custom tabs intent below is built
                // without a session.
                val client = tabManager.b.get()
                if (client != null) {
                    val callback = com.raltevo.android.vhbuildertools.a0.i(client, null)
                    val service = client.a
                    // A false return from newSession and a RemoteException both give null, and
                    // that case is only logged as a warning.
                    val newSession = try {
                        if (service.newSession(callback)) {
                            CustomTabsSession(service, callback, client.b, null)
                        } else {
                            null
                        }
                    } catch (e: RemoteException) {
                        null
                    }
                    if (newSession == null) {
                        Logger.getInstance().log(Log.WARN, null, "Failed to create custom tabs session through custom tabs client")
                    } else {
                        // The session id goes into the bundle only when it is present. The service
                        // is then asked to pre-load the request URI, with an empty list of other
                        // likely URLs.
                        val bundle = Bundle()
                        val sessionId = newSession.d
                        if (sessionId != null) {
                            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId)
                        }
                        try {
                            newSession.a.mayLaunchUrl(newSession.b, uris[0], bundle, emptyList())
                        } catch (e: RemoteException) {
                            // a failed pre-load does not prevent the session from being used
                        }
                        session = newSession
                    }
                }

                // The intent is stored before the latch is counted down, so step 0 finds it as
                // soon as its wait ends.
                activity.customTabsIntentData.set(CustomTabsIntent.Builder(session).build())
                activity.loginLatch.countDown()
            }
        }
    }
}
