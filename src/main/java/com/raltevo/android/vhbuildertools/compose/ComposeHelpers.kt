package com.raltevo.android.vhbuildertools.compose

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.AppTheme

/** The app theme under the names callers in this package reach it by. */
object ComposeHelpers {

    /** [AppTheme] around the decompiled [content], with the caller's composer and changed flags. */
    @JvmStatic
    fun appTheme(content: Function2<p, Int, Unit>, composer: p, changed: Int) = AppTheme(content, composer, changed)

    /** The shared container of source-level screen content: the content in [AppTheme]. */
    @Composable
    fun ContentContainer(content: @Composable () -> Unit) = AppTheme(content)
}
