/*
 * Draws TitleCard from a stored indicator position, title, modifier, title size, bar and indicator
 * colours, indicator width, rounding flag and two subtitles when invoked with a composer. The
 * changed argument of invoke goes unused. The stored changed value is forwarded with its lowest
 * bit set, and default is passed as stored.
 */
package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.composeui.TitleCard
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import kotlin.jvm.internal.Lambda

class SubtitledBarComposable(
    private val indicatorPosition: Float,
    private val title: String,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p,
    private val titleSize: Long,
    private val barColour: Long,
    private val indicatorColour: Long,
    private val indicatorWidth: Int,
    private val roundedIndicator: Boolean,
    private val leftSubtitle: String,
    private val rightSubtitle: String?,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // rightSubtitle may be null and is passed as is; leftSubtitle is never null.
        TitleCard(
            indicatorPosition = indicatorPosition,
            title = title,
            modifier = modifier,
            titleSize = titleSize,
            barColour = barColour,
            indicatorColour = indicatorColour,
            indicatorWidth = indicatorWidth,
            roundedIndicator = roundedIndicator,
            leftSubtitle = leftSubtitle,
            rightSubtitle = rightSubtitle,
            composer,
            w.d0(this.changed or 1),
            this.default
        )
    }
}
