/*
 * Drives the close-account link through the real start-up path. It builds the startup activity
 * with a VIEW intent and waits for it to start another activity. Then it builds MainActivity from
 * that intent and polls the nested navigation fragment until the close-account list has rows. The
 * list is measured and laid out at 1080x1920 so that row positions can be compared. Finally the
 * last row's button is clicked, and the browser intent is checked against the server's origin.
 */
package com.raltevo.android.vhbuildertools.closeaccount

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.injection.IdResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.texts

/**
 * Close account: the `closeAccount` link opens the page with the configured information rows, and the
 * guidance button opens its page in the browser.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class CloseAccountTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theCloseAccountLinkShowsTheInformationAndGuidance() {
        // The link opens the launcher, which hands it to the main screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.test/closeAccount"))
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java, link).setup().get()
        // Peeking leaves the queued intent in place, so the next line can still take it.
        idleUntil { shadowOf(startup).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        var page: Any? = null
        var list: RecyclerView? = null
        idleUntil {
            // The page is read again on each round, because the host fragment and its child may
            // not exist yet.
            page = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            // The list must be the fragment view's first child. Any other layout leaves list null,
            // and the loop keeps waiting until idleUntil gives up.
            list = ((page as? CloseAccountFragment)?.view as? ViewGroup)?.getChildAt(0) as? RecyclerView
            (list?.adapter?.itemCount ?: 0) > 0
        }
        assertTrue(page.toString(), page is CloseAccountFragment)
        // The explicit measure and layout give the rows real bounds. Without them, the position
        // checks below would compare zeros.
        val rows = list!!.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }

        assertEquals(4, rows.adapter!!.itemCount)
        val shown = texts(rows)
        assertTrue(shown.toString(), shown.containsAll(listOf("Outstanding balance", "Before you go", "Read our privacy notice",
            "Close your account", "How to close your account")))
        // A row's title, text and button sit one under another, not over each other.
        val (title, body, button) = listOf(IdResources.tv_title, IdResources.tv_body_text, IdResources.btn_action)
            .map { rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(it) }
        // title.bottom > 0 stops an all-zero layout from passing the >= comparisons.
        assertTrue(title.bottom > 0 && body.width > 0 && body.top >= title.bottom && button.top >= body.bottom)

        // Adapter position 3 is the fourth and last of the four rows.
        rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(IdResources.btn_action).performClick()
        // Takes started activities one by one, skipping the others, until a VIEW intent appears.
        // If none comes, the sequence ends and first() throws NoSuchElementException.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(server.origin() + "/help/close-account", opened.dataString)
    }

    /**
     * An EXACTLY spec forces the list to the given size, whatever its content asks for.
     */
    private fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)
}
