/*
 * Builds the environment picker inside an exposed dropdown box. A read-only text field shows the
 * current environment's name, with a trailing arrow that tracks the shared expanded flag, and a
 * menu lists the selectable environments. The caller owns the expanded MutableState: dismissing
 * the menu sets it to false, and it is passed on to the item list along with the selection
 * callback.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.raltevo.android.vhbuildertools.environment

import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.a1.TextFieldKt
import com.raltevo.android.vhbuildertools.producttile.AwaitAllKt
import com.raltevo.android.vhbuildertools.prefs.EnvironmentConfig

@Composable
public fun ExposedDropdownMenuBoxScope.ExposedDropdownMenuBoxLambda(
    uiState: DebugUtilsUiState,
    expanded: MutableState<Boolean>,
    onSelectEnvironment: (EnvironmentConfig) -> Unit
) {
    // onValueChange does nothing because the field is read-only. Its text changes only when
    // uiState.environment changes.
    TextFieldKt.TextField(
        value = AwaitAllKt.environmentName(uiState.environment),
        onValueChange = {},
        modifier = androidx.compose.foundation.layout.c.c(Modifier, 1.0f),
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        ExposedDropdownMenuLambda(onSelectEnvironment, expanded)
    }
}
