package com.raltevo.android.vhbuildertools.deliverysubscription

import backend.BackendServer
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice

/**
 * Subscribe to unlimited delivery (job 37): the subscription's page (route UNLIMITED_DELIVERY, which the navigator opens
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

        page.binding.termsCheckbox.isChecked = true
        assertTrue(page.binding.submitButton.isEnabled)
        page.binding.submitButton.performClick()

        idleUntil { CheckoutCartService.getInstance().cartItems.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("9900101"), CheckoutCartService.getInstance().cartItems.value.orEmpty().map { it.sku7 })
    }
}
