/*
 * Calls the app's Firebase messaging service directly with a new token and a data message, then
 * checks what Push IO recorded, the posted notification, and where its tap leads. The tap's
 * PendingIntent is unwrapped and the activity it names is built by hand, because Robolectric does
 * not start activities itself.
 */
package uk.co.ralvavio.nbrownapp.helpers

import android.app.NotificationManager
import android.os.Looper
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.pushio.manager.PushIOManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

/**
 * Receive push messages: the app's messaging service hands a new token to Push IO, and a Responsys message
 * (tagged for AppsFlyer with its campaign) is shown as a notification whose tap starts the app on the message's link.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class PushMessageTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aResponsysPushIsShownAndOpensTheApp() {
        launchMainScreen()
        val service = Robolectric.buildService(RalvaVioFirebaseMessagingService::class.java).create().get()
        val context = RuntimeEnvironment.getApplication()

        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", PushIOManager.getInstance(context).deviceToken)

        // As the checks below show, title and alert become the notification's title and text, c
        // becomes the campaign, and uri becomes the deeplink extra.
        val data = mapOf("ei" to "e-42", "title" to "Sale", "alert" to "20% off today", "c" to "spring", "uri" to "https://example.com/bag")
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())

        val handled = PushIOManager.getInstance(context).handledMessages.single()
        // The af entry is a JSON string that holds the fixed pid and retargeting flag, with the
        // message's c value (here spring) copied in.
        assertEquals("{\"pid\":\"responsys_init\",\"is_retargeting\":\"true\",\"c\":\"spring\"}", handled["af"])
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Sale", shadowOf(notification).contentTitle)
        assertEquals("20% off today", shadowOf(notification).contentText)

        // The tap starts the launcher, which opens the main screen on the link with the campaign.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NbStartupActivity::class.java.name, tap.component!!.className)
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java, tap).setup().get()
        // Idling the main looper lets the launcher run its queued work and start the next screen,
        // which Robolectric only records.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(startup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("https://example.com/bag", next.getStringExtra("deeplink"))
        assertEquals("spring", next.getStringExtra("pushCampaign"))
        // pushContent joins title and alert with a spaced hyphen: Sale and 20% off today give the
        // value below.
        assertEquals("Sale - 20% off today", next.getStringExtra("pushContent"))
    }
}
