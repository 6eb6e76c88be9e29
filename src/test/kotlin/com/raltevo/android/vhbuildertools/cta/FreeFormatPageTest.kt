package com.raltevo.android.vhbuildertools.cta

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.texts
import uk.co.ralvavio.nbrownapp.currentPage
import com.raltevo.android.vhbuildertools.home.HomeFragment
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountFragment
import android.widget.Button

/**
 * Campaign page: a freeFormatPage link opens the CMS page with its sections (a title, a paragraph and a carousel
 * of the products it names, fetched for the page).
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(qualifiers = "h2000dp")
class FreeFormatPageTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aFreeFormatLinkOpensTheCampaignPageWithItsSections() {
        val main = launchMainScreen()
        main.handleDeeplink("https://shop.test/freeFormatPage/1")
        idleUntil { "Striped Long Sleeve Top" in texts(main.window.decorView) }

        assertTrue(currentPage(main) is FreeFormatFragment)
        // A tall screen (the qualifier) holds all the page's sections with the filled carousel.
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), "Half-price summer favourites" in shown && "Up to half off selected lines while stocks last." in shown)
    }

    /** A link to a page the CMS doesn't have (no items) tells the page is unavailable and goes back home. */
    @Test
    fun aLinkToAnUnknownPageGoesHomeWithTheUnavailableMessage() {
        val main = launchMainScreen()
        main.handleDeeplink("https://shop.test/freeFormatPage/999")
        val wentHome = { currentPage(main) is HomeFragment && "This page is not available" in texts(main.window.decorView) }
        idleUntil(condition = wentHome)
        assertTrue("${currentPage(main)} ${texts(main.window.decorView)}", wentHome())
    }

    /** A two-button call to action's link opens its own deep link (the page's first link: the close-account page). */
    @Test
    fun aCallToActionsLinkOpensItsDeepLink() = assertButtonOpensCloseAccount("Closing your account?")

    /** A one-button call to action shows its text and opens its deep link (the close-account page), not the banner error. */
    @Test
    fun aOneButtonCallToActionOpensItsDeepLink() = assertButtonOpensCloseAccount("Manage your account")

    /** Opens the campaign page, taps its call-to-action button [label] and expects the close-account page. */
    private fun assertButtonOpensCloseAccount(label: String) {
        val main = launchMainScreen()
        main.handleDeeplink("https://shop.test/freeFormatPage/1")
        idleUntil { label in texts(main.window.decorView) }
        val page = currentPage(main) as FreeFormatFragment
        buttons(page.binding.recyclerView).first { it.text == label }.performClick()
        idleUntil { currentPage(main) is CloseAccountFragment }
        assertTrue("${currentPage(main)} ${texts(main.window.decorView)}", currentPage(main) is CloseAccountFragment)
    }

    private fun buttons(view: android.view.View): List<Button> = when (view) {
        is Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
