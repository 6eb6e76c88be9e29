package com.raltevo.android.vhbuildertools.ui

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.AppTheme

/** Screen-level composable helpers the decompiled code calls with a composer. */
object ComposeHelpers {
    /** Shows [content] inside the app's theme. */
    @JvmStatic
    fun ContentWrapper(content: Function2<p, Int, Unit>, composer: p, changed: Int) {
        AppTheme(content, composer, changed)
    }
}
