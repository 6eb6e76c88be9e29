/*
 * Keeps the preferences repository and a holder made by a2.a, seeded once from build config, the
 * device SDK level and the given environment; other classes read and replace its value.
 */
package com.raltevo.android.vhbuildertools.environment

import android.os.Build
import com.raltevo.android.vhbuildertools.config.BuildConfigInfo
import com.raltevo.android.vhbuildertools.prefs.Environment
import com.raltevo.android.vhbuildertools.prefs.PrefsRepository

class DebugUtilsViewModel(
    debugRepo: PrefsRepository,
    buildConfig: BuildConfigInfo,
    environment: Environment,
) : com.raltevo.android.vhbuildertools.g6.n1() {

    /**
     * Exposed so RestartAppAction can write the chosen environment through it.
     */
    val repository = debugRepo
    val uiState = com.raltevo.android.vhbuildertools.ct.a2.a(
        DebugUtilsUiState(
            versionName = buildConfig.versionName,
            versionCode = buildConfig.versionCode,
            sdkLevel = Build.VERSION.SDK_INT,
            environment = environment
        )
    )
}
