/*
 * Preview that draws TitledCard with the same overlong title, false for the boolean and null for
 * the click handler. It skips when the composer allows.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.address2.TitledCard
import com.raltevo.android.vhbuildertools.j1.Composer

internal object LongTitlePreview : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TitledCard(
                "Very long header for UI testing. Should wrap to next line",
                false,
                null,
                composer,
                6,
                6,
            )
        }
    }
}
