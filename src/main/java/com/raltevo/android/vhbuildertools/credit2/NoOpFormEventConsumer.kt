/*
 * Credit event callback whose empty body ignores every event passed.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpFormEventConsumer : (CreditEvent) -> Unit {
    override fun invoke(p1: CreditEvent) {
    }
}
