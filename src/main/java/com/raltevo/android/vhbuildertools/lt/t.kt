package com.raltevo.android.vhbuildertools.lt

import android.content.Context
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.CustomTabManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import com.raltevo.android.vhbuildertools.a0.CustomTabsClient

/**
 * AppAuth's AuthorizationService under its R8 name, with the fields the login task reads:
 * the context [a], whether it has been disposed ([e_3]), the chosen browser ([d_3]) and the
 * custom tab connection ([c_3]).
 */
open class t @JvmOverloads constructor(
    val a: Context,
    configuration: AppAuthConfiguration = AppAuthConfiguration.DEFAULT,
) : AuthorizationService(a, configuration) {

    /** True once [dispose] has run; the service must not be used after that. */
    @Volatile
    var e_3: Boolean = false
        private set

    /** The browser AppAuth chose for the authorization flow, or null when none is installed. */
    val d_3: BrowserChoice?
        get() = browserDescriptor?.let { BrowserChoice(it.packageName, it.useCustomTab == true) }

    /** The connection to the chosen browser's custom tabs service. */
    val c_3: CustomTabConnection
        get() = CustomTabConnection(customTabManager)

    override fun dispose() {
        e_3 = true
        super.dispose()
    }

    /** Disposes this service (see [dispose]). */
    fun a() = dispose()
}

/** The chosen browser: its package name [a_3] and whether it is opened as a custom tab. */
class BrowserChoice(val a_3: String, val useCustomTab: Boolean)

/**
 * The custom tab connection of one [CustomTabManager]: [b] holds the connected client, or null
 * when the browser has not connected. [CustomTabManager.getClient] already waits (up to a second)
 * for the connection, so the latch [c] is released from the start.
 */
class CustomTabConnection(manager: CustomTabManager) {
    val b: AtomicReference<CustomTabsClient?> = AtomicReference(manager.client?.let(::CustomTabsClient))
    val c: CountDownLatch = CountDownLatch(0)
}
