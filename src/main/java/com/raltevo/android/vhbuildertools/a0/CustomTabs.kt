package com.raltevo.android.vhbuildertools.a0

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback

/**
 * androidx.browser's CustomTabsClient under its R8 name. [a] opens sessions on the browser's
 * custom tabs service; [b] is the service's component, which the real client keeps private, so
 * it is null here.
 */
class CustomTabsClient(val client: androidx.browser.customtabs.CustomTabsClient) {
    val a: CustomTabsService = CustomTabsService(client)
    val b: ComponentName? = null
}

/**
 * The browser's custom tabs service as the decompiled code calls it, through the real client's
 * public API: [newSession] opens a session for a callback, [mayLaunchUrl] pre-loads a URL in it.
 */
class CustomTabsService(private val client: androidx.browser.customtabs.CustomTabsClient) {

    /** Opens a session for [callback]; false when the browser refuses it. */
    fun newSession(callback: i): Boolean {
        callback.session = client.newSession(callback.callback)
        return callback.session != null
    }

    /** Asks the browser to pre-load [uri] in [callback]'s session. */
    fun mayLaunchUrl(callback: i, uri: Uri?, extras: Bundle?, otherLikelyBundles: List<Bundle>?): Boolean =
        callback.session?.mayLaunchUrl(uri, extras, otherLikelyBundles) ?: false
}

/**
 * The callback wrapper one session is opened with (androidx.browser's client callback stub): it
 * carries the app's [callback] and, once opened, the real [session].
 */
class i(val client: CustomTabsClient, val callback: CustomTabsCallback?) {
    @Volatile
    var session: androidx.browser.customtabs.CustomTabsSession? = null
}

/** androidx.browser's CustomTabsSession under its R8 name: service [a], callback [b], session id [d]. */
class CustomTabsSession(
    val a: CustomTabsService,
    val b: i,
    val c: ComponentName?,
    val d: PendingIntent?,
)

/** androidx.browser's CustomTabsIntent under its R8 name; [intent] opens the tab. */
class CustomTabsIntent(val customTabsIntent: androidx.browser.customtabs.CustomTabsIntent) {
    val intent: Intent
        get() = customTabsIntent.intent

    /** Builds the tab intent, tied to [session]'s real session when there is one. */
    class Builder(session: CustomTabsSession?) {
        private val builder = androidx.browser.customtabs.CustomTabsIntent.Builder(session?.b?.session)

        fun build(): CustomTabsIntent = CustomTabsIntent(builder.build())
    }
}
