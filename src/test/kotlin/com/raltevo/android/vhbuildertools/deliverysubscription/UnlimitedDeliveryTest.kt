package com.raltevo.android.vhbuildertools.deliverysubscription

import android.view.View
import backend.BackendServer
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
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
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.followLink
import uk.co.ralvavio.nbrownapp.screens.urlwebview.webViewIn

/**
 * Subscribe to unlimited delivery: the subscription's page (route UNLIMITED_DELIVERY, which the navigator opens
 * for the subscription's product) loads the product; once the terms are accepted, submit adds it to the bag.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.unlimiteddelivery"])
class UnlimitedDeliveryTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        CheckoutCartService.instance = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun acceptingTheTermsAndSubmittingAddsTheSubscriptionToTheBag() {
        val main = launchMainScreen()
        // The subscription's product page: the navigator opens its own page for a subscription SKU.
        main.navigator.openProductDetails("99001")
        idleUntil { (currentPage(main) as? UnlimitedDeliveryPdpFragment)?.viewModel?.product?.value != null }
        val page = currentPage(main) as UnlimitedDeliveryPdpFragment
        assertEquals("Unlimited Delivery", page.viewModel.product.value?.name)
        assertTrue(!page.binding.submitButton.isEnabled)
        // The terms link stands beside its checkbox, and the submit button under them.
        page.requireView().run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        page.binding.run {
            assertTrue(termsCheckbox.bottom > 0 && termsLink.left >= termsCheckbox.right && submitButton.top >= termsCheckbox.bottom)
            // The offer's title (the page's fallback text) shows, the link and button bear their words, the page's
            // back button its icon, and the active subscription's message (showMessage) takes no place.
            assertEquals(listOf("Unlimited delivery", "Terms and conditions", "Add to bag"),
                listOf(deliveryTitle, termsLink, submitButton).map { it.text.toString() })
            assertTrue(deliveryTitle.isShown && backButton.width > 0 && !messageContainer.isShown)
        }

        page.binding.termsCheckbox.isChecked = true
        assertTrue(page.binding.submitButton.isEnabled)
        page.binding.submitButton.performClick()

        idleUntil { CheckoutCartService.getInstance().cartItems.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("9900101"), CheckoutCartService.getInstance().cartItems.value.orEmpty().map { it.sku7 })
    }

    /**
     * A web page's unlimited-delivery link (android_redirect_urls' deliveryRedirect) opens the subscription's own page
     * (Remote Config delivery_subscription_sku5) on the main screen, which the web view starts with that page's route.
     */
    @Test
    fun theWebPagesUnlimitedDeliveryLinkOpensTheSubscriptionsPage() {
        val main = launchMainScreen()
        UrlWebViewLauncher.openUrlWebView(main, server.origin() + "/shop", false)
        val web = Robolectric.buildActivity(UrlWebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(followLink(webViewIn(web.window.decorView), server.origin() + "/unlimited-delivery"))

        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(web).nextStartedActivity).setup().get()
        idleUntil { (currentPage(opened) as? UnlimitedDeliveryPdpFragment)?.viewModel?.product?.value != null }
        assertEquals("Unlimited Delivery", (currentPage(opened) as UnlimitedDeliveryPdpFragment).viewModel.product.value?.name)
    }
}
