/*
 * Sheet body that draws the single line "Test Bottomsheet 1" across the full width. The
 * ColumnScope receiver is accepted but never used by the body.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.a1.Text
import com.raltevo.android.vhbuildertools.j1.Composer
internal object BottomSheetTestOne : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Earlier output is kept only when the masked flags equal 16 and the composer is skipping.
        // Any other bit pattern draws the text again.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // fillMaxWidth(1.0f) makes the text span the whole width. Most other styling arguments
            // are zero or null.
            Text(
                "Test Bottomsheet 1",
                Modifier.fillMaxWidth(1.0f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                com.raltevo.android.vhbuildertools.j3.w.a(com.raltevo.android.vhbuildertools.j3.w.e),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                54,
                0,
                130556,
            )
        }
    }
}
