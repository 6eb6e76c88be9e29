/*
 * Keeps a title, a back-icon flag, a click handler and a ColumnScope content lambda, along with
 * two flag values. On every call it draws TitledSection from them, with no skip check.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.address2.TitledSection
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.ui.util.updateChangedFlags
internal class TitleBarWithContent(
    private val title: String,
    private val showBackIcon: Boolean,
    private val onBackIconClick: () -> Unit,
    private val content: ColumnScope.(Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedValue: Int) {
        // changedValue is not read. changedFlags gets its low bit set and goes through
        // updateChangedFlags, and defaultFlags is passed unchanged.
        TitledSection(
            title,
            showBackIcon,
            onBackIconClick,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
