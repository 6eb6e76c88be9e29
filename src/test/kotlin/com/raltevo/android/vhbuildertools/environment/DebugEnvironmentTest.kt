package com.raltevo.android.vhbuildertools.environment

import android.app.AlarmManager
import android.content.Context
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.storage.SharedPrefServiceImpl
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.clickComposeText
import uk.co.ralvavio.nbrownapp.composeTexts
import uk.co.ralvavio.nbrownapp.debug.feature.DebugUtilsActivity
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

/**
 * Switch the backend environment: the debug screen, opened as a debug launcher opens it, shows its title, the
 * build and offers the environments; Apply stores the one picked and schedules the launcher before the process ends.
 * After the restart the stored one is the app's environment.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class DebugEnvironmentTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    /** The process's end, refused so that the test goes on (the screen ends the process to restart the app). */
    private class ExitRefused : SecurityException()

    @Test
    fun applyStoresThePickedEnvironmentAndRestarts() {
        val screen = Robolectric.buildActivity(DebugUtilsActivity::class.java).setup().get()
        idleUntil(1) { false }
        assertTrue(screen.getString(R.string.debug_utils) in composeTexts())
        assertTrue(Environment.PRODUCTION.name in composeTexts())
        assertTrue(Environment.QA.name !in composeTexts())

        // The field's remembered "expanded" state opens the menu and closes it again on the pick (recomposition).
        clickComposeText(Environment.PRODUCTION.name, outermost = true)
        idleUntil(1) { false }
        assertTrue(Environment.PREPROD.name in composeTexts())
        clickComposeText(Environment.QA.name)
        idleUntil(1) { false }
        assertEquals(listOf(Environment.QA.name), composeTexts().filter { it in Environment.entries.map { e -> e.name } })

        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) = throw ExitRefused()
        })
        try {
            clickComposeText(screen.getString(R.string.apply))
            error("The process was not ended")
        } catch (expected: ExitRefused) {
        } finally {
            System.setSecurityManager(null)
        }

        val context = RuntimeEnvironment.getApplication()
        val stored = context.getSharedPreferences(SharedPrefServiceImpl.PREFS_NAME, Context.MODE_PRIVATE)
        assertEquals("QA", stored.getString("environment", null))
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(NbStartupActivity::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    /**
     * The restarted app: "QA", stored before the component makes its Environment binding, is what the debug screen shows
     * and what the services read, so a search's product images come from Remote Config's configUrls_test.
     */
    @Test
    fun theStoredEnvironmentIsTheAppsAfterTheRestart() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(SharedPrefServiceImpl.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("environment", "QA").commit()
        // The QA image server stands apart from production's in the stand-in's values.
        val key = AppContextHolder.getComponent().d.get().key()
        val qaUrls = RemoteConfigValues.configUrls(server, key)
            .apply { getAsJsonObject(key).addProperty("imageServerBase", server.origin() + "/qa/") }
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(RemoteConfigValues.forServer(server, key) + ("configUrls_test" to qaUrls.toString()))
        // The stand-in Play services have no advertising-id service: binding to it fails (the search sends an empty id).
        shadowOf(context).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")

        val screen = Robolectric.buildActivity(DebugUtilsActivity::class.java).setup().get()
        idleUntil(1) { false }
        assertEquals(listOf(Environment.QA.name), composeTexts().filter { it in Environment.entries.map { e -> e.name } })

        var told: Any? = null
        SearchRepository(AmountFormatter(screen)).search(CatalogueSearchQuery("dress"), object : ResponseCallback {
            override fun onSuccess(response: Any) { told = response }
            override fun onError(code: Int, message: String) { told = "$code $message" }
        }, null)
        idleUntil { told != null }
        val images = (told as? CatalogueSearchResponseObject)?.productTileModels.orEmpty().map { it.imageUrl }
        assertTrue("$told", images.isNotEmpty() && images.all { it.startsWith(server.origin() + "/qa/images/") })
    }
}
