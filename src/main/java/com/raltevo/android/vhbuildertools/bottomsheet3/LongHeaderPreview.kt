/*
 * Preview that passes an overlong title to TitledSection, together with true for the boolean, no
 * back-click handler and TopBarDefaults.SheetContentTwo as the body.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.address2.TitledSection
import com.raltevo.android.vhbuildertools.j1.Composer

internal object LongHeaderPreview : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitledSection(
                "Very long header for UI testing. Should wrap to next line",
                true,
                null,
                TopBarDefaults.SheetContentTwo,
                composer,
                3126,
                4,
            )
        }
    }
}
