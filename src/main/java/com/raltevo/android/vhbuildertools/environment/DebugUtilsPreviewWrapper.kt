/*
 * Holds a DebugUtilsUiState and a flag value so a later two-argument call can forward them to
 * DebugUtilsPreview.
 */
package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.debugui.DebugUtilsPreview

@Suppress("FunctionNaming")
internal class DebugUtilsPreviewWrapper(
    private val uiState: DebugUtilsUiState,
    private val changed: Int,
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    /**
     * p2 is ignored; the stored changed value, with bit 0 forced on (4 becomes 5), goes through
     * oa.w.d0 instead.
     */
    override fun invoke(p1: com.raltevo.android.vhbuildertools.j1.p, p2: Int) {
        DebugUtilsPreview(
            uiState,
            p1,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1),
        )
    }
}
