// Stand-in for com.pushio.manager.PushIOManager (Oracle Responsys mobile SDK, vendor download only, not on Maven Central).
package com.pushio.manager

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.messaging.RemoteMessage
import java.util.Collections

/**
 * The Responsys push client without the Responsys service: it keeps the device token it is given and the Responsys
 * messages handed to it. A push counts as a Responsys push when its data carries Responsys' engagement id ("ei").
 */
class PushIOManager private constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val handled: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf())

    /** The FCM token last registered with [setDeviceToken], or null. */
    val deviceToken: String?
        get() = prefs.getString(KEY_DEVICE_TOKEN, null)

    /** The data of every Responsys message handled so far, oldest first. */
    val handledMessages: List<Map<String, String>>
        get() = synchronized(handled) { handled.toList() }

    fun setDeviceToken(token: String) {
        prefs.edit().putString(KEY_DEVICE_TOKEN, token).apply()
    }

    fun isResponsysPush(message: RemoteMessage): Boolean = message.data.containsKey(KEY_ENGAGEMENT_ID)

    fun handleMessage(message: RemoteMessage) {
        if (isResponsysPush(message)) {
            handled.add(HashMap(message.data))
        }
    }

    companion object {
        private const val PREFS_NAME = "pushio_manager"
        private const val KEY_DEVICE_TOKEN = "device_token"
        private const val KEY_ENGAGEMENT_ID = "ei"

        @Volatile
        private var shared: PushIOManager? = null

        @JvmStatic
        fun getInstance(context: Context): PushIOManager =
            shared ?: synchronized(this) {
                shared ?: PushIOManager(context.applicationContext ?: context).also { shared = it }
            }
    }
}
