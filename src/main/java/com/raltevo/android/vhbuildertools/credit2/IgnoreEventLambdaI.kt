package com.raltevo.android.vhbuildertools.credit2

/**
 * Event handler that ignores every [CreditEvent].
 */
internal object IgnoreEventLambdaI : (CreditEvent) -> Unit {
    /**
     * As an object, every use shares this one stateless handler instance.
     */
    override fun invoke(p1: CreditEvent) {
        // Intentionally empty.
    }
}
