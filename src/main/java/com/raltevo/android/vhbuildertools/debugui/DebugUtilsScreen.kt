package com.raltevo.android.vhbuildertools.debugui

import com.raltevo.android.vhbuildertools.environment.DebugUtilsUiState
import com.raltevo.android.vhbuildertools.environment.EmptyAction
import com.raltevo.android.vhbuildertools.environment.NoOpAction
import com.raltevo.android.vhbuildertools.environment.NoOpEnvironmentCallback
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.producttile.EnvironmentScreen

/*
 * The debug utilities screen under the names the previews call it by: the same screen as
 * [com.raltevo.android.vhbuildertools.producttile.EnvironmentScreen].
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
    EnvironmentScreen(uiState, onNavigateBack, onSelectEnvironment, onApply, composer, changed)
}

/** The screen with sample values and actions that do nothing, for previews. */
internal fun DebugUtilsPreview(uiState: DebugUtilsUiState, composer: p?, changed: Int) {
    DebugUtilsScreen(uiState, EmptyAction, NoOpEnvironmentCallback, NoOpAction, composer, changed)
}
