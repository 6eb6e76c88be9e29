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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.prepareDevice

/**
 * The account menu (job 13): the toolbar's account icon opens the account page, listing the CMS configuration's pages
 * for a signed-out customer (no sign-in-only pages) under a Sign in button that opens the login screen.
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
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(main).clickMenuItem(IdResources.btn_account_icon))
        val page = idleUntil(main) { (it as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 } as AccountFragment

        val titles = (page.binding.menuList.adapter as AccountMenuAdapter).items.map { it.pageTitle }
        assertEquals("Help & information", titles.first())
        assertTrue("My orders" !in titles)
        assertEquals(page.getString(StringResources.sign_in), page.binding.signInButton.text)

        // Signed out, the header's button opens the login screen.
        page.binding.signInButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LoginActivity::class.java.name in started)
    }

    /** Opening an account page (job 14): a parent page's row opens the parent page, listing its child pages. */
    @Test
    fun aParentPageRowOpensItsChildPages() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        val menu = (idleUntil(main) { (it as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 } as AccountFragment)
            .binding.menuList
        menu.measure(1080, 1920)
        menu.layout(0, 0, 1080, 1920)

        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val parent = idleUntil(main) { it is ParentPageFragment } as ParentPageFragment

        assertEquals("Help & information", parent.binding.titleView.text)
        assertEquals(listOf("Delivery information", "Contact us"), parent.getAvailablePages().map { it.title })
        assertEquals(2, parent.binding.pagesList.adapter!!.itemCount)
    }

    /** Runs the main looper until [done] holds for the main screen's current page (the session check runs off it). */
    private fun idleUntil(main: MainActivity, done: (Any?) -> Boolean): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val page = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            if (done(page) || System.currentTimeMillis() > deadline) return page
            Thread.sleep(20)
        }
    }
}
