package com.raltevo.android.vhbuildertools.credit.ui

/**
 * Sends the back event to the screen's event handler
 */
private class ScreenEventLambda(
    private val onEvent: (UiActionBase) -> Unit,
) : () -> Unit {
    /**
     * Takes no arguments, so it fits any plain click or back callback.
     */
    override fun invoke() {
        onEvent(BackEvent)
    }
}
