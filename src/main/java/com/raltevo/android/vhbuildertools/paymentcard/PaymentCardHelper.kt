package com.raltevo.android.vhbuildertools.paymentcard

import android.text.Spanned
import android.view.View
import android.widget.ScrollView
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

/** The card form's check result: true when every field is valid ([PaymentCardFragment.validateAllFields]'s answer). */
typealias CardValidationResult = Boolean

/**
 * The card pages' static helpers under the checkout payment page's name: each passes on to
 * [PaymentCardFragment]'s companion (the same info box and card form operations).
 */
object PaymentCardHelper {

    /**
     * Checks the card form = [PaymentCardFragment.validateAllFields] with the same arguments in the
     * same order. [defaultsMask] is the decompiled call's default-arguments mask; every argument is
     * passed, so it changes nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun validateCard(
        paymentScreen: PaymentCardFragment,
        amountState: PaymentViewModel,
        layoutPaymentCard: CheckboxInfoBoxBaseBinding,
        scrollContainer: ScrollView,
        layoutErrorBox: ToggleRowBinding,
        autoValidate: Boolean,
        showPayEditText: Boolean,
        hideInfoBoxes: () -> Unit,
        defaultsMask: Int
    ): CardValidationResult = PaymentCardFragment.validateAllFields(
        paymentScreen, amountState, layoutPaymentCard, scrollContainer, layoutErrorBox,
        autoValidate, showPayEditText, hideInfoBoxes
    )

    /** [PaymentCardFragment.Companion.showInfoBox]. */
    fun showInfoBox(
        infoBox: CloseableInfoBoxView,
        scrollView: ScrollView,
        title: String,
        message: Spanned,
        color: InfoBarColor
    ) = PaymentCardFragment.showInfoBox(infoBox, scrollView, title, message, color)

    /** Hides [infoBox], keeping its text (as [PaymentCardFragment.hideInfoBox]). */
    fun hideInfoBox(infoBox: CloseableInfoBoxView) {
        infoBox.visibility = View.GONE
    }
}
