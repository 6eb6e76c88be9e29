package com.raltevo.android.vhbuildertools.a30

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.needahand.LoyaltyFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.carousel.LoyaltyNeedAHandCarouselView
import uk.co.ralvavio.nbrownapp.tapAccountMenuRow
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * The rewards FAQ, opened by the FAQ card of the rewards page (itself opened by the account menu's Rewards
 * row): the page lists the questions the loyalty service answers its signed FAQ request with.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.loyaltyfaqtest"])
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

        // The rewards page (the account menu's Rewards row) links to the FAQ: its "need a hand" carousel's first card.
        tapAccountMenuRow(main, "Rewards")
        var hub: LoyaltyFragment? = null
        idleUntil { hub = currentPage(main) as? LoyaltyFragment; hub?.adapter?.items?.any { it.contentType == ContentType.NEED_A_HAND_CAROUSEL } == true }
        val list = hub!!.binding.loyaltyRecyclerView
        list.measure(1080, 8000)
        list.layout(0, 0, 1080, 8000)
        val carousel = list.findViewHolderForAdapterPosition(
            hub!!.adapter.items.indexOfFirst { it.contentType == ContentType.NEED_A_HAND_CAROUSEL }
        )!!.itemView as LoyaltyNeedAHandCarouselView
        carousel.recyclerView.measure(3240, 400)
        carousel.recyclerView.layout(0, 0, 3240, 400)
        carousel.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var page: LoyaltyFaqFragment? = null
        idleUntil { page = currentPage(main) as? LoyaltyFaqFragment; page?.contentAdapter?.items?.isNotEmpty() == true }
        val faq = page!!
        assertEquals(
            listOf("How do I join?", "How do I earn points?", "When do my points expire?"),
            faq.contentAdapter.items.map { it.title }
        )
        // A tap on a question, as the page lays it out, unfolds its answer; the question reads across the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val row = faq.binding.rvBanner.findViewHolderForAdapterPosition(0)!!.itemView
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
