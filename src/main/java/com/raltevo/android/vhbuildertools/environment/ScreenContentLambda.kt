/*
 * Callable that calls DebugUtilsScreen with the stored viewModel, the stored changed value with
 * bit 1 set passed through oa.w.d0, and defaults unchanged; its own flags argument is ignored.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.producttile.DebugUtilsScreen

class ScreenContentLambda(
    private val viewModel: DebugUtilsViewModel,
    private val changed: Int,
    private val defaults: Int,
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        DebugUtilsScreen(
            viewModel,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1),
            defaults
        )
    }
}
