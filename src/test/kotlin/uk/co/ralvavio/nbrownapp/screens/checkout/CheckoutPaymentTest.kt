package uk.co.ralvavio.nbrownapp.screens.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.sun.net.httpserver.Filter
import com.sun.net.httpserver.HttpContext
import com.sun.net.httpserver.HttpExchange
import com.raltevo.android.vhbuildertools.checkout.midDetails
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.checkout2.overCreditLimit
import com.raltevo.android.vhbuildertools.checkout2.getPaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.layoutCreditPayment
import com.raltevo.android.vhbuildertools.checkout2.layoutPlaceOrder
import com.raltevo.android.vhbuildertools.checkout2.paymentOptionsLoaded
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import com.google.android.gms.wallet.PaymentSheetActivity
import com.raltevo.android.vhbuildertools.checkout2.layoutPaymentOptions
import com.raltevo.android.vhbuildertools.checkout2.paymentOptions
import org.json.JSONObject
import com.raltevo.android.vhbuildertools.checkout2.CheckoutOrderConfirmationFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.R
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.checkout2.paymentOptionViewModel
import com.raltevo.android.vhbuildertools.checkout2.selectedSavedCard
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.math.BigDecimal
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.addToBag
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.texts

/**
 * Pay by card and the order confirmation: a card the card service declines is refused on the payment
 * page; a card it takes is authorised for the bag, the backend closes the paid bag and the order confirmation opens.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own: the signed-in session and the cart service, built against this class's backend.
@Config(instrumentedPackages = ["isolated.checkoutpayment"])
class CheckoutPaymentTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun aDeclinedCardIsRefusedAndAnAcceptedOnePaysForTheBag() {
        val (activity, accessToken) = openPaymentPage(server)
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val paidBag = serverCart(server, accessToken).get("cartId").asString
        // The delivery summary shows the bag's delivery address (the label the page sets on resume).
        val deliveryLabel = page.binding.t0_2.findViewById<TextView>(R.id.tv_delivery_label)
        idleUntil { "Elm Road" in deliveryLabel.text }
        assertTrue(deliveryLabel.text.toString(), "M20 1AA" in deliveryLabel.text)
        // The page has chosen the customer's default saved card; a new card is typed after the tray's Add new card (the
        // tray the card section's button opens once the saved cards are loaded: its listener's action 13).
        idleUntil { page.getPaymentViewModel().cardListController.hasSavedCards.value == true }
        // The page shows this credit customer's account, not the new-account offer (with its Apply now), the payment
        // toggle's card and Google Pay rows (Google Pay is ready on this device), not the make-a-payment page's advice
        // box and info row (its binding's, empty here), and its card form (the card section's one card details form)
        // only once a new card is chosen.
        val showing = { id: Int -> page.binding.t0_2.findViewById<View>(id).isShown }
        idleUntil { showing(R.id.layout_credit_account) && showing(R.id.layout_payment_options) }
        val cardForm = page.binding.layoutPaymentCard.contactSlotFooter
        val sections = listOf(R.id.layout_credit_account, R.id.layout_new_credit, R.id.btn_apply_now, R.id.layout_payment_options,
            R.id.extras, R.id.content_binding)
        assertEquals(listOf(true, false, false, true, false, false, false), sections.map(showing) + cardForm.t0_2.isShown)
        // The customer pays by card: the toggle's card row (the toggle prefers Google Pay).
        tapAsUser(page.binding.layoutPaymentOptions.cardOption.optionRow)
        tapAsUser(page.binding.layoutPaymentCard.t0_2.findViewById(R.id.btn_add_card))
        val tray = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { tray()?.let { "Add new card" in texts(it) } == true }
        clickableAncestor(findText(tray()!!, "Add new card")!!).performClick()
        assertEquals(listOf(true, false), listOf(cardForm.t0_2.isShown, showing(R.id.btn_add_card)))
        // One card form: the section's shown inputs are the card details' five.
        fun inputs(view: View): List<View> = if (view is EditText) listOf(view).filter { it.isShown }
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { inputs(group.getChildAt(it)) } }.orEmpty()
        assertEquals(5, inputs(page.binding.layoutPaymentCard.t0_2).size)
        // Nothing under the security-code box takes room (its two texts, set by nothing, left two empty lines there).
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(cardForm.includedStateTwo.inputLayout.bottom, cardForm.includedStateTwo.t0_2.height)
        // Nor above the other boxes, whose words are their hints (their label rows, left empty, took a line each).
        val boxes = listOf(cardForm.includedStateOne, cardForm.includedStateThree, cardForm.includedStateFour, cardForm.includedStateFive)
        assertEquals(listOf(0, 0, 0, 0), boxes.map { it.inputLayout.top })
        // Nor under them: the form's two texts (make-a-payment's label and balance), set by nothing here, are not shown.
        assertEquals(listOf(false, false), listOf(cardForm.titleText.isShown, cardForm.messageText.isShown))
        // The section's two checkboxes bear their words.
        assertTrue(texts(page.binding.layoutPaymentCard.t0_2).containsAll(listOf("Send me offers by email", "Send me offers by text")))
        // The card form's button back to the saved cards shows, with its word.
        assertTrue(cardForm.submitButton.isShown)
        assertEquals("Saved card", cardForm.submitButton.text.toString())
        // The card service takes no card whose number starts with 6; the page tells its answer (BinValidationCallback).
        payWithCard(page, "6011 1111 1111 1117")
        val refused = "PAYMENT CARD BIN VALIDATION - Card Declined"
        idleUntil(10) { refused in texts(activity.window.decorView) }
        assertTrue(refused in texts(activity.window.decorView))
        assertEquals(paidBag, serverCart(server, accessToken).get("cartId").asString)

        payWithCard(page, "4111 1111 1111 1111")
        assertConfirmationOpens(activity)
        // The order confirmation shows the order: its total (two at 12.00 and next day delivery at 5.99), the way it was
        // paid and the ordered line, then its Continue shopping button.
        val shown = confirmationTexts(activity)
        val ordered = listOf("£29.99", "Paid by card", "You have ordered", "Plain Cotton T-Shirt", "Size: S", "Qty: 2", "Continue shopping")
        assertTrue(shown.toString(), ordered.all { text -> shown.any { text in it } })
        // The ordered line's picture takes a quarter of its row.
        val list = (activity.getCurrentFragment() as CheckoutOrderConfirmationFragment).binding.recyclerView
        val picture = (0 until list.adapter!!.itemCount).firstNotNullOf { row ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewById<View>(R.id.imgv_order_summary_item)?.takeIf { it.isShown }
        }
        assertTrue("${picture.width} of ${list.width}", picture.width >= list.width / 5)
        // The payment row: Paid by card over the card's details (its amount) with the card type's icon, nothing empty.
        val payment = (0 until list.adapter!!.itemCount).firstNotNullOf { row ->
            list.scrollToPosition(row)
            shadowOf(Looper.getMainLooper()).idle()
            findText(list, "Paid by card")?.parent as ViewGroup?
        }
        val parts = (0 until payment.childCount).map(payment::getChildAt).filter { it.isShown }
        assertEquals(listOf("Paid by card", "£29.99"), texts(payment))
        assertTrue(parts.none { it is TextView && it.text.isEmpty() || it is ImageView && it.drawable == null })
        assertNotEquals(paidBag, serverCart(server, accessToken).get("cartId").asString)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * Pay with Google Pay: Google Pay is ready on the device (Play services), so the payment toggle offers its
 * row; with it chosen, placing the order opens Google Pay's sheet (request code 1000) for the order's total under the
 * trading title's merchant. Cancelled, the bag stays unpaid; the card the sheet hands back is authorised for the bag
 * as a Google Pay transaction, and the order confirmation opens.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutgooglepay"])
class CheckoutGooglePayTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun aGooglePayCardPaysForTheBag() {
        val (activity, accessToken) = openPaymentPage(server)
        // The page loads the Google Pay merchant (MID) details of the customer's trading title (JACAMO's).
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val model = page.getPaymentViewModel()
        idleUntil { model.midDetails.value != null }
        assertEquals("MID-100201", model.midDetails.value?.accountNumber)
        val paidBag = serverCart(server, accessToken).get("cartId").asString
        // Google Pay is ready: the toggle shows its Google Pay row, which the customer chooses.
        val googlePayRow = page.binding.layoutPaymentOptions.googlePayOption.optionRow
        idleUntil { googlePayRow.isShown }
        assertTrue(texts(googlePayRow).toString(), "Pay with Google Pay" in texts(googlePayRow))
        tapAsUser(googlePayRow)
        val placeOrder = page.binding.t0_2.findViewById<View>(R.id.btn_pay)
        assertEquals(listOf(true, true), listOf(model.paymentOptions.gPaySelected.value, googlePayRow.isSelected))
        // Placing the order opens the sheet for the order's total (two at 12.00, next day delivery 5.99) and merchant.
        val request = JSONObject(openGooglePaySheet(activity, placeOrder).intent.getStringExtra(PaymentSheetActivity.EXTRA_REQUEST)!!)
        assertEquals("29.99", request.getJSONObject("transactionInfo").getString("totalPrice"))
        assertEquals("MID-100201", request.getJSONArray("allowedPaymentMethods").getJSONObject(0)
            .getJSONObject("tokenizationSpecification").getJSONObject("parameters").getString("gatewayMerchantId"))
        // The customer leaves the sheet: nothing is paid.
        val cancelled = openGooglePaySheet(activity, placeOrder)
        cancelled.onBackPressed()
        answerGooglePay(activity, cancelled)
        assertEquals(paidBag, serverCart(server, accessToken).get("cartId").asString)
        // The card the sheet hands back pays for the bag.
        val sheet = openGooglePaySheet(activity, placeOrder)
        tapAsUser(findText(sheet.window.decorView, "Continue")!!)
        answerGooglePay(activity, sheet)
        assertConfirmationOpens(activity)
        assertNotEquals(paidBag, serverCart(server, accessToken).get("cartId").asString)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/** Taps [button] (place order, or make a payment's Google Pay button) and returns the Google Pay sheet it starts for 1000. */
internal fun openGooglePaySheet(activity: Activity, button: View): PaymentSheetActivity {
    val started = shadowOf(RuntimeEnvironment.getApplication())
    while (started.nextStartedActivity != null) continue
    tapAsUser(button)
    var sheet: Intent? = null
    idleUntil { sheet = started.nextStartedActivity; sheet != null }
    assertEquals(PaymentSheetActivity::class.java.name, sheet?.component?.className)
    assertEquals(1000, shadowOf(activity).lastIntentSenderRequest.requestCode)
    return Robolectric.buildActivity(PaymentSheetActivity::class.java, sheet).setup().get()
}

/** Hands the finished [sheet]'s answer to the screen [activity] as the result of request code 1000. */
internal fun answerGooglePay(activity: Activity, sheet: PaymentSheetActivity) {
    assertTrue(sheet.isFinishing)
    // The customer spends a moment in the sheet (the app takes no result within half a second of the last click).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    shadowOf(activity).callOnActivityResult(1000, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Pay with a saved card through 3-D Secure: the customer's saved cards are listed in the page's
 * saved-cards sheet; the one the transaction service asks a challenge for goes through the Cardinal challenge, is then
 * authorised with the challenge's JWT, and the order confirmation opens.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutsavedcard"])
class CheckoutSavedCardTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun aSavedCardAskingForThreeDSecurePaysAfterTheChallenge() {
        val (activity, accessToken) = openPaymentPage(server)
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val paidBag = serverCart(server, accessToken).get("cartId").asString
        idleUntil { page.getPaymentViewModel().cardListController.hasSavedCards.value == true }
        tapAsUser(page.binding.layoutPaymentCard.t0_2.findViewById(R.id.btn_add_card))
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { sheet()?.let { "Add new card" in texts(it) } == true }
        // The customer starts a new card, then goes back to the saved cards (the form's Saved card) for the card.
        clickableAncestor(findText(sheet()!!, "Add new card")!!).performClick()
        val cardForm = page.binding.layoutPaymentCard.contactSlotFooter
        cardForm.submitButton.performClick()
        idleUntil { sheet()?.let { texts(it).any { "1091" in it } } == true }
        val row = texts(sheet()!!).first { "1091" in it }
        clickableAncestor(findText(sheet()!!, row)!!).performClick()
        // The empty new card form gives way to the add-card button (the form stayed, empty, over the saved card's payment).
        assertEquals(listOf(false, true), listOf(cardForm.t0_2.isShown, page.binding.t0_2.findViewById<View>(R.id.btn_add_card).isShown))
        page.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
        assertConfirmationOpens(activity)
        assertTrue(page.getPaymentViewModel().cardinalContinueStarted)
        assertNotEquals(paidBag, serverCart(server, accessToken).get("cartId").asString)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * The payment page chooses the customer's default saved card as its saved cards load: an order placed at once
 * is paid with that card (ending 1111; no 3-D Secure) and the order confirmation opens.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutdefaultcard"])
class CheckoutDefaultSavedCardTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun theDefaultSavedCardIsChosenAsThePageLoads() {
        val (activity, accessToken) = openPaymentPage(server)
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val paidBag = serverCart(server, accessToken).get("cartId").asString
        idleUntil { page.getPaymentViewModel().paymentOptionViewModel.selectedSavedCard != null }
        // The customer chooses to pay by card (the toggle's card row; the toggle prefers Google Pay, ready on this device)
        // and places the order at once: it is paid with the default saved card (ending 1111), no challenge.
        val cardRow = page.binding.layoutPaymentOptions.cardOption.optionRow
        idleUntil { cardRow.isShown }
        tapAsUser(cardRow)
        page.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
        assertConfirmationOpens(activity)
        assertTrue(!page.getPaymentViewModel().cardinalContinueStarted)
        assertNotEquals(paidBag, serverCart(server, accessToken).get("cartId").asString)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * The saved cards' service unavailable (the stand-in's GET cards answering 503) leaves the payment page
 * usable: its options load and the card service's sheet (the page's handleApiFailure for INIT_CARD, reached through
 * the saved cards' listNotify) offers a new card.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutcardsunavailable"])
class CheckoutSavedCardsUnavailableTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun theSavedCardsServiceUnavailableShowsItsSheet() {
        val root = BackendServer::class.java.getDeclaredField("root").apply { isAccessible = true }.get(server) as HttpContext
        val outage = object : Filter() {
            override fun doFilter(exchange: HttpExchange, chain: Filter.Chain) =
                if (exchange.requestMethod == "GET" && exchange.requestURI.path.endsWith("/payment-card-service/cards")) {
                    exchange.sendResponseHeaders(503, -1)
                    exchange.close()
                } else chain.doFilter(exchange)

            override fun description() = "saved cards unavailable"
        }
        root.filters.add(outage)
        val (activity, _) = openPaymentPage(server)
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { sheet()?.let { "Card payments are not available right now" in texts(it) } == true }
        assertEquals(true, page.getPaymentViewModel().paymentOptionsLoaded.value)
        assertTrue(texts(sheet()!!).toString(), "Add new card" in texts(sheet()!!))
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * Pay on credit account: the payment page loads the customer's credit account from the credit-wrapper
 * service and shows its available credit; the customer chooses the account and places the order (for nominated day
 * delivery), the bag is paid on account, the order confirmation opens, naming the delivery method with its Remote
 * Config text, and the account's available credit falls by the bag's total.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutcredit"])
class CheckoutCreditTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun theBagIsPaidOnTheCreditAccount() {
        val (activity, accessToken) = openPaymentPage(server, nominatedDay = true)
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val total = serverCart(server, accessToken).get("totalPrice").asBigDecimal
        val availableCredit = { page.binding.t0_2.findViewById<TextView>(R.id.tv_available_credit).text.toString() }
        idleUntil { "420.00" in availableCredit() }
        assertTrue(availableCredit(), "420.00" in availableCredit())
        // An order within the account's limit is not flagged (nor its warning logged) as over it.
        assertEquals(false, page.getPaymentViewModel().creditViewModel.overCreditLimit.d())
        // The place-order button shows the text the page chose for a customer with a credit account.
        assertEquals("Place order", page.binding.t0_2.findViewById<TextView>(R.id.btn_pay).text.toString())
        // Once its start-up calls have answered, the page binds this view to its choice of the credit account.
        page.binding.layoutPlaceOrder.btnPlaceOrder.performClick()
        page.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
        assertConfirmationOpens(activity)
        // The confirmation's payment row tells the amount paid on the account in pounds (it showed the bare number).
        val shown = confirmationTexts(activity)
        assertTrue(shown.toString(), "Paid £$total with your account" in shown)
        // The delivery method row names nominated day with its Remote Config text (it read "Nominated day delivery. null").
        assertEquals("Nominated day delivery. Delivered on the day you choose", shown[shown.indexOf("Delivery method") - 1])
        val account = serverJson(server, accessToken, "/credit-wrapper-service/balance")
            .getAsJsonObject("creditDetails").getAsJsonObject("account")
        assertEquals(BigDecimal("420.00").subtract(total).compareTo(account.get("availableCredit").asBigDecimal), 0)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * Pay on credit account, refused: a bag above the account's available credit (36 at 12.00 and next day
 * delivery, 437.99 of 420.00) placed on the account is refused by the transaction service; the page tells it and its
 * loader goes (it stayed over the page: the refusal ended the payment's loading flag, not the page's loading event that
 * the screen's loader follows). A sandbox of its own: the refused bag stays unpaid.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutcreditrefused"])
class CheckoutCreditRefusedTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun aPaymentAboveTheAvailableCreditIsRefusedAndTheLoaderGoes() {
        val (activity, _) = openPaymentPage(server, quantity = 36)
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        idleUntil { "420.00" in page.binding.t0_2.findViewById<TextView>(R.id.tv_available_credit).text }
        page.binding.layoutPlaceOrder.btnPlaceOrder.performClick()
        page.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
        val refused = "Sorry, something went wrong, please try again later"
        idleUntil { refused in texts(activity.window.decorView) }
        assertTrue(refused in texts(activity.window.decorView))
        assertEquals(false, activity.binding.loadingView.isShown)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * A customer who opens a credit account while paying (the stand-in's credit application: its check, then the
 * agreement) is a credit customer when the payment page loads again: the page asks the promotion service for a new
 * account's promotions (the cash/credit indicator CONVERT_TO_CREDIT), applies the one offered to the bag and tells it
 * in its promotion section.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutnewcredit"])
class CheckoutNewCreditAccountTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun aNewCreditAccountGetsItsPromotionOnTheBag() {
        val (activity, accessToken, controller) = openPaymentPage(server, "alex.jones@example.com", "Password2")
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        idleUntil { page.getPaymentViewModel().paymentOptionsLoaded.value == true }
        controller.pause()
        postJson(server, accessToken, "/credit-application/credit-check", """{"timeAtCurrentAddress":{"years":5,"months":0},"cart":{"totalCartAmount":30}}""")
        postJson(server, accessToken, "/credit-application/accept-agreement", """{"periodInterestRate":"2.61","creditCheckStatus":"PASS"}""")
        controller.resume()
        val promoCode = { serverCart(server, accessToken).get("promoCode")?.takeUnless { it.isJsonNull }?.asString }
        idleUntil { promoCode() != null }
        assertEquals("NEWACCOUNT10", promoCode())
        val promotion = page.binding.t0_2.findViewById<TextView>(R.id.promotion_description)
        idleUntil { promotion.text.isNotEmpty() }
        assertEquals("10.00 off your first order on your new account", promotion.text.toString())
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * Call the helpline: a customer whose credit account is in arrears gets the payment page's arrears sheet;
 * its call row shows the helpline number the app has (the remote setting credit_arrears_phone) and opens the dialler
 * with it.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkouthelpline"])
class CheckoutHelplineTest {
    @Before
    fun start() {
        prepareDevice(server)
    }

    @Test
    fun theArrearsSheetCallsTheHelpline() {
        val (activity, _) = openPaymentPage(server, "jo.evans@example.com", "Password3")
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        idleUntil { page.getPaymentViewModel().creditViewModel.isCreditArrears.value == true }
        // This account's arrears type (the stand-in's MAKE_A_PAYMENT_RESTRICTIONS) offers Make a payment and the arrears
        // sheet's alternative payment, not the call row (each button shown by its arrears flag).
        val visible = { id: Int -> page.binding.t0_2.findViewById<View>(id).visibility == View.VISIBLE }
        idleUntil { !visible(R.id.layout_info) }
        assertEquals(listOf(true, true, false), listOf(R.id.btn_part_payment, R.id.btn_pay_in_full, R.id.layout_info).map(visible))
        // The page binds this view to its arrears sheet (its click listener's action 8).
        page.binding.layoutCreditPayment.layoutCreditAccount.layoutAccountOptions.btnPayInFull.performClick()
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { sheet()?.let { "0800 123 4567" in texts(it) } == true }
        clickableAncestor(findText(sheet()!!, "0800 123 4567")!!).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0800 123 4567", dial.data.toString())
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * A signed-in customer with an item in the bag starts checkout as the bag's checkout button does, chooses next day
 * delivery and continues to payment. Returns the checkout screen, the customer's access token and the screen's controller.
 */
private fun openPaymentPage(
    server: BackendServer,
    user: String = "sam.taylor@example.com",
    password: String = "Password1",
    quantity: Int = 2,
    nominatedDay: Boolean = false
): Triple<CheckoutActivity, String, ActivityController<CheckoutActivity>> {
    launchMainScreen()
    val accessToken = signIn(server, user, password)
    addToBag(BagObject("SB10101", quantity, "SB1010100", 12f))
    val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    val controller = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup()
    val activity = controller.get()
    idleUntil { "Next day delivery 5.99" in texts(activity.window.decorView) }
    clickableAncestor(findText(activity.window.decorView, "Next day delivery 5.99")!!).performClick()
    idleUntil { (activity.getCurrentFragment() as CheckoutDeliveryFragment).viewModel.deliverySelected.value == true }
    if (nominatedDay) {
        // Nominated day: its sheet's first day picked, saved as the bag's.
        clickableAncestor(findText(activity.window.decorView, "Nominated day delivery 6.99")!!).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.days_list)?.childCount ?: 0 > 0 }
        tapAsUser(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.days_list).getChildAt(0))
        idleUntil { serverCart(server, accessToken).get("deliveryCode").asString == "NOM" }
    }
    idleUntil(2) { false }
    (activity.getCurrentFragment() as CheckoutDeliveryFragment).binding.actionsSection.btnSecondary.performClick()
    idleUntil { activity.getCurrentFragment() is CheckoutPaymentFragment }
    assertTrue(activity.getCurrentFragment().toString(), activity.getCurrentFragment() is CheckoutPaymentFragment)
    return Triple(activity, accessToken, controller)
}

/** Waits for the checkout to move on to the order confirmation, and checks it did. */
private fun assertConfirmationOpens(activity: CheckoutActivity) {
    idleUntil { activity.getCurrentFragment() is CheckoutOrderConfirmationFragment }
    assertTrue(activity.getCurrentFragment().toString(), activity.getCurrentFragment() is CheckoutOrderConfirmationFragment)
}

/** The texts the order confirmation's list shows, scrolled through row by row. */
internal fun confirmationTexts(activity: CheckoutActivity): List<String> {
    val list = (activity.getCurrentFragment() as CheckoutOrderConfirmationFragment).binding.recyclerView
    val seen = LinkedHashSet<String>()
    for (row in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        seen += texts(list).filter { it.isNotBlank() }
    }
    return seen.toList()
}

/**
 * Types [number] (security code 123, expiry 12/30, name and postcode) into the page's card form (the card section's
 * card details, filled as on the make-a-payment page) and places the order.
 */
private fun payWithCard(page: CheckoutPaymentFragment, number: String) {
    val card = page.binding.layoutPaymentCard.contactSlotFooter
    card.includedStateOne.editText.setText(number)
    card.includedStateTwo.inputField.setText("123")
    card.includedStateThree.editText.setText("12/30")
    card.includedStateFour.editText.setText("Sam Taylor")
    card.includedStateFive.editText.setText("M20 1AA")
    page.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
}

/** The signed-in customer's current bag as the backend holds it. */
private fun serverCart(server: BackendServer, accessToken: String): JsonObject = serverJson(server, accessToken, "/cart")

/** The backend's answer to the signed-in customer's GET [path]. */
private fun serverJson(server: BackendServer, accessToken: String, path: String): JsonObject {
    val connection = URL(server.origin() + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "Bearer $accessToken")
    return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
}

/** The backend's answer to the signed-in customer's POST [path] with the JSON [body]. */
private fun postJson(server: BackendServer, accessToken: String, path: String, body: String): JsonObject {
    val connection = URL(server.origin() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer $accessToken")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(body.toByteArray()) }
    return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
}

/** The shown text view under [view] whose text is [text] (the checkout tests' lookup). */
internal fun findText(view: View, text: String): View? = when {
    view is TextView && view.isShown && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** [view] or its nearest ancestor with a click listener. */
internal fun clickableAncestor(view: View): View =
    if (view.hasOnClickListeners()) view else clickableAncestor(view.parent as View)

/**
 * Apply for a credit account from the payment page: a customer without one, whom the customer details mark for
 * the upsell, is offered the new account the CMS configuration holds (its features listed); its Apply opens the
 * features sheet, whose Apply now refreshes the tokens (they grant consumer-credit) and opens the credit application.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
@Config(instrumentedPackages = ["isolated.checkoutapplycredit"])
class CheckoutApplyForCreditTest {
    private val deviceTrust = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun start() {
        prepareDevice(server)
    }

    @org.junit.After
    fun restoreTrust() = javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(deviceTrust)

    @Test
    fun applyNowOpensTheCreditApplication() {
        // Signed in after the login screen's redirect (its authorization response kept, which the token refresh needs;
        // AppAuth refreshes over https only, the device trusting the backend's certificate).
        uk.co.ralvavio.nbrownapp.keepLoginRedirect(server)
        val (activity, _) = openPaymentPage(server, "alex.jones@example.com", "Password2")
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        val offer = page.binding.t0_2.findViewById<View>(R.id.layout_new_credit)
        idleUntil { offer.isShown && "Get your credit limit straight away" in texts(offer) }
        assertTrue(texts(offer).toString(), "Get your credit limit straight away" in texts(offer))
        tapAsUser(page.binding.layoutCreditPayment.layoutNewCredit.btnApply)
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView }
        idleUntil { sheet()?.let { findText(it, "Apply now") } != null }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        while (started.nextStartedActivity != null) continue
        tapAsUser(findText(sheet()!!, "Apply now")!!)
        val application = uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity::class.java.name
        var opened: Intent? = null
        idleUntil { started.nextStartedActivity?.let { opened = it }; opened?.component?.className == application }
        assertEquals(application, opened?.component?.className)
    }

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
