package com.raltevo.android.vhbuildertools.urlwebview

import android.content.Context
import android.content.Intent
import com.raltevo.android.vhbuildertools.app.AppInfo
import com.raltevo.android.vhbuildertools.app.BuildConfig
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

object UrlWebViewLauncher {
    /**
     * Opens the UrlWebViewActivity with the specified URL and login requirement.
     *
     * @param context The context to start the activity from.
     * @param url The URL to target in the WebView.
     * @param loginRequired Whether login is required for the web page.
     * @param activateAccount Whether the activate account flow is requested.
     * @param isCashToCredit Whether the activity is used for the Cash to Credit feature.
     * @param overrideBrandCode Brand code passed on to the activity, if any.
     */
    fun openUrlWebView(
        context: Context,
        url: String?,
        loginRequired: Boolean,
        activateAccount: Boolean = false,
        isCashToCredit: Boolean = false,
        overrideBrandCode: String? = null,
    ) {
        // The activateAccount argument is written first so that the check below can override it.
        val intent = Intent(context, UrlWebViewActivity::class.java)
        
        intent.putExtra("activateAccount", activateAccount)
        val environmentConfig = EnvironmentConfig.getInstance()
        // A url equal to the base URL with the current session token appended always forces
        // activateAccount to true, whatever the caller passed.
        if (url == environmentConfig.appendToBaseUrl(environmentConfig.sessionToken?.token)) {
            intent.putExtra("activateAccount", true)
        }

        if (overrideBrandCode != null) {
            intent.putExtra("overrideBrandCode", overrideBrandCode)
        }

        var baseOveruri = url
        // Only debug builds rewrite the url. For a package name such as "a.b.shop", a url ending
        // in "shop" is passed through applyOverrideBaseUrl.
        if (BuildConfig.DEBUG) {
            val pName = AppInfo.packageName
            if (pName != null && pName.isNotBlank()) {
                // URLs ending with the last segment of the package name get the override base URL
                val namespaceSegment = pName.lastIndexOf(".") + 1
                // With no dot in the package name, lastIndexOf gives -1, so this is 0 and no
                // rewrite happens.
                if (namespaceSegment > 0) {
                    val codeName = pName.substring(namespaceSegment)
                    if (url?.endsWith(codeName) == true) {
                        baseOveruri = EnvironmentConfig.applyOverrideBaseUrl(url)
                    }
                }
                // A null url is always sent as an empty string.
                intent.putExtra("urlTarget", baseOveruri ?: "")
            } else {
                intent.putExtra("urlTarget", baseOveruri ?: "")
            }

        } else {
            intent.putExtra("urlTarget", baseOveruri ?: "")
        }

        intent.putExtra("loginRequired", loginRequired)
        intent.putExtra("isCashToCredit", isCashToCredit)

        context.startActivity(intent)
    }
}
