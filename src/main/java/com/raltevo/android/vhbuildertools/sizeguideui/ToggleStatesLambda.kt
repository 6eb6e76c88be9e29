/*
 * Function object that renders ToggleChipRow from the captured states and change callback. The row
 * receives the captured changed value with bit 0 set, so 2 is passed on as 3.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes the toggle chip row with the captured arguments
class ToggleStatesLambda(private val toggleStates: List<Any>, private val onToggleChange: (Any) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ToggleComponents.ToggleChipRow(toggleStates, onToggleChange, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
