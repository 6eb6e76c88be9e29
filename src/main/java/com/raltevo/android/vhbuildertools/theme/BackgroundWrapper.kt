/*
 * Wraps a fixed content lambda and a stored changed value as a two-argument function that forwards
 * both to ComposeHelpers.appTheme.
 */
package com.raltevo.android.vhbuildertools.theme

import com.raltevo.android.vhbuildertools.compose.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

class BackgroundWrapper(private val content: Function2<p, Int, Unit>, private val changed: Int): Function2<p, Int, Unit> {
    override fun invoke(composer: p, ignored: Int) {
        // The stored changed value is passed with its lowest bit forced on, and the int given at
        // invocation is ignored.
        ComposeHelpers.appTheme(content, composer, w.d0(changed or 0x1));
    }
}
