/*
 * Captures a receiver of type f4, icon and text resource ids, a click callback, a weight and the
 * caller's changed flags. On invoke it passes all of them, in the same order, to
 * ButtonHelpers.HalfButton.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.buttons.ButtonHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda

/**
 * Recomposes the half button inside its row with the captured arguments.
 */
class HalfButtonContent(
    private val thisHalfButton: f4,
    private val iconResId: Int,
    private val textResId: Int,
    private val onClick: () -> Unit,
    private val weight: Float,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        // The flags argument of invoke is never read. The captured changed value has its lowest
        // bit set before it is passed through UiUtils.updateChangedFlags.
        ButtonHelpers.HalfButton(
            thisHalfButton,
            iconResId,
            textResId,
            onClick,
            weight,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }
}
