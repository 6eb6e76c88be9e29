/*
 * Function object that renders one HeaderCell from the captured modifier factory, name and index
 * each time it is invoked. The flags it passes are the captured changed value OR 1, so an odd
 * value such as 3 goes through unchanged and 2 becomes 3.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.composeui.UiHelpersKt
import com.raltevo.android.vhbuildertools.foundation.SizeModifierFactory
import com.raltevo.android.vhbuildertools.toggles.ToggleComponents

// Recomposes a header cell with the captured arguments
class HeaderCellLambda(private val sizeModifierFactory: SizeModifierFactory, private val name: String, private val index: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        UiHelpersKt.HeaderCell(sizeModifierFactory, name, index, composer, ToggleComponents.updateChangedFlags(changed or 1))
    }
}
