/*
 * Credit event handler that ignores every event it receives.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpEventHandler2 : (CreditEvent) -> Unit {
    override fun invoke(event: CreditEvent) {
        // intentionally empty
    }
}
