// Stand-in for com.pushio.manager.PushIOManager (Oracle Responsys mobile SDK, vendor download only, not on Maven Central).
package com.pushio.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import java.util.Collections

/**
 * The Responsys push client without the Responsys service: it keeps the device token it is given and the Responsys
 * messages handed to it, and shows each as a notification. A push counts as a Responsys push when its data carries
 * Responsys' engagement id ("ei").
 */
class PushIOManager private constructor(private val context: Context) {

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
            notify(message.data)
        }
    }

    /**
     * Posts [data] as a notification: its "title" (else the app's name) over its "alert", in the SDK's own channel. A
     * tap opens the app's launcher with the data as extras and the message's link ("uri", GUESSED key) as its data.
     */
    private fun notify(data: Map<String, String>) {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            data.forEach { (key, value) -> putExtra(key, value) }
            data[KEY_LINK]?.let { setData(Uri.parse(it)) }
        }
        val builder = (if (Build.VERSION.SDK_INT >= 26) android.app.Notification.Builder(context, CHANNEL_ID)
        else @Suppress("DEPRECATION") android.app.Notification.Builder(context))
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(data["title"] ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(data["alert"])
            .setAutoCancel(true)
        val requestCode = data[KEY_ENGAGEMENT_ID].hashCode()
        launch?.let { builder.setContentIntent(PendingIntent.getActivity(context, requestCode, it, PendingIntent.FLAG_IMMUTABLE)) }
        manager.notify(data[KEY_ENGAGEMENT_ID], 0, builder.build())
    }

    companion object {
        private const val PREFS_NAME = "pushio_manager"
        private const val KEY_DEVICE_TOKEN = "device_token"
        private const val KEY_ENGAGEMENT_ID = "ei"
        private const val KEY_LINK = "uri"
        private const val CHANNEL_ID = "pushio_default"
        private const val CHANNEL_NAME = "Notifications"

        @Volatile
        private var shared: PushIOManager? = null

        @JvmStatic
        fun getInstance(context: Context): PushIOManager =
            shared ?: synchronized(this) {
                shared ?: PushIOManager(context.applicationContext ?: context).also { shared = it }
            }
    }
}
