package com.raltevo.android.vhbuildertools.productdetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.prepareDevice

/** View product details (job 27): the main screen opens a product's page, which shows its name and price from the backend. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ProductDetailsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // AppsFlyer's SDK needs its licence-verification library (com.appsflyer:lvl), which the build does not hold:
        // any logged event fails with NoClassDefFoundError, so the page's af_content_view is switched off here.
        FeatureFlags.appsFlyerEnabled = false
    }

    @After
    fun stop() {
        FeatureFlags.appsFlyerEnabled = true
        server.stop()
    }

    @Test
    fun theMainScreenOpensAProductPageShowingItsNameAndPrice() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.getNavigator().openProductDetails("SB101")
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && "Plain Cotton T-Shirt" !in texts(main.window.decorView)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val page = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
        assertTrue(page is ProductDetailsFragment)
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), "Plain Cotton T-Shirt" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("£12") })
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
