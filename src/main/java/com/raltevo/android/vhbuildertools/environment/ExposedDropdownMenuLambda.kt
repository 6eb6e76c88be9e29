/*
 * Emits one dropdown item for each entry in environments, labelled with that environment's name.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.raltevo.android.vhbuildertools.a1.SpacerFunctions
import com.raltevo.android.vhbuildertools.prefs.EnvironmentConfig

@Composable
public fun ColumnScope.ExposedDropdownMenuLambda(
    onSelectEnvironment: (EnvironmentConfig) -> Unit,
    expanded: MutableState<Boolean>
) {
    for (environment in environments) {
        // The click handler is keyed on the callback and the environment, so it is rebuilt only
        // when one of them changes.
        val onClick = remember(onSelectEnvironment, environment) {
            SelectEnvironmentLambda(
                onSelectEnvironment,
                environment,
                expanded
            )
        }
        SpacerFunctions.DropdownMenuItem(onClick) { EnvironmentItemLambda(environment) }
    }
}
