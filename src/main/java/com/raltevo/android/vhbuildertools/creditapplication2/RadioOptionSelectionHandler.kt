/*
 * Adapts a selection callback to onEvent by wrapping each chosen CreditLimitSelection in a new
 * OptionSelectedEvent.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

class RadioOptionSelectionHandler(val onEvent: (CreditApplicationEvent) -> Unit) : Function1<CreditLimitSelection, Unit> {
    override fun invoke(option: CreditLimitSelection) {
        onEvent.invoke(OptionSelectedEvent(option))
    }
}
