package com.raltevo.android.vhbuildertools.needahand

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.benefit.CompetitionBenefit
import com.raltevo.android.vhbuildertools.benefit.RewardBenefit
import com.raltevo.android.vhbuildertools.loyalty.LoyaltyAdapter
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltySignInState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.carousel.LoyaltyNeedAHandCarouselView
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.tapAccountMenuRow
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * The rewards hub, opened by the account menu's Rewards row: a signed-in customer who has not joined sees the landing page and joins; as a member the
 * page shows their points, the rewards on offer and the programme's competition (which they enter), all from the loyalty service's signed requests; redeeming one
 * copies its promo code and spends its points, so a reward costing more than is left is refused; opened again, the
 * page has the member's claimed rewards and copies a claimed code without claiming it again; opting out ends
 * membership.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.loyaltyhubtest"])
class LoyaltyHubTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aCustomerJoinsSeesPointsAndOffersAndRedeemsOne() {
        val main = launchMainScreen()
        signIn(server, "sam.taylor@example.com", "Password1")
        tapAccountMenuRow(main, "Rewards")
        var page: LoyaltyFragment? = null
        idleUntil {
            page = currentPage(main)
                as? LoyaltyFragment
            page?.viewModel?.signInState?.value == LoyaltySignInState.SIGNED_IN_DOESNT_HAVE_LOYALTY
        }
        val hub = page!!
        assertEquals("Join our rewards", hub.adapter.items.first().title)
        // Signed in without having joined: Join shows, the sign-in and sign-up rows don't.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); !hub.binding.alreadySignedUpButton.isShown }
        assertTrue(hub.binding.joinLoyaltyButton.isShown && !hub.binding.alreadySignedUpButton.isShown)

        hub.binding.joinLoyaltyButton.performClick()
        idleUntil { hub.adapter.items.count { it.contentType == ContentType.ANTAVO_OBJECT } == 3 && hub.adapter.items[0].title != null }
        assertEquals("500 points", hub.adapter.items.first().title)
        // A member's feed has no calls to join.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); !hub.binding.joinLoyaltyButton.isShown }
        assertFalse(hub.binding.joinLoyaltyButton.isShown || hub.binding.needAccountButton.isShown)
        val offers = hub.adapter.items.filter { it.contentType == ContentType.ANTAVO_OBJECT && it.content is RewardBenefit }
        assertEquals(listOf("£5 off your next order", "Free next-day delivery"), offers.map { it.title })
        assertEquals(listOf("300 points", "400 points"), offers.map { it.subTitle })

        // Redeeming the first offer copies the code the service issued for it.
        fun redeem(page: LoyaltyFragment, offer: Int) {
            val list = page.binding.loyaltyRecyclerView
            list.measure(1080, 8000)
            list.layout(0, 0, 1080, 8000)
            val row = page.adapter.items.indexOfFirst { it.contentType == ContentType.ANTAVO_OBJECT && it.title == offers[offer].title }
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            page.helper.dialog!!.findViewById<View>(R.id.copy_code_button)!!.performClick()
        }
        val clipboard = hub.requireContext().getSystemService(ClipboardManager::class.java)
        redeem(hub, 0)
        idleUntil { clipboard.hasPrimaryClip() }
        assertEquals("R100-00001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // 200 points are left, too few for the second.
        redeem(hub, 1)
        idleUntil { hub.viewModel.snackbar.value != null }
        assertEquals("You need 400 points for this reward", hub.viewModel.snackbar.value!!.peekContent().textResource.text)

        // The feed lists the programme's competition; its sheet's button enters it and thanks the member.
        assertEquals(listOf("Win a £250 voucher"), hub.adapter.items.filter { it.content is CompetitionBenefit }.map { it.title })
        val competition = hub.adapter.items.indexOfFirst { it.content is CompetitionBenefit }
        val competitionRow = hub.binding.loyaltyRecyclerView.findViewHolderForAdapterPosition(competition)!!.itemView
        // Its row has no subtitle, and no empty line under its title.
        assertEquals(View.GONE, competitionRow.findViewById<View>(R.id.antavo_object_subtitle).visibility)
        competitionRow.performClick()
        // Its button shows within the sheet (the thanks box, empty until then, takes no room).
        shadowOf(Looper.getMainLooper()).idle()
        val enter = hub.helper.dialog!!.findViewById<View>(R.id.cta_button)!!
        assertTrue(IntArray(2).also { enter.getLocationInWindow(it) }[1] + enter.height <= enter.rootView.height)
        enter.performClick()
        idleUntil { hub.competitionBottomSheetBinding.messageView.message.toString() == "Thanks for entering" }
        assertEquals("Thanks for entering", hub.competitionBottomSheetBinding.messageView.message.toString())

        // Opened again from the account menu, the hub loads the member's claimed rewards: the first offer's code is
        // copied from them at once, with no new claim sent.
        tapAccountMenuRow(main, "Rewards")
        var again: LoyaltyFragment? = null
        idleUntil {
            again = (currentPage(main) as? LoyaltyFragment)?.takeIf { it !== hub }
            again?.viewModel?.claimedRewards?.rewards?.isNotEmpty() == true &&
                again!!.adapter.items.count { it.contentType == ContentType.ANTAVO_OBJECT } == 3
        }
        val member = again!!
        clipboard.clearPrimaryClip()
        redeem(member, 0)
        assertEquals("R100-00001", clipboard.primaryClip?.getItemAt(0)?.text?.toString())

        // The "need a hand" carousel's feedback card opens the leave-feedback sheet with its rows (the page's list
        // doesn't hold them).
        assertFalse(member.adapter.items.any { it.contentType == ContentType.FEEDBACK })
        val carousel = member.binding.loyaltyRecyclerView.findViewHolderForAdapterPosition(
            member.adapter.items.indexOfFirst { it.contentType == ContentType.NEED_A_HAND_CAROUSEL }
        )!!.itemView as LoyaltyNeedAHandCarouselView
        carousel.recyclerView.measure(3240, 400)
        carousel.recyclerView.layout(0, 0, 3240, 400)
        carousel.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val feedback = member.helper.dialog!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals("Your feedback", member.helper.dialog!!.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(listOf("How are we doing?", "Tell us what you think of rewards."),
            (feedback.adapter as LoyaltyAdapter).items.map { it.title })

        // Leaving: the carousel's opt-out card opens the opt-out sheet, whose button sends the opt-out;
        // the page is the landing page again.
        carousel.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        member.helper.dialog!!.findViewById<View>(R.id.opt_out_button)!!.performClick()
        idleUntil { member.adapter.items.first().title == "Join our rewards" }
        assertEquals(LoyaltySignInState.SIGNED_IN_DOESNT_HAVE_LOYALTY, member.viewModel.signInState.value)
    }
}
