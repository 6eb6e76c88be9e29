/*
 * Function object that renders a SelectableChip with the captured text, selection state and change
 * callback. The chip's flags come from the captured changed value with its lowest bit set.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes a selectable chip with the captured arguments
class SelectableTextLambda(private val text: String, private val isSelected: Boolean, private val onValueChanged: (Boolean) -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ToggleComponents.SelectableChip(text, isSelected, onValueChanged, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
