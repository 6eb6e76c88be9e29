/*
 * Stores a title, a back-icon flag, a click handler and two flag values. On every call it draws
 * TitledCard with them, with no skip check.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import com.raltevo.android.vhbuildertools.address2.TitledCard
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.ui.util.updateChangedFlags

internal class TitleBarWithBackIcon(
    private val title: String,
    private val showBackIcon: Boolean,
    private val onBackIconClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. changedFlags gets its low bit set and passes through
        // updateChangedFlags, while defaultFlags is passed as stored.
        TitledCard(
            title,
            showBackIcon,
            onBackIconClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
