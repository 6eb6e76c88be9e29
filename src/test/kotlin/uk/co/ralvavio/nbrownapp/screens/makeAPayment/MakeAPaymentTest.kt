package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.raltevo.android.vhbuildertools.makepaymentamount.ChooseAmountFragment
import com.raltevo.android.vhbuildertools.makepaymentamount.amountViewModel
import com.raltevo.android.vhbuildertools.otheramount.OtherAmountFragment
import com.raltevo.android.vhbuildertools.otheramount.viewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signIn

/** Make a payment to my account (job 48), for a customer signed in with the sign-in server's tokens. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own (Robolectric keeps one per configuration; the package named holds no class): the signed-in session
// this test sets up, built against this class's backend, stays out of the other tests.
@Config(instrumentedPackages = ["isolated.makeapayment"])
class MakeAPaymentTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        signIn(server, "sam.taylor@example.com", "Password1")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theScreenOffersTheAccountsBalanceFromTheCreditService() {
        val page = openChooseAmount()
        // sam.taylor: credit limit 500.00, available credit 420.00 (catalogue.json).
        assertEquals(BigDecimal("80.00"), page.amountViewModel().currentBalance)
        assertEquals(BigDecimal("5.00"), page.amountViewModel().minimumBalance)
        assertEquals("£80.00", page.binding.titleText.text.toString())
        assertEquals("£5.00", page.binding.subtitleText.text.toString())
    }

    @Test
    fun anotherAmountAboveTheBalanceIsRefused() {
        val chooseAmount = openChooseAmount()
        chooseAmount.binding.layoutBottom.performClick()
        val page = waitFor {
            chooseAmount.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment
        }!!
        shadowOf(Looper.getMainLooper()).idle()

        page.binding.amountInput.setText("100")
        assertEquals(false, page.viewModel.isAmountValid.value)
        page.binding.amountInput.setText("80")
        assertEquals(true, page.viewModel.isAmountValid.value)
        assertEquals(BigDecimal.valueOf(80.0), page.viewModel.enteredAmountValue.value)
    }

    /** The app's start screen, then the make-a-payment screen (as the account menu opens it) on its first page, balance shown. */
    private fun openChooseAmount(): ChooseAmountFragment {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(NativeMakeAPaymentActivity::class.java, Intent(startup, NativeMakeAPaymentActivity::class.java))
            .setup().get()
        val page = waitFor {
            val host = activity.supportFragmentManager.fragments.firstOrNull()
            (host?.childFragmentManager?.primaryNavigationFragment as? ChooseAmountFragment)
                ?.takeIf { it.amountViewModel().currentBalance.signum() != 0 }
        }
        assertTrue("the choose-amount page with a balance", page != null)
        return page!!
    }

    private fun <T> waitFor(seconds: Int = 20, value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var result = value()
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            result = value()
        }
        return result
    }
}
