/*
 * Captures a UI state, an environment-selection callback and a flag value, and on each
 * two-argument call forwards them to EnvironmentSelector.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.debugui.EnvironmentSelector
import com.raltevo.android.vhbuildertools.prefs.Environment

@Suppress("FunctionNaming")
internal class DebugUtilsScreenWrapper(
    private val uiState: DebugUtilsUiState,
    private val onSelectEnvironment: (Environment) -> Unit,
    private val changed: Int,
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    /**
     * p2 is ignored; the forwarded flag is changed with bit 0 forced on, so 4 becomes 5, passed
     * through oa.w.d0.
     */
    override fun invoke(p1: com.raltevo.android.vhbuildertools.j1.p, p2: Int) {
        EnvironmentSelector(
            uiState,
            onSelectEnvironment,
            p1,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1),
        )
    }
}
