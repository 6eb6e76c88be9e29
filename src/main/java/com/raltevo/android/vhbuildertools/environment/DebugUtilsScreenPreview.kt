/*
 * Draws DebugUtilsScreen with fixed sample values (version 1.2.3, code 456, SDK 789, QA
 * environment) and callbacks that do nothing, unless p2's bits and D() lead to R().
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.debugui.DebugUtilsScreen
import com.raltevo.android.vhbuildertools.prefs.Environment

internal object DebugUtilsScreenPreview : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    override fun invoke(p1: com.raltevo.android.vhbuildertools.j1.p, p2: Int) {
        // Mask 0xb keeps bits 0, 1 and 3: p2 = 2 gives 2 and may skip, while p2 = 3 gives 3 and
        // always draws.
        if ((p2 and 0xb) == 2 && (p1 as com.raltevo.android.vhbuildertools.j1.w).D()) {
            p1.R()
        } else {
            DebugUtilsScreen(
                DebugUtilsUiState(
                    versionName = "1.2.3",
                    versionCode = 456,
                    sdkLevel = 789,
                    environment = Environment.QA
                ),
                EmptyAction,
                NoOpEnvironmentCallback,
                NoOpAction,
                p1,
                3504
            )
        }
    }
}
