/*
 * Formats a non-fatal error as one log line for Logger3 and forwards the same details to the
 * object returned by f.a(). It adds the device id, cart id and account reference read from shared
 * singletons. logError is a shorthand that fixes severity to "Error". toSilentEvent renames three
 * sign-in network events. getDiagnosticInfo reads the same three identifiers into one unfiltered
 * string.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.hk.f
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.storage.DeviceIdStore

internal object ErrorReporter {
    /*
        Global method for logging errors without crashing the app.
     */

    /**
     * Maps sign-in network events to their silent variants when [silent] is set.
     */
    fun toSilentEvent(event: String, silent: Boolean): String {
        // When silent is false the event comes back unchanged, for example
        // "ui_sign_in_network_error" stays as it is.
        if (!silent) return event

        // Only these three exact names are renamed; any other event is returned unchanged even
        // when silent is true.
        return when (event) {
            "ui_sign_in_network_timeout" ->
                "silent_sign_in_network_timeout"

            "ui_sign_in_network_error" ->
                "silent_sign_in_network_error"

            "ui_sign_in_network_login" ->
                "silent_sign_in_network_login"

            else -> event
        }
    }

    fun logNonFatal(event: String, severity: String, throwable: Throwable) {
        // A null throwable message is printed as the text "null" here, for example "NonFatal Error
        // - login : null".
        val message = "NonFatal $severity - $event : ${throwable.message}"
        Logger3.log(message)

        val cartId = ApiClientHolder.getInstance().cartId()
        val deviceId = DeviceIdStore.getDeviceId()
        val userData = AuthManagerHolder.getInstance().userDataState.value
        val accountRef = userData?.accountRef

        val plugin = f.a()
        plugin.d("severity", severity)
        plugin.d("event", event)
        // Unlike the log line, a null message is passed on as an empty string.
        plugin.d("message", throwable.message ?: "")

        // Each identifier is passed on only when it has content, so missing values are left out
        // rather than sent blank.
        if (deviceId.isNotEmpty()) {
            plugin.d("deviceId", deviceId)
        }
        if (!cartId.isNullOrEmpty()) {
            plugin.d("cartId", cartId)
        }
        if (!accountRef.isNullOrEmpty()) {
            plugin.d("accountRef", accountRef)
        }

        plugin.c(throwable)
    }

    /**
     * Records the exception under the given event with severity fixed to "Error".
     */
    fun logError(
        e: Exception,
        event: String
    ) {
        logNonFatal(
            event = event,
            severity = "Error",
            throwable = e
        )
    }

    /**
     * Get the device id, account reference and cart id as one string
     */
    fun getDiagnosticInfo(): String {
        val deviceId = DeviceIdStore.getDeviceId()
        val userData = AuthManagerHolder.getInstance().userDataState.value
        val accountRef = userData?.accountRef
        val cartId = ApiClientHolder.getInstance().cartId()
        // Nulls are not filtered here, so a signed-out user with no cart gives "deviceId: abc ,
        // accountRef: null , cartId: null".
        val diagnostic = "deviceId: $deviceId , accountRef: $accountRef , cartId: $cartId"
        return diagnostic
    }
}
