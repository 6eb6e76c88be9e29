package uk.co.ralvavio.nbrownapp.screens.makeAPayment.paymentConfirmation

/**
 * What the make-a-payment confirmation screen shows of the card paid with, passed to it as JSON:
 * the masked card number (e.g. "•••• 1234") and the card brand's drawable id (null for none).
 */
data class MakeAPaymentConfirmationArgs(
    val cardNumberMask: String? = null,
    val cardDrawableId: Int? = null,
)
