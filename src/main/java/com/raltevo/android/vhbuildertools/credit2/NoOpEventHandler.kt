/*
 * Discards every CreditEvent it receives, leaving all state untouched.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpEventHandler : (CreditEvent) -> Unit {
    override fun invoke(it: CreditEvent) {}
}
