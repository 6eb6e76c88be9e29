/*
 * A no-argument callback that flips a shared expanded flag and then reports the title and new flag
 * value to onExpandClick.
 */
package com.raltevo.android.vhbuildertools.expandable

import androidx.compose.runtime.MutableState

class ExpandToggleAction(
    private val onExpandClick: (accordionName: String, status: Boolean) -> Unit,
    private val title: String,
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = isExpanded.value.not()
        // This runs after the flip, so the listener receives the updated state.
        onExpandClick.invoke(title, isExpanded.value)
    }
}
