package com.raltevo.android.vhbuildertools.credit.ui

/**
 * No-op action singleton.
 */
object NoOpAction : () -> Unit {
    /**
     * Ignores every call; one shared object serves wherever an action is required but nothing
     * should happen.
     */
    override fun invoke() {
    }
}
