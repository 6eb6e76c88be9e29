package com.raltevo.android.vhbuildertools.mainscreen

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.inappmessaging.InAppMessagingComponent
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.storage.SharedPrefServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice

/** What the main screen offers as it opens: the Google consent question and the bag's in-app message. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class MainScreenPromptsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    /** Remote Config's values for the stand-in with [flag] switched on. */
    private fun switchOn(flag: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
        RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + (flag to "true")
    )

    /**
     * With consent mode on and no answer stored, the main screen asks; "deny" is stored and handed to Firebase Analytics
     * (whose measurement keeps its consent state, "G1" then one digit per storage type), and not asked again.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.consentdialog"])
    fun aDeniedConsentIsStoredAndHandedOn() {
        switchOn("feature_google_consent_mode")
        launchMainScreen()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val context = RuntimeEnvironment.getApplication()
        val measurement = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleUntil(5) { measurement.getString("consent_settings", "")!!.startsWith("G10") }

        val stored = context.getSharedPreferences(SharedPrefServiceImpl.PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals(false, stored.getBoolean("isGranted", true))
        assertEquals("G100", measurement.getString("consent_settings", null))

        // The answer stored, the next start doesn't ask again.
        launchMainScreen()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is AlertDialog })
    }

    /**
     * With in-app messaging on, a bag that holds something when the main screen opens fires Firebase In-App Messaging's
     * trigger, and the bag tab's badge shows its count.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.inappmessage"])
    fun aFilledBagTriggersTheInAppMessage() {
        switchOn("inAppMessaging_enabled")
        addToBag(BagObject("SB10101", 2, "SB1010100", 12f))
        val main = launchMainScreen()
        idleUntil(1) { false }

        val trigger = FirebaseApp.getInstance().get(InAppMessagingComponent::class.java).programmaticTrigger
        assertEquals(listOf("bag_redirect"), trigger.received)
        assertEquals(1, main.binding.bottomNavigation.getBadge(IdResources.navigation_bag)?.number)
    }
}
