package uk.co.ralvavio.nbrownapp.screens.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import android.os.Parcel
import android.widget.EditText
import com.google.android.gms.wallet.PaymentData
import com.raltevo.android.vhbuildertools.checkout2.CheckoutOrderConfirmationFragment
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.R
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.texts

/** Pay for the bag (jobs 42-45): from the delivery page to the payment page, paying, and the order confirmation. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own: the signed-in session and the cart service, built against this class's backend.
@Config(instrumentedPackages = ["isolated.checkoutpayment"])
class CheckoutPaymentTest {
    @Before
    fun start() {
        prepareDevice(server)
        FeatureFlags.appsFlyerEnabled = false
    }

    @After
    fun restoreAppsFlyer() {
        FeatureFlags.appsFlyerEnabled = true
    }

    @Test
    fun payByCard() {
        val activity = openPaymentPage()
        val page = activity.getCurrentFragment() as CheckoutPaymentFragment
        println("PAYMENT PAGE: " + texts(activity.window.decorView))
        val card = page.binding.layoutPaymentCard.t0_2
        fun field(id: Int) = card.findViewById<View>(id).findViewById<EditText>(R.id.et_content)
        field(R.id.layout_card_number).setText("4111 1111 1111 1111")
        field(R.id.layout_expiry_date).setText("12/30")
        field(R.id.layout_security_code).setText("123")
        try {
            card.findViewById<View>(R.id.btn_save_card).performClick()
            page.binding.t0_2.findViewById<View>(R.id.btn_pay).performClick()
            idleUntil(10) { activity.getCurrentFragment() !is CheckoutPaymentFragment }
        } catch (e: Throwable) { e.printStackTrace() }
        println("AFTER PLACE ORDER: " + activity.getCurrentFragment() + " " + texts(activity.window.decorView))
        assertTrue(activity.getCurrentFragment() is CheckoutOrderConfirmationFragment)
    }

    @Test
    fun payWithGooglePay() {
        val activity = openPaymentPage()
        // The Google Pay sheet's answer, as the app asks for it (request code 1000): the card Google Pay tokenised.
        val json = """{"apiVersion":2,"paymentMethodData":{"type":"CARD","info":{"cardNetwork":"VISA","cardDetails":"1111"},""" +
            """"tokenizationData":{"type":"PAYMENT_GATEWAY","token":"gpay-token-1"}}}"""
        val parcel = Parcel.obtain()
        PaymentData(null, null, null, null, null, null, json, null).writeToParcel(parcel, 0)
        val data = Intent().putExtra("com.google.android.gms.wallet.PaymentData", parcel.marshall())
        parcel.recycle()
        try {
            shadowOf(activity).callOnActivityResult(1000, Activity.RESULT_OK, data)
            idleUntil(10) { activity.getCurrentFragment() !is CheckoutPaymentFragment }
        } catch (e: Throwable) { e.printStackTrace() }
        println("AFTER GPAY: " + activity.getCurrentFragment() + " " + texts(activity.window.decorView))
        assertTrue(activity.getCurrentFragment() is CheckoutOrderConfirmationFragment)
    }

    /**
     * A signed-in customer with an item in the bag starts checkout as the bag's checkout button does, chooses next day
     * delivery and continues to payment.
     */
    private fun openPaymentPage(): CheckoutActivity {
        launchMainScreen()
        signIn(server, "sam.taylor@example.com", "Password1")
        addToBag()
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        idleUntil { "Next day delivery 5.99" in texts(activity.window.decorView) }
        clickableAncestor(findText(activity.window.decorView, "Next day delivery 5.99")!!).performClick()
        idleUntil { (activity.getCurrentFragment() as CheckoutDeliveryFragment).viewModel.deliverySelected.value == true }
        (activity.getCurrentFragment() as CheckoutDeliveryFragment).binding.actionsSection.btnSecondary.performClick()
        idleUntil { activity.getCurrentFragment() is CheckoutPaymentFragment }
        assertTrue(activity.getCurrentFragment().toString(), activity.getCurrentFragment() is CheckoutPaymentFragment)
        return activity
    }

    private fun addToBag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var error: String? = null
        var done = false
        CheckoutCartService.getInstance().addToBag(BagObject("SB10101", 2, "SB1010100", 12f), object : ResponseCallback {
            override fun onSuccess(response: Any) { done = true }
            override fun onError(code: Int, message: String) { error = "$code $message"; done = true }
        }, activity)
        idleUntil { done }
        assertTrue(error.toString(), error == null)
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickableAncestor(view: View): View =
        if (view.hasOnClickListeners()) view else clickableAncestor(view.parent as View)

    companion object {
        private val server: BackendServer by lazy { BackendServer.start(0) }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
