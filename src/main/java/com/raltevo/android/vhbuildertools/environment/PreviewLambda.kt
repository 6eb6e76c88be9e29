/*
 * Composable that renders AwaitAllKt.DebugUtilsContent with no arguments.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.producttile.AwaitAllKt

@Composable
fun PreviewLambda() {
    AwaitAllKt.DebugUtilsContent()
}
