/*
 * Drives a UrlWebViewActivity's web view by reacting to page lifecycle events and deciding, for
 * each navigation, whether the web view loads a url itself or the app handles it. When a page
 * finishes, it trims history, refreshes the back button, and runs scripts that inject
 * remote-configured code, read purchase revenue and reroute the page's print link to the
 * printHandler interface. Page starts schedule a load timeout, load errors go to the crash log,
 * and SSL errors cancel the load. Navigation routes a url to home, a download, an outside app,
 * analytics or a secure reload.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebBackForwardList
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.compose2.DispatcherHolder
import com.raltevo.android.vhbuildertools.composeui.applyWebSettings
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.crashlog.LogWriteTask
import com.raltevo.android.vhbuildertools.extraction.PageExtractor
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.AppLogger
import com.raltevo.android.vhbuildertools.marketing.BagAnalyticsSession
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.runnables.LoadTimeoutTask
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.raltevo.android.vhbuildertools.util.ScriptResultCallback
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import com.raltevo.android.vhbuildertools.mainscreen.createIntentWithDefaults

class UrlWebViewClient(val activity: UrlWebViewActivity) : WebViewClient() {
    /**
     * Set to false once any page finishes, including the finish that is forced after an SSL error.
     */
    var initialLoad: Boolean = true

    @Override
    public override fun onPageFinished(webView: WebView?, s: String?) {
        // History is cleared when its first entry's original url is a mobileApp page or is the
        // page that just finished, so Back can't go behind the entry page; the !! throws if that
        // entry has no original url.
        var item: WebBackForwardList = activity.binding.webView.copyBackForwardList()
        if (item.size > 0) {
            var originalUrl: String = item.getItemAtIndex(0).getOriginalUrl()!!
            if (originalUrl.contains("/shop/mobileApp/")) {
                activity.binding.webView.clearHistory()
            } else if (originalUrl == s) {
                activity.binding.webView.clearHistory()
            }
        }
        initialLoad = false
        super.onPageFinished(webView, s)
        // Runs after history clearing so the back button reflects the trimmed list.
        activity.updateBackButton()
        val firebaseRepository = activity.presenter.firebaseRepository
        // Escapes the remote CSS for a single-quoted JS string: each double quote gets a backslash
        // before it, and a newline followed by a single quote becomes a backslash-n and then the
        // quote, so for example a"b becomes a\"b.
        val css = firebaseRepository.getString("WebStyleInjection").replace("\"", "\\\"").replace("\n'", "\\n'")
        // The remote android_webscript_injection code runs first inside the wrapper function,
        // followed by the style-building statements that embed the escaped CSS.
        activity.binding.webView.evaluateJavascript(
            "javascript:(function() {" +
                firebaseRepository.getString("android_webscript_injection") +
                "var style = document.createElement('style');var script = document.createElement('script');style.type = 'text/css';var css = '" +
                css +
                "';var cssNode = document.createTextNode(css);})()",
            ScriptResultCallback(activity, 1)
        )
        var pageExtractor: PageExtractor = PageExtractor(RemoteConfig.instance())
        var purchaseTracking: PurchaseTrackingCoroutine = PurchaseTrackingCoroutine(pageExtractor, activity, null)
        // Starts the purchase-tracking coroutine on the main scope with the extractor's
        // dispatcher, once for every finished page.
        CoroutineLauncher.launch(DispatcherHolder.mainScope, pageExtractor.dispatcher, null, purchaseTracking, 2)
        val revenueWebView: WebView = activity.binding.webView
        val onFinish = RevenueCheckLambda(activity)
        // JavaScript is switched on and the shared settings are reapplied before the revenue query
        // runs.
        revenueWebView.getSettings().javaScriptEnabled = true
        applyWebSettings(revenueWebView)
        // Evaluates to the revenue of the first dataLayer entry that has an ecommerce object, or
        // null when dataLayer, that entry or its purchase fields are missing; the result reaches
        // RevenueCheckLambda through the callback.
        revenueWebView.evaluateJavascript(
            "try {\u00a0dataLayer.find((obj)=>obj.ecommerce).ecommerce.purchase.actionField.revenue }\u00a0catch (err) { null }",
            ScriptResultCallback(onFinish, 0)
        )
        // Routes the page's print link to the native print handler
        activity.binding.webView.evaluateJavascript(
            """
                (() => {
                    const printLink = document.querySelector("a[onclick='window.print()']");
                    if (printLink) {
                        printLink.removeAttribute('href');
                        printLink.onclick = () => { printHandler.print(); }
                    }
                })();
            """.trimIndent(), null
        )
    }

    @Override
    public override fun onPageStarted(webView: WebView?, url: String?, javascriptResultCallback: Bitmap?) {
        // The timeout comes from remote config and postDelayed treats it as milliseconds, so a
        // value of 5000 runs the task five seconds after the page starts; a new task is posted on
        // every page start.
        var timeOut: Int = RemoteConfig.instance().getInt("webview_load_timeout")
        var loadTimeoutTask: LoadTimeoutTask = LoadTimeoutTask(9, this, activity)
        Handler(Looper.getMainLooper()).postDelayed(loadTimeoutTask, timeOut.toLong())
    }

    @Override
    public override fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
        AppLogger.d("onReceivedError: " + webResourceError)
        // A null request is logged as Unknown, giving a message such as: Attempted to load
        // Unknown, error = followed by the description.
        var url: String = (if (webResourceRequest == null) "Unknown" else webResourceRequest.getUrl().toString())
        var message: String = ("Attempted to load " + url) + ", error = " + webResourceError?.getDescription()
        val core = activity.crashReporter.core
        // The time is stored relative to the crash reporter core's start time, and the write is
        // handed to its background worker instead of running in this callback.
        val timestamp = System.currentTimeMillis() - core.startTime
        val controller = core.controller
        controller.backgroundWorker.submit(LogWriteTask(controller, timestamp, message))
    }

    @Override
    public override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        // The error is recorded under SSL_ISSUE, the load is cancelled, and onPageFinished is then
        // called directly so history trimming, the back button update and the scripts still run
        // for the current url.
        ErrorReporter.logError(Exception(sslError.toString()), "SSL_ISSUE")
        sslErrorHandler?.cancel()
        onPageFinished(webView, webView?.getUrl())
    }

    @Override
    public override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest): Boolean {
        var url: String = webResourceRequest.getUrl().toString()
        // Both flags come from the launching intent and default to false.
        var booleanExtra: Boolean = activity.getIntent().getBooleanExtra("activateAccount", false)
        var booleanExtra2: Boolean = activity.getIntent().getBooleanExtra("isCashToCredit", false)
        var presenter = activity.presenter
        var homePageUrl = presenter.homePageUrl
        // Home-page urls, with or without a trailing slash, home.action urls and continueshopping
        // links skip to the block at the end that closes the activity.
        if (url != homePageUrl && url != homePageUrl + "/" && !url.endsWith("/shop/home.action", ignoreCase = true) && !url.contains("continueshopping")) {
            // An account overview url only closes the activity when activateAccount is set;
            // otherwise the url goes through the routing below.
            if (!url.contains("myaccount/Overview.action") || !booleanExtra) {
                // Missing redirect urls fall back to empty strings, while deliveryRedirect stays
                // nullable and is checked further down.
                var loadRedirectUrls = AuthHelper.loadRedirectUrls()
                var prefix: String = loadRedirectUrls?.prefix ?: ""
                var signInRedirect: String = loadRedirectUrls?.signInRedirect ?: ""
                var registerRedirect: String = loadRedirectUrls?.registerRedirect ?: ""
                var checkoutRedirect: String = loadRedirectUrls?.checkoutRedirect ?: ""
                var deliveryRedirect: String? = loadRedirectUrls?.deliveryRedirect
                // PDF urls, found by a .pdf suffix or a pdf.action part in any case, skip to the
                // download branch.
                if (!url.endsWith(".pdf") && !url.contains("pdf.action", ignoreCase = true)) {
                    // Urls marked mobileAppExternal, mailto links and fb links skip to the VIEW
                    // intent at the end of this block.
                    if (!url.contains("mobileAppExternal") && !url.startsWith("mailto") && !url.startsWith("fb")) {
                        if (url.startsWith("tel")) {
                            activity.startActivity(Intent("android.intent.action.DIAL", Uri.parse(url)))
                            return true
                        }
                        // Urls matching the redirect prefix or the sign-in redirect open in an
                        // outside app through a VIEW intent instead of in this web view.
                        if (url.contains(prefix) || url.contains(signInRedirect)) {
                            activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            return true
                        }
                        if (url.contains("/en-us/signinadditional")) {
                            // The additional sign-in page hands over to MainActivity, carrying the
                            // registered message.
                            activity.startActivity(MainActivity.createIntentWithDefaults(activity, activity.getString(StringResources.registered_initial_message)))
                            return true
                        }
                        // Reaching the register or checkout redirect counts as a completed
                        // registration: a bag analytics session starts, AppsFlyer and Firebase
                        // events are logged, and the activity closes.
                        if (url.contains(registerRedirect) || url.endsWith(checkoutRedirect, ignoreCase = true)) {
                            BagAnalyticsSession.start()
                            AppsFlyerLib.getInstance().logEvent(activity, "af_complete_registration", null)
                            presenter.nbFirebaseAnalytics.trackEvent("completed", "registration")
                            activity.finish()
                            return true
                        }
                        // Urls that don't contain a non-empty deliveryRedirect follow the normal
                        // path: http urls are logged and reloaded as https, and all others get the
                        // default handling.
                        if (deliveryRedirect == null || deliveryRedirect.length == 0 || !url.contains(deliveryRedirect)) {
                            if (url.startsWith("http://")) {
                                ErrorReporter.logNonFatal("webview_error", "Warning", Exception("url is in http. Better update the url - " + url))
                                // Returning true after loadUrl stops the original http navigation
                                // while the https one loads.
                                activity.binding.webView.loadUrl(url.replace("http://", "https://"))
                                return true
                            }
                            return super.shouldOverrideUrlLoading(webView, webResourceRequest)
                        }
                        // With the feature flag on, a delivery redirect goes to the navigator with
                        // the remote delivery_subscription_sku5 value; with it off, returning
                        // false lets the web view load the url.
                        if (FeatureFlags.isDeliverySubscriptionEnabled()) {
                            presenter.navigator.invoke(presenter.firebaseRepository.getString("delivery_subscription_sku5"))
                            return true
                        }
                        return false
                    }
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    return true
                }
                // A check result of 0 starts the download; any other result asks for the storage
                // permission with the activity's pdfPermissionRequestCode, and nothing is
                // downloaded on that pass.
                if (ColorCompat.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    val downloadMessage: String = activity.getString(StringResources.file_download_message)
                    SnackbarHelper(activity.binding.contentLayout, downloadMessage, -1).dismissSnackbar()
                    var request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
                    // The web view's cookies for the url are sent with the request, so the
                    // download manager fetches the file with the page's session.
                    request.addRequestHeader("cookie", CookieManager.getInstance()?.getCookie(url))
                    request.allowScanningByMediaScanner()
                    request.setNotificationVisibility(1)
                    // For a .pdf url containing =, the name is the text after the last =, so
                    // .../get?doc=bill.pdf gives bill.pdf; a .pdf url without = uses its last path
                    // segment; any other url takes the last segment up to its first dot and adds
                    // .pdf, so .../statementpdf.action gives statementpdf.pdf.
                    var str: String = try {
                        if (url.endsWith(".pdf")) {
                            if (url.contains('=')) {
                                url.substring(url.lastIndexOf("=") + 1, url.length)
                            } else {
                                url.substring(url.lastIndexOf("/") + 1, url.length)
                            }
                        } else {
                            var substring = url.substring(url.lastIndexOf("/") + 1, url.length)
                            var substring2 = substring.substring(0, substring.indexOf("."))
                            substring2 + ".pdf"
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        ErrorReporter.logNonFatal("webview_error", "Warning", Exception("WebView createFileName for file: .pdf , url: " + url + ", exception: " + e))
                        SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()) + ".pdf"
                    }
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, str)
                    request.setVisibleInDownloadsUi(true)
                    (activity.getSystemService("download") as DownloadManager?)?.enqueue(request)
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), activity.pdfPermissionRequestCode)
                }
                // True is returned both when the download starts and when permission is requested,
                // so the web view never loads the PDF url itself.
                return true
            }
            activity.finish()
            return true
        }
        // Navigating back to the home page closes the web view
        if (!booleanExtra2) {
            // Cash-to-credit launches close without opening the home screen; all others open it
            // before finishing.
            presenter.navigator.openHomeScreen(true)
        }
        activity.finish()
        return true
    }
}
