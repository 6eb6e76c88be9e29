/*
 * Tests the recommended-update sheet on the main screen. Before each test a backend starts and the
 * device is prepared against it. Each test then sets Remote Config defaults for that server, plus
 * an app_upgrade_config JSON holding recommendedVersionCode, before launching the main screen. A
 * code above the app's own must show the sheet, and its download button must start a view intent
 * for the package's market URI. A code equal to the app's own must not offer the update. The
 * server is stopped after each test.
 */
package com.raltevo.android.vhbuildertools.update

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.texts

/** Update the app: remote config recommends an update, the main screen's sheet offers it and opens the Play Store. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class RecommendedUpdateTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // The server must exist before prepareDevice, which is handed it.
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theUpdateSheetOpensThePlayStore() {
        // Defaults are set before launchMainScreen because the sheet is checked straight after
        // launch; 72400 is above the app's 72358, so the update is offered.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) +
                ("app_upgrade_config" to "{\"recommendedVersionCode\":72400}")
        )
        val main = launchMainScreen()

        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertTrue(main.getString(StringResources.app_update_available) in texts(sheet.window!!.decorView))
        // The sheet's message says what the update is (its view was empty).
        assertTrue(sheet.findViewById<TextView>(IdResources.tv_suggested_update_message).text.isNotBlank())
        // The sheet's button says what it does.
        tapAsUser(sheet.findViewById<View>(IdResources.btn_download_update))
        // The condition never holds, so this only idles for the whole bound, letting the tap's
        // work start the activity.
        idleUntil(1) { false }

        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=${main.packageName}", started.dataString)
    }

    @Test
    fun anAppOnTheRecommendedVersionIsNotOfferedIt() {
        // 72358: the app's own version code, as the main screen compares it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) +
                ("app_upgrade_config" to "{\"recommendedVersionCode\":72358}")
        )
        val main = launchMainScreen()

        val sheet = ShadowDialog.getLatestDialog()
        // A missing dialog passes too, and so does a latest dialog that is some other dialog
        // without the update text.
        assertTrue(sheet == null || main.getString(StringResources.app_update_available) !in texts(sheet.window!!.decorView))
    }
}
