package com.raltevo.android.vhbuildertools.selector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/** A dropdown picking one of a list of options (the size-guide screen's guide picker). */
object OptionDropdown {

    /**
     * A read-only field showing [selected] that opens the menu of [options]; picking one closes the menu and reports
     * the picked option to [onItemSelected]. [label] titles the field. Bit i of [default] leaves argument i (from 3:
     * modifier, label, enabled) to its default: the full width, no label, enabled.
     */
    @JvmStatic
    fun Content(
        selected: String,
        options: List<String>,
        onItemSelected: (Any?) -> Unit,
        modifier: Modifier?,
        label: String?,
        enabled: Boolean?,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val resolvedModifier = if (default and 8 != 0) Modifier.fillMaxWidth() else modifier ?: Modifier.fillMaxWidth()
        val resolvedLabel = if (default and 16 != 0) null else label
        val resolvedEnabled = if (default and 32 != 0) true else enabled ?: true
        callComposable(composer) {
            Dropdown(selected, options, onItemSelected, resolvedModifier, resolvedLabel, resolvedEnabled)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Dropdown(
        selected: String,
        options: List<String>,
        onItemSelected: (Any?) -> Unit,
        modifier: Modifier,
        label: String?,
        enabled: Boolean,
    ) {
        var expanded by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { if (enabled) expanded = it },
            modifier = modifier,
        ) {
            TextField(
                value = selected,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = true,
                label = label?.let { text -> { Text(text) } },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            )
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                for (option in options) {
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onItemSelected(option)
                    }) {
                        Text(option)
                    }
                }
            }
        }
    }
}
