package com.raltevo.android.vhbuildertools.messaging

import android.util.Log

/**
 * Stand-in for Firebase In-App Messaging's debug logging (the SDK is not served by the registry
 * here): writes to logcat under the SDK's headless tag.
 */
object Logger {
    private const val TAG = "FIAM.Headless"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
