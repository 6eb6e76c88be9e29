/*
 * Composable that shows the debug_utils string resource as text, resolved through getStringRes.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.TextKt
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt

@Composable
fun DebugUtilsLambda() {
    TextKt.Text(text = ComposeScreensKt.getStringRes(R.string.debug_utils))
}
