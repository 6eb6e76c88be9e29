/*
 * Composable that shows one environment's display name as text. ExposedDropdownMenuLambda uses it
 * as the label of each dropdown item.
 */
package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.TextKt
import com.raltevo.android.vhbuildertools.producttile.AwaitAllKt
import com.raltevo.android.vhbuildertools.prefs.EnvironmentConfig

@Composable
fun EnvironmentItemLambda(environment: EnvironmentConfig) {
    TextKt.Text(text = AwaitAllKt.environmentName(environment))
}
