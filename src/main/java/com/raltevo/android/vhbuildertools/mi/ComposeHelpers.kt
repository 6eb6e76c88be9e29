package com.raltevo.android.vhbuildertools.mi

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p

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

    /** The app's theme ([com.raltevo.android.vhbuildertools.theme.AppTheme]) around a compiled composable lambda. */
    @Composable
    fun AppTheme(content: Function2<p, Int, Unit>) =
        com.raltevo.android.vhbuildertools.theme.AppTheme(content, currentJ1Composer, 0)
}
