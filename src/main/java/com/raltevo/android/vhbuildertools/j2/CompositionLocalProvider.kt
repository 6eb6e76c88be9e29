package com.raltevo.android.vhbuildertools.j2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue

/** The runtime's `CompositionLocalProvider` under the name source-level callers import from this package. */
@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) =
    androidx.compose.runtime.CompositionLocalProvider(*values, content = content)
