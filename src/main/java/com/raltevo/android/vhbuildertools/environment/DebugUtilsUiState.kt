/*
 * Immutable snapshot of version name, version code, SDK level and chosen environment;
 * SetEnvironmentReference replaces it through copy.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.prefs.Environment

data class DebugUtilsUiState(
    val versionName: String,
    val versionCode: Int,
    val sdkLevel: Int,
    val environment: Environment,
)
