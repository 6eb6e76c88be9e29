package uk.co.ralvavio.nbrownapp.screens.zaldenex

import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productdetail.tvZaldenex
import com.zaldenex.sdk.android.ui.TFWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator

/**
 * Fit advice (job 31): with the fit-advice flag on, the product page's fit-advice link opens the fit page for the
 * recommendation the fit service gave, and the size chosen there comes back and is added to the bag.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.fitadvice"])
class FitAdviceTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) +
                ("feature_zaldenex_enabled" to "true")
        )
        CheckoutCartService.instance = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theFitLinkOpensTheFitPageAndItsChosenSizeIsAddedToTheBag() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB101")
        idleUntil { (currentPage(main) as? ProductDetailsFragment)?.sizeBottomSheetHelper?.onClick != null }
        val page = currentPage(main) as ProductDetailsFragment

        page.binding.tvZaldenex.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(ZaldenexViewActivity::class.java.name, opened.intent.component?.className)
        assertEquals(server.origin() + "/zaldenex/fit/SB101", opened.intent.getStringExtra(ZaldenexViewActivity.extraUrl))

        // The fit page's add-to-bag, as its script calls the app's bridge.
        val fit = Robolectric.buildActivity(ZaldenexViewActivity::class.java, opened.intent).setup().get()
        fit.findViewById<TFWebView>(uk.co.ralvavio.nbrownapp.R.id.zaldeNexWebView).actionListener.addToBag("White", "M", "SB101")
        shadowOf(main).receiveResult(opened.intent, shadowOf(fit).resultCode, shadowOf(fit).resultIntent)
        idleUntil { CheckoutCartService.getInstance().cachedItemCount.value == 1 }

        // White M is SB101's option 02.
        assertEquals("02", CheckoutCartService.getInstance().checkoutCartData.value?.items?.single()?.productOptionNo)
    }
}
