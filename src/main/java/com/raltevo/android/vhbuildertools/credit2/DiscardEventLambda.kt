package com.raltevo.android.vhbuildertools.credit2

/**
 * Event handler that takes a [CreditEvent] and does nothing with it.
 */
object DiscardEventLambda : Function1<CreditEvent, Unit> {
    /**
     * Public counterpart to IgnoreEventLambdaI; both drop every event.
     */
    override fun invoke(p1: CreditEvent) {
        // Intentionally left empty
    }
}
