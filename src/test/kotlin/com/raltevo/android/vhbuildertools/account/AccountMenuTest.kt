package com.raltevo.android.vhbuildertools.account

import android.os.Looper
import backend.BackendServer
import com.raltevo.android.vhbuildertools.accountpages.ParentPageFragment
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.tapAsUser

/**
 * The account menu: the toolbar's account icon opens the account page, listing the CMS configuration's pages
 * for a signed-out customer (no sign-in-only pages) under a Sign in button that opens the login screen, and a signed-in
 * customer's pages (no registration); a parent page's back button returns to it.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class AccountMenuTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theAccountIconOpensTheSignedOutMenu() {
        val main = launchMainScreen()

        assertTrue(shadowOf(main).clickMenuItem(IdResources.btn_account_icon))
        val page = pageWhen(main) { (it as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 } as AccountFragment

        val titles = (page.binding.menuList.adapter as AccountMenuAdapter).items.map { it.pageTitle }
        assertEquals("Help & information", titles.first())
        assertTrue("My orders" !in titles && "Create an account" in titles)
        assertEquals(page.getString(StringResources.sign_in), page.binding.signInButton.text)
        // No empty button under it: the debug utilities' button (no label, no handler) is not shown.
        assertEquals(android.view.View.GONE, page.binding.testUtilsButton.visibility)
        // The header banner shows the configuration's signed-out image fitted into it, across the page.
        val banner = page.binding.headerImage
        idleUntil { banner.height > 24 && banner.drawable?.intrinsicHeight == banner.height }
        assertEquals(banner.height, banner.drawable.intrinsicHeight)
        assertEquals(page.binding.menuList.width, banner.width)

        // Signed out, the header's button opens the login screen.
        page.binding.signInButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LoginActivity::class.java.name in started)
    }

    /**
     * Signed in, the menu has the signed-in pages and no registration page (its condition offers it signed out). A
     * sandbox of its own: the session signed in to stays out of the other tests.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.accountmenu.signedin"])
    fun aSignedInCustomersMenuHasNoRegistration() {
        val main = launchMainScreen()
        signIn(server, "sam.taylor@example.com", "Password1")
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        val page = pageWhen(main) { (it as? AccountFragment)?.binding?.signInButton?.text == main.getString(StringResources.sign_out) } as AccountFragment

        val titles = (page.binding.menuList.adapter as AccountMenuAdapter).items.map { it.pageTitle }
        assertTrue(titles.toString(), "My orders" in titles && "Create an account" !in titles)
    }

    /** Opening an account page: a parent page's row opens the parent page, listing its child pages. */
    @Test
    fun aParentPageRowOpensItsChildPages() {
        val main = launchMainScreen()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        val menu = (pageWhen(main) { (it as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 } as AccountFragment)
            .binding.menuList
        menu.measure(1080, 1920)
        menu.layout(0, 0, 1080, 1920)

        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val parent = pageWhen(main) { it is ParentPageFragment } as ParentPageFragment

        assertEquals("Help & information", parent.binding.titleView.text)
        assertEquals(listOf("Delivery information", "Contact us"), parent.getAvailablePages().map { it.title })
        assertEquals(2, parent.binding.pagesList.adapter!!.itemCount)
        // Its back button, tapped as a customer taps it, returns to the account menu.
        tapAsUser(parent.binding.backButton)
        assertTrue(pageWhen(main) { it is AccountFragment } is AccountFragment)
    }

    /** The main screen's current page once [done] holds for it (the session check runs off the main looper). */
    private fun pageWhen(main: MainActivity, done: (Any?) -> Boolean): Any? {
        idleUntil { done(currentPage(main)) }
        return currentPage(main)
    }
}
