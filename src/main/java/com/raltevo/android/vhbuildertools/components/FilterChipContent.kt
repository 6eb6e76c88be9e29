/*
 * Captures a filter chip's name, its selection state, its click callback and the caller's changed
 * flags. On invoke it passes them to UiUtils.FilterChip, ignores the flags argument, and sets the
 * lowest bit on the captured flags first.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda

/**
 * Recomposes the filter chip with the captured arguments.
 */
class FilterChipContent(
    private val name: String,
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        UiUtils.FilterChip(
            name,
            isSelected,
            onClick,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }
}
