/*
 * Handles incoming Firebase Cloud Messaging pushes and token refreshes. Pushes that PushIOManager
 * recognises as Responsys pushes get an extra "af" JSON entry in their data before PushIOManager
 * handles them; any other push is ignored here. Each new token goes to both PushIOManager and
 * AppsFlyer.
 */
package uk.co.ralvavio.nbrownapp.helpers

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushio.manager.PushIOManager

class RalvaVioFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Helper method to determine if message received is a Responsys push notification
        val pushIOManager = PushIOManager.getInstance(applicationContext)
        if (pushIOManager.isResponsysPush(remoteMessage)) {
            val data = remoteMessage.data
            // The push's own "c" value is copied into the JSON; if "c" is absent, the string
            // template writes the text null.
            data["af"] = "{\"pid\":\"responsys_init\",\"is_retargeting\":\"true\",\"c\":\"${remoteMessage.data["c"]}\"}"
            // Call Push IO handle message
            pushIOManager.handleMessage(remoteMessage)
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)

        // Both services need the same token, so each refresh must reach both.
        PushIOManager.getInstance(applicationContext).setDeviceToken(s)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, s)
    }
}
