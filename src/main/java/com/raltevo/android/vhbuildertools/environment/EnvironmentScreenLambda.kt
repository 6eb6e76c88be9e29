/*
 * Callable that forwards its four stored values and the composer it receives to EnvironmentScreen.
 * It ignores its own flags argument and instead passes the stored changed value with bit 1 set
 * through oa.w.d0; e.g. changed = 6 is sent as d0(7).
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.producttile.EnvironmentScreen

class EnvironmentScreenLambda(
    private val uiState: DebugUtilsUiState,
    private val onNavigateBack: () -> Unit,
    private val onSelectEnvironment: (Environment) -> Unit,
    private val onApply: () -> Unit,
    private val changed: Int,
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        EnvironmentScreen(
            uiState,
            onNavigateBack,
            onSelectEnvironment,
            onApply,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
