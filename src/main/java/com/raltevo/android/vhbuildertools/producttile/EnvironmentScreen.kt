package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.environment.ContentColumnLambda
import com.raltevo.android.vhbuildertools.environment.DebugUtilsUiState
import com.raltevo.android.vhbuildertools.environment.EnvironmentSection
import com.raltevo.android.vhbuildertools.environment.ScaffoldBodyLambda
import com.raltevo.android.vhbuildertools.environment.VersionInfo
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment

/*
 * The debug utilities screen (DebugUtilsActivity): the app's version name and code and the device's SDK level, the
 * backend environment to switch to, and "Apply", which saves the choice and restarts the app. The decompiled callers
 * pass a composer and changed flags; each function runs the real composable at the composer's position. The screen
 * over its view model is [DebugUtilsScreen] (DebugUtilsScreen.kt).
 */

/** The screen for [uiState]: the top bar with its back arrow and the column of [ContentColumnLambda]. */
internal fun EnvironmentScreen(
    uiState: DebugUtilsUiState,
    onNavigateBack: () -> Unit,
    onSelectEnvironment: (Environment) -> Unit,
    onApply: () -> Unit,
    composer: p?,
    changed: Int,
) {
    callComposable(checkNotNull(composer)) { EnvironmentContent(uiState, onNavigateBack, onSelectEnvironment, onApply) }
}

/** The card with the version lines ([VersionInfo]). */
internal fun EnvironmentHeader(uiState: DebugUtilsUiState, composer: p?, changed: Int) {
    callComposable(checkNotNull(composer)) {
        val content = remember(uiState) { VersionInfo(uiState).asComposable() }
        Card(modifier = Modifier.fillMaxWidth(), content = content)
    }
}

/** The card with the environment title and dropdown ([EnvironmentSection]); a pick goes to [onSelectEnvironment]. */
internal fun EnvironmentList(
    uiState: DebugUtilsUiState,
    onSelectEnvironment: (Environment) -> Unit,
    composer: p?,
    changed: Int,
) {
    callComposable(checkNotNull(composer)) {
        val content = remember(uiState, onSelectEnvironment) {
            EnvironmentSection(uiState, onSelectEnvironment).asComposable()
        }
        Card(modifier = Modifier.fillMaxWidth(), content = content)
    }
}

@Composable
private fun EnvironmentContent(
    uiState: DebugUtilsUiState,
    onNavigateBack: () -> Unit,
    onSelectEnvironment: (Environment) -> Unit,
    onApply: () -> Unit,
) {
    val topBar = remember(onNavigateBack) { ScaffoldBodyLambda(onNavigateBack).asComposable() }
    val content = remember(uiState, onSelectEnvironment, onApply) {
        ContentColumnLambda(uiState, onSelectEnvironment, onApply).asComposable()
    }
    Scaffold(topBar = topBar, content = content)
}
