/*
 * Stores toggleText in currentSelection on every change, checked or not, and passes it to
 * onToggleChange only when checked is true.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

import com.raltevo.android.vhbuildertools.runtime.LayoutResultState

class ToggleLambda(private val toggleText: Any, private val onToggleChange: (Any) -> Unit, private val currentSelection: LayoutResultState) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        currentSelection.setValue(toggleText)
        if (checked) {
            onToggleChange(toggleText)
        }
    }
}
