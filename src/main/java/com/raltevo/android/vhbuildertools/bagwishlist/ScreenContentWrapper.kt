/*
 * Composes ProductTopBar with the back, account and share callbacks. It ignores keys and passes
 * changed with its lowest bit set through w.d0, so changed 0 becomes 1.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

class ScreenContentWrapper(
    private val onBackClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val changed: Int
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, keys: Int) {
        ProductTopBar(onBackClick, onAccountClick, onShareClick, composer, w.d0(changed or 1))
    }
}
