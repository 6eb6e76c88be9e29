/*
 * Credit event handler that discards every event it receives.
 */
package com.raltevo.android.vhbuildertools.credit2

object EventIgnoreLambda : (CreditEvent) -> Unit {
    override fun invoke(event: CreditEvent) {
    }
}
