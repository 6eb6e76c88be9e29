package com.raltevo.android.vhbuildertools.loyaltysignin

import android.os.Looper
import backend.BackendServer
import com.raltevo.android.vhbuildertools.needahand.LoyaltyFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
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
import uk.co.ralvavio.nbrownapp.tapAccountMenuRow
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.currentPage

/**
 * Sign in for rewards: signed out, the account menu's Rewards row opens the rewards page, whose sign-in button
 * opens the rewards sign-in page (without its signed-in-on-another-brand box), whose Sign in button opens the login screen.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.loyaltysignintest"])
class LoyaltySignInTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theRewardsSignInPageOpensTheLoginScreen() {
        val main = launchMainScreen()
        // The account menu's Rewards row (a deep link) opens the rewards page.
        tapAccountMenuRow(main, "Rewards")
        var hub: Any? = null
        idleUntil { page(main).also { hub = it } is LoyaltyFragment }
        // The page's list, then its join and sign-in buttons with their texts, one under another.
        with((hub as LoyaltyFragment).binding) {
            val column = listOf(loyaltyRecyclerView, joinLoyaltyButton, alreadySignedUpText, alreadySignedUpButton, needAccountText, needAccountButton)
            assertTrue(column.zipWithNext().all { (above, below) -> below.top >= above.bottom } && needAccountButton.bottom > needAccountButton.top)
            // Its sign-in and sign-up buttons say so (the words their taps are tracked by).
            org.junit.Assert.assertEquals(listOf("Sign in", "Sign up"), listOf(alreadySignedUpButton.text.toString(), needAccountButton.text.toString()))
        }
        (hub as LoyaltyFragment).binding.alreadySignedUpButton.performClick()
        var signInPage: Any? = null
        idleUntil { page(main).also { signInPage = it } is LoyaltySignInFragment }
        val infoBox = (signInPage as LoyaltySignInFragment).binding.infoBox
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); !infoBox.isShown }
        assertFalse(infoBox.isShown)
        // Its buttons start the page, the message right under them (no empty rows take room).
        with((signInPage as LoyaltySignInFragment).binding) { assertTrue(firstButton.top == 0 && messageText.top == secondButton.bottom) }

        (signInPage as LoyaltySignInFragment).binding.secondButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), LoginActivity::class.java.name in started)
    }

    private fun page(main: MainActivity) =
        currentPage(main)
}
