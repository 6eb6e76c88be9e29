/*
 * Drives the account menu in Robolectric to the notification permission screen and through its
 * grant flow, with a BackendServer started for each test. Robolectric only records started
 * activities, so each screen is built by hand from the recorded intent, and the test answers the
 * permission request itself.
 */
package uk.co.ralvavio.nbrownapp.account.feature.notification

import android.Manifest
import android.provider.Settings
import androidx.compose.ui.graphics.Color
import backend.BackendServer
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.injection.IdResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.clickComposeText
import uk.co.ralvavio.nbrownapp.composeTextColors
import uk.co.ralvavio.nbrownapp.composeTexts
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * Turn on notifications: the account menu's Notifications row opens the permission screen, whose button asks
 * for POST_NOTIFICATIONS; once granted the screen says so and its button opens the app's system settings.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class NotificationPermissionTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    /** Its own sandbox: the account menu's row clicks are spaced by a static click time (cart.AccessChecker). */
    @Test
    @Config(instrumentedPackages = ["isolated.notificationpermission"])
    fun theNotificationsRowAsksForThePermissionThenOffersSettings() {
        val main = launchMainScreen()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        var page: AccountFragment? = null
        // page is a var captured by the lambda, so the fragment found once the menu has rows is
        // kept for the steps below.
        idleUntil {
            page = currentPage(main) as? AccountFragment
            (page?.binding?.menuList?.adapter?.itemCount ?: 0) > 0
        }
        val menu = page!!.binding.menuList
        // Measuring and laying out the list makes it create its row views; without this
        // findViewHolderForAdapterPosition finds no holder and the !! throws.
        menu.measure(1080, 4000)
        menu.layout(0, 0, 1080, 4000)
        // The last adapter position is the row clicked; the next assertion checks that it opens
        // NotificationPermissionActivity.
        menu.findViewHolderForAdapterPosition(menu.adapter!!.itemCount - 1)!!.itemView.performClick()
        // The condition never holds, so this call is used only for the queued work it lets run,
        // not to wait for a state.
        idleUntil(1) { false }

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NotificationPermissionActivity::class.java.name, intent.component!!.className)
        // The permission screen is built from the intent the menu recorded, so it gets whatever
        // extras the menu set.
        val screen = Robolectric.buildActivity(NotificationPermissionActivity::class.java, intent).setup().get()
        idleUntil(1) { false }
        // The page's title, then its filled button, whose label reads white on it.
        assertEquals(Color.White, composeTextColors(screen.getString(uk.co.ralvavio.nbrownapp.R.string.enable_notifications)).last())
        clickComposeText(screen.getString(uk.co.ralvavio.nbrownapp.R.string.enable_notifications))
        idleUntil(1) { false }

        val request = shadowOf(screen).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        // The grant is set on the application before the result is delivered, so later permission
        // checks by the screen see it as granted; 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(screen.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        idleUntil(1) { false }
        assertTrue(screen.getString(uk.co.ralvavio.nbrownapp.R.string.notifications_enabled) in composeTexts())

        clickComposeText(screen.getString(uk.co.ralvavio.nbrownapp.R.string.notifications_manage_in_settings))
        val settings = shadowOf(screen).nextStartedActivity
        // The package: data points the details settings at this app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${screen.packageName}", settings.dataString)
    }
}
