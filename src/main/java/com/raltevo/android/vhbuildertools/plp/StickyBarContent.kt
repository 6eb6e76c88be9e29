/*
 * Keeps the box scope and callbacks of one StickySortFilterButton call so the button can be
 * composed again inside that same box.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import com.raltevo.android.vhbuildertools.screens.StickySortFilterButton

// Re-runs StickySortFilterButton with the arguments and flags of its first call.
internal class StickyBarContent(
    private val thisStickySortFilterButton: BoxScope,
    private val onSortTabClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * StickySortFilterButton is called on the stored BoxScope as its receiver. The incoming flag
     * is ignored in favour of changed with 1 ORed in.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) =
        thisStickySortFilterButton.StickySortFilterButton(
            onSortTabClick = onSortTabClick,
            onFilterClick = onFilterClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
}
