package uk.co.ralvavio.nbrownapp.screens.zaldenex

import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productdetail.tvZaldenex
import com.zaldenex.sdk.android.ui.TFWebView
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator

/**
 * Fit advice: with the fit-advice flag on, the product page's fit-advice link opens the fit page for the
 * recommendation the fit service gave, and the size chosen there comes back, is added to the bag and, once fit advice
 * reloads, bears the fit badge as the recommended size.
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

        assertEquals(View.VISIBLE, page.binding.tvZaldenex.visibility)
        page.binding.tvZaldenex.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(ZaldenexViewActivity::class.java.name, opened.intent.component?.className)
        assertEquals(server.origin() + "/zaldenex/fit/SB101", opened.intent.getStringExtra(ZaldenexViewActivity.extraUrl))

        // The fit page's add-to-bag of M, as its script posts the size (the server's fit profile) and calls the bridge.
        val post = URL(server.origin() + "/zaldenex/fit/SB101?size=M").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        assertEquals(200, post.responseCode)
        val fit = Robolectric.buildActivity(ZaldenexViewActivity::class.java, opened.intent).setup().get()
        fit.findViewById<TFWebView>(uk.co.ralvavio.nbrownapp.R.id.zaldeNexWebView).actionListener.addToBag("White", "M", "SB101")
        shadowOf(main).receiveResult(opened.intent, shadowOf(fit).resultCode, shadowOf(fit).resultIntent)
        idleUntil { CheckoutCartService.getInstance().cachedItemCount.value == 1 }

        // White M is SB101's option 02.
        assertEquals("02", CheckoutCartService.getInstance().checkoutCartData.value?.items?.single()?.productOptionNo)
        // Fit advice reloads with that profile: the size chosen is the one recommended, so the size selector shows the
        // fit badge.
        idleUntil { page.productViewModel.loadingState.value?.size == "M" }
        val badge = page.binding.secondarySelectorButton.children.single {
            (it as? ImageView)?.drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.ic_zaldenex
        }
        idleUntil { badge.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, badge.visibility)
    }
}
