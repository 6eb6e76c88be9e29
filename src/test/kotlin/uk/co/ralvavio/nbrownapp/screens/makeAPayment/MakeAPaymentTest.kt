package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.google.android.gms.wallet.PaymentSheetActivity
import com.raltevo.android.vhbuildertools.checkout.midDetails
import org.json.JSONObject
import uk.co.ralvavio.nbrownapp.screens.checkout.answerGooglePay
import uk.co.ralvavio.nbrownapp.screens.checkout.openGooglePaySheet
import android.os.Looper
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import android.view.View
import backend.BackendServer
import com.google.gson.JsonParser
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import com.raltevo.android.vhbuildertools.makepayment3.MakeAPaymentSuccessfulFragment
import com.raltevo.android.vhbuildertools.makepayment4.PaymentMethodFragment
import com.raltevo.android.vhbuildertools.makepayment4.selectedOption
import com.raltevo.android.vhbuildertools.makepayment4.viewModel
import com.raltevo.android.vhbuildertools.makepaymentamount.ChooseAmountFragment
import com.raltevo.android.vhbuildertools.makepaymentamount.amountViewModel
import com.raltevo.android.vhbuildertools.makepaymentamount.continueEnabled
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.raltevo.android.vhbuildertools.cart.BagError
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import com.raltevo.android.vhbuildertools.injection.StringResources
import uk.co.ralvavio.nbrownapp.screens.checkout.clickableAncestor
import uk.co.ralvavio.nbrownapp.screens.checkout.findText
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.texts
import java.net.HttpURLConnection
import java.net.URL
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signIn

/**
 * Make a payment to my account, for a customer signed in with the sign-in server's tokens, or signing in on
 * the screen's login first.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own (Robolectric keeps one per configuration; the package named holds no class): the signed-in session
// this test sets up, built against this class's backend, stays out of the other tests.
@Config(instrumentedPackages = ["isolated.makeapayment"])
class MakeAPaymentTest {
    private lateinit var server: BackendServer
    private lateinit var accessToken: String

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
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
        // The options are labelled and Continue carries its word.
        assertTrue(texts(page.binding.layoutTop).toString(), "Pay the minimum payment" in texts(page.binding.layoutTop))
        assertEquals("Continue", page.binding.sectionHeader.button.text.toString())
        // Each option shows its amount and is tapped there: the minimum payment, then the current balance.
        assertEquals(false, page.binding.sectionHeader.button.isEnabled)
        tapAsUser(page.binding.layoutTop)
        assertEquals(true, page.amountViewModel().minimumPaymentSelected.value)
        assertEquals(true, page.amountViewModel().continueEnabled.value)
        // The page shows it chosen (its row selected, which its mark follows) and Continue is on.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.binding.layoutTop.isSelected && !page.binding.layoutMiddle.isSelected && page.binding.sectionHeader.button.isEnabled)
        // Its warning box shows (the model's warningInfoBoxVisible, bound to no view), until another option is chosen.
        val warning = "Pay at least the minimum payment to keep your account up to date"
        assertTrue(texts(page.requireView()).toString(), warning in texts(page.requireView()))
        tapAsUser(page.binding.layoutMiddle)
        assertEquals(false, page.amountViewModel().minimumPaymentSelected.value)
        assertEquals(true, page.amountViewModel().currentBalancePaymentSelected.value)
        // The amount line shows the option chosen (it stayed at £0.00), and its advice shows.
        assertEquals("£80.00", page.binding.sectionHeader.amountText.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page.requireView()).toString(), "Your current balance" in texts(page.requireView()) && warning !in texts(page.requireView()))
    }

    /** A balance that can't be fetched (the connection lost) is told to the customer by the screen's error toast. */
    @Test
    fun aLostConnectionIsToldToTheCustomer() {
        signIn(server, "sam.taylor@example.com", "Password1")
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        Robolectric.buildActivity(NativeMakeAPaymentActivity::class.java, Intent(startup, NativeMakeAPaymentActivity::class.java)).setup()
        idleUntil { ShadowToast.getTextOfLatestToast() == BagError.NETWORK_ERROR.message }
        assertEquals(BagError.NETWORK_ERROR.message, ShadowToast.getTextOfLatestToast())
    }

    /**
     * Signed out, the screen opens the login screen; signed in there, it shows the account's balance (its page loaded
     * the balance only as its view was made, before the login, which was refused; it told that refusal once back).
     */
    @Test
    // A sandbox of its own: no signed-in session of the other tests is left in it.
    @Config(instrumentedPackages = ["isolated.makeapaymentsignin"])
    fun aSignedOutCustomerSignsInOnTheLoginScreenAndSeesTheBalance() {
        val main = launchMainScreen()
        main.navigator.openMakeAPayment()
        val screen = Robolectric.buildActivity(NativeMakeAPaymentActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val login = waitFor { shadowOf(screen.get()).nextStartedActivityForResult }!!.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        screen.pause().stop()
        val loginScreen = openLoginScreen(server, login)
        signInOnLoginScreen(server, loginScreen)
        shadowOf(screen.get()).receiveResult(login, shadowOf(loginScreen).resultCode, shadowOf(loginScreen).resultIntent)
        screen.restart().resume()

        val page = waitFor {
            (screen.get().getCurrentFragment() as? ChooseAmountFragment)?.takeIf { it.amountViewModel().currentBalance.signum() != 0 }
        }
        assertEquals(BigDecimal("80.00"), page?.amountViewModel()?.currentBalance)
        // No error was told: the latest message is the login's.
        assertEquals(main.getString(StringResources.login_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anotherAmountAboveTheBalanceIsRefused() {
        val chooseAmount = openChooseAmount()
        // The other amount option shows its words.
        tapAsUser(chooseAmount.binding.layoutBottom)
        val page = waitFor {
            chooseAmount.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment
        }!!
        shadowOf(Looper.getMainLooper()).idle()
        // The amount is typed into its labelled box; the page's buttons carry their words.
        assertEquals("Other amount", page.binding.textInputLayout.hint.toString())
        assertEquals(listOf("Continue", "Pay the full balance"),
            listOf(page.binding.continueButton, page.binding.paymentOptions.payFullAmountButton).map { it.text.toString() })

        page.binding.amountInput.setText("100")
        assertEquals(false, page.viewModel.isAmountValid.value)
        // Once typing pauses, the amount is checked against the limits: Continue stays off above the balance.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(false, page.binding.continueButton.isEnabled)
        // The info box says why, readably: its grey text's contrast with the box's colour (2.4 on the saturated red it
        // had; the grey text has 4.6 on white).
        val box = page.binding.infoBox
        assertTrue(ColorUtils.calculateContrast(box.textView.currentTextColor,
            (box.root.background as GradientDrawable).color!!.defaultColor) >= 4)
        page.binding.amountInput.setText("80")
        assertEquals(true, page.viewModel.isAmountValid.value)
        assertEquals(BigDecimal.valueOf(80.0), page.viewModel.enteredAmountValue.value)
        // Paying the full balance instead goes straight on to the payment method page with it as the amount.
        page.binding.paymentOptions.payFullAmountButton.performClick()
        assertTrue(waitFor { page.parentFragmentManager.primaryNavigationFragment as? PaymentMethodFragment } != null)
        assertEquals(BigDecimal("80.00"), MakeAPaymentViewModel.getInstance().amount)
    }

    /**
     * The balance typed as another amount is the full balance, not above it: a customer owing £12.30 (£67.70 of the
     * £80.00 paid before) types 12.30 and may continue (the page compared the typed amount's exact binary value,
     * 12.3000000000000007105..., with the balance, judged it above and kept Continue off with the over-the-balance box).
     */
    @Test
    fun theBalanceTypedAsAnotherAmountIsTaken() {
        val token = signIn(server, "sam.taylor@example.com", "Password1")
        val payment = URL(server.origin() + "/payment-transaction-service/transaction/card/CT-C100001-1").openConnection() as HttpURLConnection
        payment.requestMethod = "POST"
        payment.doOutput = true
        payment.setRequestProperty("Authorization", "Bearer $token")
        payment.setRequestProperty("Content-Type", "application/json")
        payment.outputStream.use { it.write("""{"amount":67.70}""".toByteArray()) }
        assertEquals(200, payment.responseCode)
        val chooseAmount = openChooseAmount()
        assertEquals(BigDecimal("12.30"), chooseAmount.amountViewModel().currentBalance)
        tapAsUser(chooseAmount.binding.layoutBottom)
        val page = waitFor { chooseAmount.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment }!!
        shadowOf(Looper.getMainLooper()).idle()
        page.binding.amountInput.setText("12.30")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(true, page.binding.continueButton.isEnabled)
        assertEquals("Your current balance", page.binding.infoBox.textView.text.toString())
    }

    /**
     * An amount typed on the other-amount page and left (back) is not the amount to pay: back on the choose-amount page
     * nothing is chosen and no amount shows (it showed the £100.00 left behind, over the balance, which its Google Pay
     * button then paid), and the other-amount page opens again with the full balance left (it showed -£20.00).
     */
    @Test
    fun anAmountTypedAndLeftIsNotTheAmountToPay() {
        val chooseAmount = openChooseAmount()
        tapAsUser(chooseAmount.binding.layoutBottom)
        val page = waitFor { chooseAmount.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment }!!
        page.binding.amountInput.setText("100")
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        val back = waitFor { (chooseAmount.parentFragmentManager.primaryNavigationFragment as? ChooseAmountFragment)?.takeIf { it.view != null } }!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("£0.00", back.binding.sectionHeader.amountText.text.toString())
        tapAsUser(back.binding.layoutBottom)
        val again = waitFor { (back.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment)?.takeIf { it !== page } }!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("£80.00", again.binding.paymentOptions.remainingAmountText.text.toString())
    }

    /** The page's close icon asks first: No keeps the screen, Yes leaves it (the sheet's buttons had no words). */
    @Test
    fun closingAsksFirst() {
        val page = openChooseAmount()
        val sheet = { ShadowDialog.getLatestDialog()!!.window!!.decorView }
        tapAsUser(page.binding.iconTwo)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Are you sure you want to leave this payment?", "No", "Yes"), texts(sheet()))
        tapAsUser(findText(sheet(), "No")!!)
        assertTrue(!page.requireActivity().isFinishing)
        tapAsUser(page.binding.iconTwo)
        shadowOf(Looper.getMainLooper()).idle()
        tapAsUser(findText(sheet(), "Yes")!!)
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun aNewCardPaysTheAmountChosenIntoTheAccount() {
        val page = openPaymentMethod("80")
        // The default saved card, chosen as the saved cards load, is swapped for a new card in the saved-cards sheet.
        idleUntil { page.viewModel.cardListController.selectedOption != null }
        tapAsUser(page.binding.rightImage)
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { sheet()?.let { "Add new card" in texts(it) } == true }
        clickableAncestor(findText(sheet()!!, "Add new card")!!).performClick()
        assertEquals(null, page.viewModel.cardListController.selectedOption)
        // The card section is the checkout's too: its add-card button, the card form's Saved card button (the
        // checkout's) and its marketing checkboxes (in the extras the page hides) don't show here, only these details.
        val section = texts(page.binding.layoutPaymentCard.t0_2)
        assertTrue(section.toString(), "Saved card" !in section && "Add new card" !in section && "Send me offers by email" !in section)
        val card = page.binding.layoutPaymentCard.contactSlotFooter
        // The balance shows beside the details' label, not in the saved billing-address row (filled by nothing: hidden).
        assertEquals("£80.00", card.messageText.text.toString())
        assertEquals(View.GONE, page.binding.layoutPaymentCard.contactSlotNotes.t0_2.visibility)
        assertEquals("Card number", card.includedStateOne.inputLayout.hint.toString())
        card.includedStateOne.editText.setText("4111 1111 1111 1111")
        card.includedStateTwo.inputField.setText("123")
        card.includedStateThree.editText.setText("12/30")
        card.includedStateFour.editText.setText("Sam Taylor")
        card.includedStateFive.editText.setText("M1 1AA")
        // A card left incomplete behind the review sheet is refused before anything is sent, in the order info box.
        page.binding.root.findViewById<View>(R.id.text_view).performClick()
        card.includedStateOne.editText.setText("")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_make_payment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page.binding.layoutOrderInfoBox).toString(), "Sorry, something went wrong, please try again later" in texts(page.binding.layoutOrderInfoBox))
        // A card the card service declines is refused there too, and the screen takes back again (the loading its pay
        // button started stayed on: nothing followed the page's loading events, so back was ignored from then on).
        card.includedStateOne.editText.setText("3782 822463 10005")
        page.binding.root.findViewById<View>(R.id.text_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_make_payment).performClick()
        idleUntil { "PAYMENT CARD BIN VALIDATION - Card Declined" in texts(page.binding.layoutOrderInfoBox) }
        assertTrue("PAYMENT CARD BIN VALIDATION - Card Declined" in texts(page.binding.layoutOrderInfoBox))
        assertEquals(false, (page.requireActivity() as NativeMakeAPaymentActivity).pendingRequest)
        card.includedStateOne.editText.setText("4111 1111 1111 1111")
        payAndConfirm(page)
    }

    @Test
    fun aSavedCardAskingForThreeDSecurePaysAfterTheChallenge() {
        val page = openPaymentMethod("80")
        idleUntil { page.viewModel.cardListController.hasSavedCards.value == true }
        // The customer's default saved card (ending 1111) is chosen as the cards load.
        idleUntil { page.viewModel.cardListController.selectedOption != null }
        assertEquals("1111", page.viewModel.cardListController.selectedOption?.panSuffix)
        tapAsUser(page.binding.rightImage)
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { sheet()?.let { texts(it).any { "1091" in it } } == true }
        clickableAncestor(findText(sheet()!!, texts(sheet()!!).first { "1091" in it })!!).performClick()
        payAndConfirm(page)
        assertTrue(page.viewModel.cardinalContinueStarted)
        // Paid up, the screen opened again says so and offers no amount (it said nothing and offered them all).
        val again = openChooseAmount { it.amountViewModel().paymentsUpToDateObserver.value == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(again.requireView()).toString(), "Payments up to date" in texts(again.requireView()))
        assertTrue(again.binding.run { listOf(layoutTop, layoutMiddle, layoutBottom) }.none { it.isShown })
    }

    /**
     * The choose-amount page's Google Pay button opens Google Pay's sheet (request code 1000) for the amount chosen under
     * the merchant of the customer's trading title; the card the sheet hands back pays it into the account.
     */
    @Test
    fun aGooglePayCardPaysTheAmountChosenIntoTheAccount() {
        val page = openChooseAmount()
        tapAsUser(page.binding.layoutMiddle)
        val button = page.binding.sectionHeader.content.contentLayout
        assertTrue(texts(button).toString(), "Pay with Google Pay" in texts(button))
        // Google Pay is ready (Play services) and the merchant (MID) details of the customer's trading title are in.
        idleUntil { button.hasOnClickListeners() && page.amountViewModel().midDetails.value != null }
        val activity = page.requireActivity()
        val sheet = openGooglePaySheet(activity, button)
        val request = JSONObject(sheet.intent.getStringExtra(PaymentSheetActivity.EXTRA_REQUEST)!!)
        assertEquals("80.00", request.getJSONObject("transactionInfo").getString("totalPrice"))
        assertEquals("MID-100201", request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
            .getJSONObject("tokenizationSpecification").getJSONObject("parameters").getString("gatewayMerchantId"))
        tapAsUser(findText(sheet.window.decorView, "Continue")!!)
        answerGooglePay(activity, sheet)
        val done = assertPaid(page.parentFragmentManager)
        assertTrue(texts(done.requireView()).toString(), "Pay with Google Pay" in texts(done.requireView()))
        // The stand-in's first transaction (a fresh server): a Google Pay payment of the amount into the account.
        val lookup = URL(server.origin() + "/payment-transaction-service/transaction/lookup").openConnection() as HttpURLConnection
        lookup.requestMethod = "POST"
        lookup.doOutput = true
        lookup.setRequestProperty("Authorization", "Bearer $accessToken")
        lookup.setRequestProperty("Content-Type", "application/json")
        lookup.outputStream.use { it.write("""{"transactionId":"T700001"}""".toByteArray()) }
        val transaction = JsonParser.parseString(lookup.inputStream.bufferedReader().readText()).asJsonObject
        assertEquals("GPAY", transaction.get("paymentType").asString)
        assertEquals(BigDecimal("80.00"), transaction.get("amount").asBigDecimal)
    }

    /** Continue goes on to the payment method page with the option chosen (the minimum payment) as the amount it pays. */
    @Test
    fun continueCarriesTheAmountChosenToThePaymentMethodPage() {
        val page = openChooseAmount()
        tapAsUser(page.binding.layoutTop)
        shadowOf(Looper.getMainLooper()).idle()
        tapAsUser(page.binding.sectionHeader.button)
        val method = waitFor { page.parentFragmentManager.primaryNavigationFragment as? PaymentMethodFragment }!!
        // The amount the page's pay button checks and pays (it had none, so the pay button refused the payment).
        assertEquals(BigDecimal("5.00"), method.viewModel.paymentDetails.amount)
    }

    /** Another amount of [amount] chosen and confirmed: the payment method page. */
    private fun openPaymentMethod(amount: String): PaymentMethodFragment {
        val chooseAmount = openChooseAmount()
        tapAsUser(chooseAmount.binding.layoutBottom)
        val otherAmount = waitFor { chooseAmount.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment }!!
        shadowOf(Looper.getMainLooper()).idle()
        otherAmount.binding.amountInput.setText(amount)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue("Continue is on for a typed amount up to the balance", otherAmount.binding.continueButton.isEnabled)
        otherAmount.binding.continueButton.performClick()
        otherAmount.otherAmountConfirmationBottomSheet.confirmButton.performClick()
        return waitFor { otherAmount.parentFragmentManager.primaryNavigationFragment as? PaymentMethodFragment }!!
    }

    /**
     * Continues to the review sheet and pays: while the payment call runs the screen is blocked (back is ignored);
     * the confirmation names the amount, the account owes it no more and the screen takes input again.
     */
    private fun payAndConfirm(page: PaymentMethodFragment) {
        val fragments = page.parentFragmentManager
        val activity = page.requireActivity() as NativeMakeAPaymentActivity
        page.binding.root.findViewById<View>(R.id.text_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_make_payment).performClick()
        val route = activity.getNavController().currentDestination?.route
        assertEquals(true, activity.viewModel.isScreenBlocking.value)
        activity.onBackPressed()
        assertEquals(route, activity.getNavController().currentDestination?.route)
        assertPaid(fragments)
        assertEquals(false, activity.pendingRequest)
    }

    /** The confirmation opens, names the amount of £80.00, and the account owes nothing more. */
    internal fun assertPaid(fragments: FragmentManager): MakeAPaymentSuccessfulFragment {
        val done = waitFor { fragments.primaryNavigationFragment as? MakeAPaymentSuccessfulFragment }
        assertTrue("the confirmation page", done != null)
        assertTrue(texts(done!!.requireView()).toString(), "Your payment of £80.00" in texts(done.requireView()))
        // The message, the payment method and the go-back button stand one under another, under the close button.
        val shown = done.requireView().apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val (close, message, method, goBack) = listOf(R.id.close_button, R.id.payment_message_text, R.id.payment_method_text, R.id.go_back_button)
            .map { shown.findViewById<View>(it) }
        assertTrue(close.height > 0 && message.height > 0 && message.top >= close.bottom && method.top >= message.bottom && goBack.top >= method.bottom)
        assertEquals("Go back", (goBack as android.widget.TextView).text.toString())
        val connection = URL(server.origin() + "/credit-wrapper-service/balance").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        val balance = JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
        assertEquals("0.00", balance.getAsJsonObject("balance").get("currentBalance").asString)
        return done
    }

    /** The app's start screen, then the make-a-payment screen (as the account menu opens it) on its first page, balance shown. */
    /** The screen opened as the account menu opens it, from the main screen (which stores the screen height the sheets' peek takes). */
    /** Sam Taylor, signed in, on the choose-amount page once it shows the balance. */
    internal fun openChooseAmount(shown: (ChooseAmountFragment) -> Boolean = { it.amountViewModel().currentBalance.signum() != 0 }): ChooseAmountFragment {
        accessToken = signIn(server, "sam.taylor@example.com", "Password1")
        val main = launchMainScreen()
        main.navigator.openMakeAPayment()
        val activity = Robolectric.buildActivity(NativeMakeAPaymentActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        val page = waitFor {
            val host = activity.supportFragmentManager.fragments.firstOrNull()
            (host?.childFragmentManager?.primaryNavigationFragment as? ChooseAmountFragment)
                ?.takeIf(shown)
        }
        assertTrue("the choose-amount page with a balance", page != null)
        return page!!
    }

    internal fun <T> waitFor(seconds: Int = 20, value: () -> T?): T? {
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

/**
 * The other-amount page's Google Pay button (its footer's layout, which showed nothing and took no taps) opens Google
 * Pay's sheet for the amount typed, and the card the sheet hands back pays it into the account. A sandbox of its own: the
 * screen's Google Pay result guard keeps the time of the last result taken (process-wide), and another case's is ahead
 * of this case's clock, which starts afresh.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.makeapaymentotheramount"])
class MakeAPaymentOtherAmountGooglePayTest {
    private val screen = MakeAPaymentTest()

    @Before
    fun start() = screen.start()

    @After
    fun stop() = screen.stop()

    @Test
    fun theOtherAmountPagesGooglePayButtonPaysTheAmountTyped() {
        val chooseAmount = screen.openChooseAmount()
        tapAsUser(chooseAmount.binding.layoutBottom)
        val page = screen.waitFor { chooseAmount.parentFragmentManager.primaryNavigationFragment as? OtherAmountFragment }!!
        page.binding.amountInput.setText("80")
        val button = page.binding.paymentOptions.footer.footerLayout
        assertTrue(texts(button).toString(), "Pay with Google Pay" in texts(button))
        idleUntil { button.hasOnClickListeners() && page.amountState().midDetails.value != null }
        val activity = page.requireActivity()
        val sheet = openGooglePaySheet(activity, button)
        assertEquals("80.00", JSONObject(sheet.intent.getStringExtra(PaymentSheetActivity.EXTRA_REQUEST)!!)
            .getJSONObject("transactionInfo").getString("totalPrice"))
        tapAsUser(findText(sheet.window.decorView, "Continue")!!)
        answerGooglePay(activity, sheet)
        screen.assertPaid(page.parentFragmentManager)
    }
}
