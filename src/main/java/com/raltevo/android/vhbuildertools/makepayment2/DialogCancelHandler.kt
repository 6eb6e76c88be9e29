/*
 * Routes a dialog's cancel to one of six behaviours picked by caseId, casting owner and payload to
 * the types that branch expects. Cases 0, 2, 4 and the fallback pass an ApiFailObject to the
 * owning screen's activity through handleApiFailure. Case 3 gives it to a PartialPayHandler
 * instead, and case 1 tells a nominated-day handler that the dialog was cancelled. The secondary
 * constructor selects the checkout payment case.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import android.content.DialogInterface
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.callbacks.DayCallback
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.checkout2.NominatedDayClosedHandler
import com.raltevo.android.vhbuildertools.partialpay.PartialPayHandler
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.makepayment4.PaymentMethodFragment

/**
 * caseId must agree with the owner and payload types its branch casts to. A mismatch throws
 * ClassCastException only when the dialog is cancelled, not when the handler is built.
 */
class DialogCancelHandler(
    @JvmField val caseId: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) :
    DialogInterface.OnCancelListener {

    /**
     * No numbered branch takes 5, so this constructor always lands in the else branch.
     */
    constructor(failObject: ApiFailObject, fragment: CheckoutPaymentFragment) : this(
        5,
        fragment,
        failObject)

    override fun onCancel(p0: DialogInterface?) {
        when (caseId) {
            0 -> {
                val screen = owner as BaseFragment
                val failObject = payload as ApiFailObject
                // If hostActivity is null, nothing happens and the failure is not handled.
                screen.hostActivity?.handleApiFailure(failObject)
            }
            1 -> {
                val callback = payload as DayCallback
                // The callback hears of the cancel only when owner is null. A non-null owner must
                // still be a CalendarDay, or the cast throws.
                if ((owner as CalendarDay?) == null) {
                    (callback as NominatedDayClosedHandler).onNominatedDayDialogCancelled()
                }
            }
            2 -> {
                val screen = owner as PaymentMethodFragment
                val failObject = payload as ApiFailObject
                screen.hostActivity?.handleApiFailure(failObject)
            }
            3 -> {
                val handler = owner as PartialPayHandler
                val failObject = payload as ApiFailObject
                handler.onPartialPayCancel(failObject)
            }
            4 -> {
                val fragment = owner as CheckoutDeliveryFragment
                val failObject = payload as ApiFailObject
                fragment.baseActivity?.handleApiFailure(failObject)
            }
            else -> {
                val failObject = payload as ApiFailObject
                val fragment = owner as CheckoutPaymentFragment
                // A failure whose eventEnum equals the ordinal of PAY_VIA_CREDIT first re-runs
                // onPayClicked and then still goes to handleApiFailure. Any other event goes
                // straight to handleApiFailure.
                if (failObject.eventEnum == CheckoutAction.PAY_VIA_CREDIT.ordinal) {
                    fragment.onPayClicked()
                }
                fragment.baseActivity?.handleApiFailure(failObject)
            }
        }
    }

}
