package com.raltevo.android.vhbuildertools.credit2

/**
 * Lambda with no arguments that sends [ApplyClicked] to [onEvent].
 */
internal class ApplyClickedLambda(
    private val onEvent: Function1<CreditEvent, Unit>,
) : () -> Unit {
    override fun invoke() {
        // The same ApplyClicked object is sent on every call, with no data.
        onEvent.invoke(ApplyClicked)
    }
}
