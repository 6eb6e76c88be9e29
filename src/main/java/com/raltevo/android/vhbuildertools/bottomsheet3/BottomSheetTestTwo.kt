/*
 * Second test sheet body, which draws "Test Bottomsheet 2" across the full width. Its flag
 * parameter is named changedValue, but it is handled the same way.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.a1.Text
import com.raltevo.android.vhbuildertools.j1.Composer
internal object BottomSheetTestTwo : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changedValue: Int) {
        // With masked flags of 16 and a skipping composer, the earlier output stays. Otherwise the
        // text below is emitted again.
        if ((changedValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Apart from the string, every argument matches the first test body, including the
            // full-width modifier and alignment value.
            Text(
                "Test Bottomsheet 2",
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
