package com.raltevo.android.vhbuildertools.selection

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/** Selection controls as the decompiled restart lambdas call them (composer and changed flags last). */
object SelectionControls {

    /** A full-width row, selectable as a radio item: a radio button marked when [isSelected], then [name]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectableItem(name: String, isSelected: Boolean, onClick: () -> Unit, composer: p, changed: Int) {
        callComposable(composer) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = isSelected, onClick = onClick, role = Role.RadioButton)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = isSelected, onClick = null)
                Text(text = name, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }

    /** A checkbox showing [checked]; it has no click handler of its own (its row handles the tap). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Checkbox(checked: Boolean, composer: p, changed: Int) {
        callComposable(composer) { Checkbox(checked = checked, onCheckedChange = null) }
    }
}
