/*
 * Preview that shows TitledSection with the short title "Title", false for the boolean, no
 * back-click handler and TopBarDefaults.SheetContentOne as the body. It skips when the masked
 * flags are 2 and the composer is skipping.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.address2.TitledSection
import com.raltevo.android.vhbuildertools.j1.Composer

internal object SheetTitlePreview : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitledSection(
                "Title",
                false,
                null,
                TopBarDefaults.SheetContentOne,
                composer,
                3078,
                6,
            )
        }
    }
}
