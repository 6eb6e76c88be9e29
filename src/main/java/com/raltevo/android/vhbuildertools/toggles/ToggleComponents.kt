package com.raltevo.android.vhbuildertools.toggles

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.runtime.LayoutResultState
import com.raltevo.android.vhbuildertools.sizeguideui.BooleanChangeLambda
import com.raltevo.android.vhbuildertools.sizeguideui.ToggleLambda

/**
 * The size guide's toggle chips (the unit a table shows its values in). The decompiled callers pass a composer and
 * changed flags; each function runs the real composable at the composer's position.
 */
object ToggleComponents {

    /** Compose's updateChangedFlags: the flags a restart lambda passes when it re-runs its composable. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = com.raltevo.android.vhbuildertools.oa.w.d0(flags)

    /** A chip showing [text], highlighted when [isSelected]; a tap reports the new selection to [onValueChanged]. */
    @JvmStatic
    fun SelectableChip(text: String, isSelected: Boolean, onValueChanged: (Boolean) -> Unit, composer: p, changed: Int) {
        callComposable(composer) { Chip(text, isSelected, onValueChanged) }
    }

    /**
     * A row of chips, one per entry of [toggleStates] (shown by its text), the first selected at first; picking one
     * selects it and reports it to [onToggleChange].
     */
    @JvmStatic
    fun ToggleChipRow(toggleStates: List<Any>, onToggleChange: (Any) -> Unit, composer: p, changed: Int) {
        callComposable(composer) { ChipRow(toggleStates, onToggleChange) }
    }

    @Composable
    private fun ChipRow(toggleStates: List<Any>, onToggleChange: (Any) -> Unit) {
        val selection = remember(toggleStates) { LayoutResultState(toggleStates.firstOrNull()) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (toggle in toggleStates) {
                val onSelected = remember(toggle, onToggleChange, selection) {
                    BooleanChangeLambda(ToggleLambda(toggle, onToggleChange, selection))
                }
                Chip(labelOf(toggle), selection.getValue() == toggle, onSelected)
            }
        }
    }

    @Composable
    private fun Chip(text: String, isSelected: Boolean, onValueChanged: (Boolean) -> Unit) {
        val colors = MaterialTheme.colors
        Surface(
            modifier = Modifier.selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = { onValueChanged(!isSelected) },
            ),
            shape = RoundedCornerShape(16.dp),
            color = if (isSelected) colors.primary else colors.surface,
            contentColor = if (isSelected) colors.onPrimary else colors.onSurface,
            border = BorderStroke(1.dp, colors.primary),
        ) {
            Text(text, color = LocalContentColor.current, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
        }
    }

    /** A toggle's label: a unit's text, else the value's own text. */
    private fun labelOf(toggle: Any): String =
        (toggle as? com.raltevo.android.vhbuildertools.sizeguide.TextValue)?.text ?: toggle.toString()
}
