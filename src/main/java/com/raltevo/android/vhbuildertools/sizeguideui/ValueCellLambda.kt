/*
 * Function object that renders one ValueCell from the captured modifier factory and value string
 * each time it is invoked. Its flags are the captured changed value ORed with 1, so 8 becomes 9
 * before updateChangedFlags.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.composeui.UiHelpersKt
import com.raltevo.android.vhbuildertools.foundation.SizeModifierFactory
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes a value cell with the captured arguments
class ValueCellLambda(private val sizeModifierFactory: SizeModifierFactory, private val value: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        UiHelpersKt.ValueCell(sizeModifierFactory, value, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
