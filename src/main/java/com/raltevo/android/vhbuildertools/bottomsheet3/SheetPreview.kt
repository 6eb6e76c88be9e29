/*
 * Preview that passes TopBarDefaults.SheetHeaderExample and SheetContentExample to
 * HeaderContentLayout. It keeps its earlier output when the masked flags are 2 and the composer is
 * skipping.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.address2.HeaderContentLayout
import com.raltevo.android.vhbuildertools.j1.Composer

internal object SheetPreview : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HeaderContentLayout(
                TopBarDefaults.SheetHeaderExample,
                TopBarDefaults.SheetContentExample,
                composer,
                54,
            )
        }
    }
}
