package com.raltevo.android.vhbuildertools.productsearch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.prepareDevice

/** Searching products (job: search products): a word typed in the search tab lists the matching products. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ProductSearchTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // AppsFlyer's event logging needs its optional LVL library (com.appsflyer.lvl), which is not on the class path.
        FeatureFlags.appsFlyerEnabled = false
        // The stand-in Play services have no advertising-id service: binding to it fails (the search sends an empty id).
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    @After
    fun stop() {
        FeatureFlags.appsFlyerEnabled = true
        server.stop()
    }

    @Test
    fun aTypedSearchListsTheMatchingProducts() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        idle()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_search
        idle()
        val search = currentPage(main) as ProductSearchFragment

        search.searchView.setQuery("dress", true)

        var shown = emptyList<String>()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val page = currentPage(main)
            if (page is ProductListFragment && page.view != null) {
                shown = texts(page.requireView())
                if (shown.any { it == "Wrap Midi Dress" }) break
            }
            Thread.sleep(100)
        }
        assertTrue(shown.toString(), shown.contains("Wrap Midi Dress") && shown.contains("Jersey Maxi Dress"))
        assertTrue(shown.toString(), shown.none { it == "Plain Cotton T-Shirt" })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun currentPage(main: MainActivity) =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
