package com.raltevo.android.vhbuildertools.environment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.MutableState
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment

/**
 * The content of [EnvironmentSection]'s exposed dropdown box: the read-only field showing the current environment
 * and the menu of environments ([ExposedDropdownMenuBoxLambda]), all working on the one [expanded] flag.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class EnvironmentDropdownContent(
    private val uiState: DebugUtilsUiState,
    private val expanded: MutableState<Boolean>,
    private val onSelectEnvironment: (Environment) -> Unit,
) : Function3<ExposedDropdownMenuBoxScope, p, Int, Unit> {

    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: p, changed: Int) {
        callComposable(composer, scope) { it.ExposedDropdownMenuBoxLambda(uiState, expanded, onSelectEnvironment) }
    }
}
