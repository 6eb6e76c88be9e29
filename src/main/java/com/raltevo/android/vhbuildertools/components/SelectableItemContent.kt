/*
 * Captures an item's name, its selection state, a click callback and the caller's changed flags.
 * On invoke it calls SelectionControls.SelectableItem with them, ignores the flags it receives,
 * and sets the lowest bit on the captured flags.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.selection.SelectionControls
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda

/**
 * Recomposes the selectable item with the captured arguments.
 */
class SelectableItemContent(
    private val name: String,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        SelectionControls.SelectableItem(
            name,
            isSelected,
            onClick,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }
}
