/*
 * Holds a header, a column content lambda and a flag value, and hands all three to
 * HeaderContentLayout on every call.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.address2.HeaderContentLayout
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.ui.util.updateChangedFlags
internal class SheetLayout(
    private val header: (Composer, Int) -> Unit,
    private val content: ColumnScope.(Composer, Int) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The flags come from changedFlags with its low bit set,
        // passed through updateChangedFlags.
        HeaderContentLayout(header, content, composer, updateChangedFlags(changedFlags or 1))
    }
}
