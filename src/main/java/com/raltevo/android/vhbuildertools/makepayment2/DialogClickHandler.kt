/*
 * Handles a dialog button click by caseId, with the same cast-per-branch scheme as
 * DialogCancelHandler, but most branches dismiss the dialog themselves. Cases 0, 1, 3 and the
 * fallback dismiss and then pass the ApiFailObject to the screen's activity. Case 2 instead reads
 * a shared boolean and may show the delivery screen's contract collection error. The secondary
 * constructor selects the checkout payment case.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import android.content.DialogInterface
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.contract.ContractErrorMessage
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.makepayment4.PaymentMethodFragment
import kotlin.jvm.internal.Ref

class DialogClickHandler(
    @JvmField val caseId: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : DialogInterface.OnClickListener {
    /**
     * No numbered branch takes 4, so this constructor reaches the else branch.
     */
    constructor(failObject: ApiFailObject, fragment: CheckoutPaymentFragment) : this(
        4,
        fragment,
        failObject
    )

    /**
     * The button index p1 is never read, so every button of the dialog does the same thing.
     */
    override fun onClick(p0: DialogInterface, p1: Int) {
        when (caseId) {
            0 -> {
                val screen = owner as BaseFragment
                val failObject = payload as ApiFailObject
                p0.dismiss()
                screen.hostActivity?.handleApiFailure(failObject)
            }
            1 -> {
                val screen = owner as PaymentMethodFragment
                val failObject = payload as ApiFailObject
                p0.dismiss()
                screen.hostActivity?.handleApiFailure(failObject)
            }
            2 -> {
                // The BooleanRef is read at click time, so changes made to its element after this
                // handler was built still count.
                val mockSelected = owner as Ref.BooleanRef
                val fragment = payload as CheckoutDeliveryFragment
                if (mockSelected.element) {
                    val errorMessage =
                        fragment.mViewModel.contractCollectionErrorMessage.value
                    // When the flag is false or no error message is present, nothing is shown and
                    // the dialog stays open.
                    if (errorMessage != null) {
                        fragment.showErrorDialog(errorMessage)
                        p0.dismiss()
                    }
                }
            }
            3 -> {
                val fragment = owner as CheckoutDeliveryFragment
                val failObject = payload as ApiFailObject
                p0.dismiss()
                fragment.baseActivity?.handleApiFailure(failObject)
            }
            else -> {
                val failObject = payload as ApiFailObject
                val fragment = owner as CheckoutPaymentFragment
                // The dialog is dismissed before onPayClicked or handleApiFailure runs.
                p0.dismiss()
                if (failObject.eventEnum == CheckoutAction.PAY_VIA_CREDIT.ordinal) {
                    fragment.onPayClicked()
                }
                fragment.baseActivity?.handleApiFailure(failObject)
            }
        }
    }
}
