package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.content.Context
import android.os.Looper
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.bag.BagFragment
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.productmodels.BagObject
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
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signIn

/**
 * Web (legacy) checkout: in a build without the native flows, the bag's checkout opens the web checkout in
 * the app's web view with the bag's items in its address; the order
 * confirmation page's dataLayer is tracked as the purchase (and queues the review prompt), with fit advice on also
 * with the fit-advice service.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own: the signed-in session, the cart and the switched-off native flows stay out of the other tests.
@Config(instrumentedPackages = ["isolated.webcheckout"])
class WebCheckoutTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theBagsCheckoutOpensTheWebCheckoutAndItsConfirmationIsTrackedAsAPurchase() {
        FeatureFlags.nativeFlowsEnabled = false
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + ("feature_zaldenex_enabled" to "true")
        )
        launchMainScreen()
        signIn(server, "sam.taylor@example.com", "Password1")
        addToBag(BagObject("SB10101", 1, "SB1010100", 12f))
        val main = launchMainScreen()
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_bag
        shadowOf(Looper.getMainLooper()).idle()
        val bag = currentPage(main) as BagFragment
        idleUntil { !bag.cartRepository.cartItems.value.isNullOrEmpty() }
        bag.binding.checkoutButton.performClick()

        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == UrlWebViewActivity::class.java.name }
        val target = intent.getStringExtra("urlTarget")!!
        assertTrue(target, target.startsWith(server.origin() + "/webcheckout?") && target.endsWith("&item_quantity_1=1&item_sku_1=SB1010100"))
        assertTrue(intent.getBooleanExtra("loginRequired", false))

        // Signed in, the screen first refreshes the tokens through AppAuth, which connects over https only; the
        // backend stand-in speaks http, so the screen is opened as for a page that needs no sign-in.
        val web = Robolectric.buildActivity(UrlWebViewActivity::class.java, intent.putExtra("loginRequired", false))
            .setup().get()
        val webView = webViewIn(web.window.decorView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val checkout = WebPage.fetch(shadowOf(webView).lastLoadedUrl)
        assertTrue(checkout.html, "Plain Cotton T-Shirt x 1" in checkout.html)

        // The order is placed and the web view follows the redirect to its confirmation page, which finishes loading.
        val confirmation = checkout.submit(server.origin(), emptyMap()).location!!
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        assertTrue(followLink(webView, confirmation))
        // The page's script engine answers the purchase tracking's dataLayer read with the pushes merged.
        idleUntil { shadowOf(webView).lastEvaluatedJavascript?.contains("dataLayer.forEach") == true }
        val model = JsonObject()
        Regex("dataLayer.push\\((.*)\\);").findAll(WebPage.fetch(confirmation).html).forEach { push ->
            JsonParser.parseString(push.groupValues[1]).asJsonObject.entrySet().forEach { model.add(it.key, it.value) }
        }
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(model.toString())
        idleUntil { UrlWebViewActivity.pendingRedirectUrl != null }

        assertEquals("T" + model.get("orderId").asString, UrlWebViewActivity.pendingRedirectUrl)
        val prefs = web.getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", false))

        // With fit advice on, the purchase is tracked with the fit-advice service, which matched it to the order placed.
        val receipt = "T" + model.get("orderId").asString + "_" + model.getAsJsonObject("customer").get("id").asString
        val tracked = "${server.origin()}/zaldenex/orders/$receipt"
        idleUntil { WebPage.fetch(tracked).status == 200 }
        val items = JsonParser.parseString(WebPage.fetch(tracked).html).asJsonObject.getAsJsonArray("items")
        assertEquals(listOf("SB1010100 x 1"), items.map { it.asJsonObject.let { i -> i["sku"].asString + " x " + i["quantity"].asInt } })
    }
}
