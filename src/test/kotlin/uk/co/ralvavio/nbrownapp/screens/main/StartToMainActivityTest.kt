package uk.co.ralvavio.nbrownapp.screens.main

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.shop.ShopPageFragment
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
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.screens.splash.StartupActivity

/** The start (job: open the app): the launcher routes on to the main screen, which opens on the home page. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class StartToMainActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        val component = AppContextHolder.getComponent()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, component.d.get().key()))
        installPlayServices()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun launcherRoutesToTheMainScreenWhichShowsHome() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(startup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra(StartupActivity.fromStartupExtraKey, false))
        assertTrue(startup.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(currentPage(main) is HomeFragment)
    }

    /** The bottom navigation (job: move between the main tabs): a picked tab opens its page in the main screen. */
    @Test
    fun aBottomNavigationTabOpensItsPage() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_shop
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentPage(main) is ShopPageFragment)

        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentPage(main) is HomeFragment)
    }

    private fun currentPage(main: MainActivity) =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /**
     * The device's Google Play services and Play Store, which the launcher requires: installed, up to date and
     * signed with the certificate the client library accepts (read from the library, which holds it).
     */
    private fun installPlayServices() {
        val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
            .apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        for (name in listOf("com.google.android.gms", "com.android.vending")) {
            packageManager.installPackage(PackageInfo().apply {
                packageName = name
                @Suppress("DEPRECATION")
                versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(bytes))
                applicationInfo = ApplicationInfo().apply {
                    packageName = name
                    enabled = true
                }
            })
        }
    }
}
