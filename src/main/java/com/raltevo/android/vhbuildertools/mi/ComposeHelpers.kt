package com.raltevo.android.vhbuildertools.mi

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Composition reads the decompiled code makes under this package's name. */
object ComposeHelpers {

    /**
     * Compose's `resources()`: the [Resources] of the current context. The configuration is read first so callers
     * recompose when it changes.
     */
    @Composable
    @ReadOnlyComposable
    fun resources(): Resources {
        LocalConfiguration.current
        return LocalContext.current.resources
    }
}
