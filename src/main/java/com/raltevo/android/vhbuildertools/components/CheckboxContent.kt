/*
 * Holds a checkbox's checked value and the caller's changed flags. When invoked with a composer it
 * calls SelectionControls.Checkbox again with them and never reads the flags argument it is given.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.selection.SelectionControls
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda

/**
 * Recomposes the checkbox with the captured state.
 */
class CheckboxContent(
    private val checked: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        // The lowest bit is set on the captured changed value before UiUtils.updateChangedFlags
        // runs on it.
        SelectionControls.Checkbox(
            checked,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }
}
