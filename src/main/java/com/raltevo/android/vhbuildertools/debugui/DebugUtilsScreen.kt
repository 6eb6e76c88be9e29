package com.raltevo.android.vhbuildertools.debugui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.environment.ButtonLabel
import com.raltevo.android.vhbuildertools.environment.DebugStrings
import com.raltevo.android.vhbuildertools.environment.DebugUtilsUiState
import com.raltevo.android.vhbuildertools.environment.EmptyAction
import com.raltevo.android.vhbuildertools.environment.NoOpAction
import com.raltevo.android.vhbuildertools.environment.NoOpEnvironmentCallback
import com.raltevo.android.vhbuildertools.environment.VersionInfo
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment

/*
 * The debug utilities screen (DebugUtilsActivity): the app's version name and code and the device's SDK level, the
 * backend environment to switch to, and "Apply", which saves the choice and restarts the app. The decompiled callers
 * pass a composer and changed flags; each function runs the real composable at the composer's position.
 */

/** The screen for [uiState]: back arrow, version lines, environment selector and the apply button. */
internal fun DebugUtilsScreen(
    uiState: DebugUtilsUiState,
    onNavigateBack: () -> Unit,
    onSelectEnvironment: (Environment) -> Unit,
    onApply: () -> Unit,
    composer: p?,
    changed: Int
) {
    callComposable(checkNotNull(composer)) { DebugUtilsContent(uiState, onNavigateBack, onSelectEnvironment, onApply) }
}

/** The screen with sample values and actions that do nothing, for previews. */
internal fun DebugUtilsPreview(uiState: DebugUtilsUiState, composer: p?, changed: Int) {
    DebugUtilsScreen(uiState, EmptyAction, NoOpEnvironmentCallback, NoOpAction, composer, changed)
}

@Composable
private fun DebugUtilsContent(
    uiState: DebugUtilsUiState,
    onNavigateBack: () -> Unit,
    onSelectEnvironment: (Environment) -> Unit,
    onApply: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(DebugStrings.environment)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            VersionInfo(uiState).asComposable()()
            EnvironmentSelector(uiState, onSelectEnvironment, currentJ1Composer, 0)
            Button(onClick = onApply, modifier = Modifier.fillMaxWidth()) {
                ButtonLabel(f4.of(this), currentJ1Composer, 0)
            }
        }
    }
}
