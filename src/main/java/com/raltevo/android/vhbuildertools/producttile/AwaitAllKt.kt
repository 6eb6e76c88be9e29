package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.environment.DebugUtilsScreenPreview
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.prefs.EnvironmentConfig

/** Helpers of the debug screen's environment choice under the file-class name its callers use. */
object AwaitAllKt {

    /** How the dropdown shows [environment]: the constant's name, the form it is stored in. */
    @JvmStatic
    fun environmentName(environment: EnvironmentConfig): String = environment.name

    /** The debug screen with sample values and actions that do nothing ([DebugUtilsScreenPreview]). */
    @Composable
    fun DebugUtilsContent() {
        DebugUtilsScreenPreview.asComposable()()
    }
}
