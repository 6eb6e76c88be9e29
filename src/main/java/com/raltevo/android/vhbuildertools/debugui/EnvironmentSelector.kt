package com.raltevo.android.vhbuildertools.debugui

import com.raltevo.android.vhbuildertools.environment.DebugUtilsUiState
import com.raltevo.android.vhbuildertools.environment.EnvironmentSection
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment

/**
 * The environment choice of the debug screen: its title and a dropdown of the environments; a pick
 * goes to [onSelectEnvironment] (drawn by [EnvironmentSection]).
 */
internal fun EnvironmentSelector(
    uiState: DebugUtilsUiState,
    onSelectEnvironment: (Environment) -> Unit,
    composer: p,
    changed: Int
) {
    EnvironmentSection(uiState, onSelectEnvironment).invoke(composer, changed)
}
