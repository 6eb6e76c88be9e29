// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served by Maven Central).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

/**
 * Remote Config holding its values in memory. Values are set with [setDefaultsAsync] (the real API's way of giving
 * in-app values, used here by whatever points the app at its backend); a key never set reads as the real
 * library's static defaults: "" for strings, false for booleans.
 */
class FirebaseRemoteConfig private constructor() {

    private val values = ConcurrentHashMap<String, String>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        values.clear()
        for ((key, value) in defaults) {
            values[key] = if (value is ByteArray) String(value, Charsets.UTF_8) else value.toString()
        }
        return Tasks.forResult(null)
    }

    fun getString(key: String): String = values[key] ?: DEFAULT_VALUE_FOR_STRING

    /** True for the strings the real library reads as true ("1", "true", "t", "yes", "y", "on"), any case. */
    fun getBoolean(key: String): Boolean {
        val value = values[key] ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return value.lowercase() in TRUE_VALUES
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val shared: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
