/*
 * Chooses the AnalyticsHolder for callers: a new no-op object when the remote config flag is off,
 * otherwise one lazily created ZaldeNexService that is reused by later calls.
 */
package com.raltevo.android.vhbuildertools.zaldenex

import android.content.Context
import com.raltevo.android.vhbuildertools.config.ConfigReader
import com.raltevo.android.vhbuildertools.remoteconfig.RemoteConfigProvider

object ZaldeNexProvider {

    private var instance: ZaldeNexService? = null

    fun getService(context: Context): AnalyticsHolder {
        // The flag is read on every call, so turning it off returns a no-op even after the service
        // exists.
        if (!ConfigReader.getBoolean(RemoteConfigProvider.config, "feature_zaldenex_enabled")) {
            return ZaldeNexNoOp()
        }
        if (instance == null) {
            instance = ZaldeNexService(context)
        }
        return instance!!
    }
}
