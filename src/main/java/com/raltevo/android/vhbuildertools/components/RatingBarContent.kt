/*
 * Captures a rating value, a show-more-colour flag and the caller's changed flags. On invoke it
 * calls UiHelpers.RatingBar with them, setting the lowest bit on the captured flags and ignoring
 * the flags argument.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.composeui.UiHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda

class RatingBarContent(
    private val ratings: Float,
    private val showMoreColor: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        UiHelpers.RatingBar(
            ratings,
            showMoreColor,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }
}
