package com.raltevo.android.vhbuildertools.checkout2

import android.content.DialogInterface
import android.view.View
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage

/*
 * The payment page's small actions the decompiler lost (each built once by the page, named as the
 * page names them). Each does what the page's own members and its card-page base offer.
 */

/**
 * Run by the card check before it shows or clears the error box: hides the page's info boxes (the first
 * commit's [ResumeRefreshLambda], the page's one action that does only that).
 */
typealias ErrorBoxScrollAction = ResumeRefreshLambda

/**
 * A card field left wrong when it loses focus (the card form's onValidationError): hides the info
 * boxes, as the make-a-payment method page does for the same form ([ResumeRefreshLambda]).
 */
typealias AddNewCardAction = ResumeRefreshLambda

/**
 * Every edit of a card field (the card form's onInputStateChanged): the card check in auto mode,
 * which only updates the place-order button (as the make-a-payment method page does).
 */
class CardErrorAction(private val fragment: CheckoutPaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.validatePaymentCard(true, false)
    }
}

/**
 * Focus listener of the expiry date (field 0) and security code (field 1) inputs; it replaces the
 * card form's own focus check on those two fields. Leaving either runs the card check in auto mode
 * (button state only). GUESSED: the same check for both fields.
 */
class CardFieldFocusListener(
    private val fragment: CheckoutPaymentFragment,
    @Suppress("unused") private val field: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus && fragment.isViewInflated) {
            fragment.validatePaymentCard(true, false)
        }
    }
}

/**
 * The page's dialog buttons: 0 the unauthorised dialog's cancel, 3 / 4 the mock credit account
 * dialog's yes / no. Each closes its dialog. GUESSED: nothing in the tree says what the mock
 * dialog's yes does beyond that.
 */
class DialogButtonListener(
    @Suppress("unused") private val fragment: CheckoutPaymentFragment,
    @Suppress("unused") private val button: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}

/**
 * The page's snackbar event ([snackbarResult]): each message is shown once by the checkout
 * activity (as the activity's own observer of the same event does); nothing while detached.
 */
class InflateSheetAction(private val fragment: CheckoutPaymentFragment) : (ResultWrapper<SnackbarMessage>) -> Unit {
    override fun invoke(wrapper: ResultWrapper<SnackbarMessage>) {
        val message = wrapper.getContentIfNotHandled() ?: return
        fragment.getCheckoutActivity()?.showSnackbarFromMessage(message)
    }
}

/**
 * The page's LoginResultHandler as the page builds it (`LoginResultHandler(this)`): the handler
 * with the page's context, read when the observers are bound (the page is attached then).
 */
fun LoginResultHandler(fragment: CheckoutPaymentFragment): LoginResultHandler =
    LoginResultHandler(fragment, fragment.requireContext())
