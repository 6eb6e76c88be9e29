package com.raltevo.android.vhbuildertools.a30

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyApiProvider
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.navigator
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.currentPage

/** The rewards FAQ (job 51): the page lists the questions the loyalty service answers its signed FAQ request with. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class LoyaltyFaqTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theFaqPageListsTheServicesQuestions() {
        val main = launchMainScreen()

        LoyaltyApiProvider.getInstance() // as the rewards page, which links to the FAQ, makes it
        main.navigator().navigateTo(BundleKey.LOYALTY_FAQ)
        val deadline = System.currentTimeMillis() + 10_000
        var page: LoyaltyFaqFragment
        do {
            shadowOf(Looper.getMainLooper()).idle()
            page = currentPage(main)
                as LoyaltyFaqFragment
            Thread.sleep(20)
        } while (page.contentAdapter.items.isEmpty() && System.currentTimeMillis() < deadline)

        assertEquals(
            listOf("How do I join?", "How do I earn points?", "When do my points expire?"),
            page.contentAdapter.items.map { it.title }
        )
        // A tap on a question, as the page lays it out, unfolds its answer; the question reads across the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val row = page.binding.rvBanner.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(IdResources.tv_loyalty_faq_title).width > 0)
        val answer = row.findViewById<TextView>(IdResources.tv_loyalty_faq_content)
        assertEquals(View.GONE, answer.visibility)
        // Its button's plus and minus (placeholders) look apart: outlined, then filled.
        val icon = row.findViewById<ImageView>(IdResources.btn_loyalty_faq_show)
        val folded = (icon.drawable as GradientDrawable).color
        tapAsUser(row)
        assertEquals(View.VISIBLE, answer.visibility)
        assertNotEquals(folded, (icon.drawable as GradientDrawable).color)
        assertEquals("Sign in to your account and tap Join on the rewards page; joining is free.", answer.text.toString())
    }
}
