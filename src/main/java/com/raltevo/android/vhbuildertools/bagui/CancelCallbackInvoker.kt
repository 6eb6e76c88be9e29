/*
 * Invoking it casts the DayCallback to NominatedDayClosedHandler and calls onNominatedDayClosed;
 * other callback types throw ClassCastException.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.checkout.DayCallback
import com.raltevo.android.vhbuildertools.checkout2.NominatedDayClosedHandler

class CancelCallbackInvoker(private val callback: DayCallback) : () -> Unit {
    override fun invoke() {
        (callback as NominatedDayClosedHandler).onNominatedDayClosed()
    }
}
