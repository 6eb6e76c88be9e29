/*
 * Credit event callback that ignores every event and returns Unit.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpEventConsumer : (CreditEvent) -> Unit {
    override fun invoke(p1: CreditEvent) = Unit
}
