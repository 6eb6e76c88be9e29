package com.raltevo.android.vhbuildertools.environment

import android.app.AlarmManager
import android.content.Context
import backend.BackendServer
import com.raltevo.android.vhbuildertools.prefs.Environment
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
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity

/**
 * Switch the backend environment (job 8): the debug screen, opened as a debug launcher opens it, shows its title, the
 * build and offers the environments; Apply stores the one picked and schedules the launcher before the process ends.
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
}
