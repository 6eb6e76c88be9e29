/*
 * Renders a read-only outlined field inside an exposed dropdown box whose expanded flag is local
 * remembered state. Tapping the field toggles that flag through onExpandedChange. Picking an
 * option collapses the menu before reporting the option, and a dismiss only collapses it. The
 * field never changes its shown value itself, so callers must pass the chosen option back in as
 * selectedValue.
 */
package com.raltevo.android.vhbuildertools.menu

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A read-only field showing [selectedValue] with [icon] at its end; tapping it opens the list of [options] under it,
 * and choosing one closes the list and hands the option to [onValueChange].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropdownMenu(
    selectedValue: String,
    options: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector
) {
    // The menu starts collapsed, and remember keeps the flag across recompositions.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }, modifier = modifier) {
        OutlinedTextField(
            value = selectedValue,
            onValueChange = {},
            readOnly = true,
            trailingIcon = { Icon(imageVector = icon, contentDescription = null) }
        )
        ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each entry becomes one item, so duplicate entries show twice and an empty list opens
            // an empty menu.
            options.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onValueChange(option)
                }) {
                    Text(option)
                }
            }
        }
    }
}
