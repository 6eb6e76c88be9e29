/*
 * Wraps each Boolean it receives in a BooleanChangeEvent and passes it to onEvent.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class BooleanEventHandler(private val onEvent: (UiActionBase) -> Unit) : (Boolean) ->
Unit {
    override fun invoke(value: Boolean) {
        onEvent(BooleanChangeEvent(value))
    }
}
