package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.reviews.IndicatorBarComposable
import com.raltevo.android.vhbuildertools.reviews.SubtitledBarComposable
import com.raltevo.android.vhbuildertools.unit.textUnitOf

/*
 * The bars of a product's review ratings (sizing, fit ...): a rounded track with an indicator at the rating's
 * place, and the titled version with the two ends' captions under it. Decompiled composables: colours come
 * packed, the title size as a packed text unit, and each restarts through its lambda in `reviews`.
 */

private val BarHeight = 8.dp

/**
 * The track ([barColour]) with an [indicatorWidth] dp indicator ([indicatorColour], rounded when
 * [roundedIndicator]) at [indicatorPosition], a fraction of the track from its start (clamped to 0..1).
 */
fun RoundedSurface(
    indicatorPosition: Float,
    roundedIndicator: Boolean,
    indicatorColour: Long,
    barColour: Long,
    indicatorWidth: Int,
    composer: p,
    changed: Int,
) {
    val composerImpl = (composer as w).Y(1183209187)
    var dirty = changed
    if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.d(indicatorPosition)) 0x4 else 0x2
    if ((changed and 0x70) == 0) dirty = dirty or if (composerImpl.h(roundedIndicator)) 0x20 else 0x10
    if ((changed and 0x380) == 0) dirty = dirty or if (composerImpl.f(indicatorColour)) 0x100 else 0x80
    if ((changed and 0x1c00) == 0) dirty = dirty or if (composerImpl.f(barColour)) 0x800 else 0x400
    if ((changed and 0xe000) == 0) dirty = dirty or if (composerImpl.e(indicatorWidth)) 0x4000 else 0x2000
    if (unchanged(dirty, 5) && composerImpl.D()) {
        composerImpl.R()
    } else {
        callComposable(composerImpl) {
            IndicatorBar(indicatorPosition, roundedIndicator, indicatorColour, barColour, indicatorWidth)
        }
    }
    composerImpl.x()?.d =
        IndicatorBarComposable(indicatorPosition, roundedIndicator, indicatorColour, barColour, indicatorWidth, changed)
}

/**
 * [title] (at [titleSize]) over a [RoundedSurface] bar, with [leftSubtitle] under its start and [rightSubtitle]
 * (when there is one) under its end. Bit 0 of [default] leaves out [modifier].
 */
fun TitleCard(
    indicatorPosition: Float,
    title: String,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    titleSize: Long,
    barColour: Long,
    indicatorColour: Long,
    indicatorWidth: Int,
    roundedIndicator: Boolean,
    leftSubtitle: String,
    rightSubtitle: String?,
    composer: p,
    changed: Int,
    default: Int,
) {
    val composerImpl = (composer as w).Y(-1460515101)
    val resolvedModifier: Modifier = if ((default and 0x1) != 0 || modifier == null) Modifier else modifier
    // Always composed (no skipping): ten parameters do not fit one changed word.
    callComposable(composerImpl) {
        Column(modifier = resolvedModifier.fillMaxWidth()) {
            Text(text = title, fontSize = textUnitOf(titleSize))
            Spacer(modifier = Modifier.height(8.dp))
            IndicatorBar(indicatorPosition, roundedIndicator, indicatorColour, barColour, indicatorWidth)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Text(text = leftSubtitle, modifier = Modifier.weight(1f))
                if (rightSubtitle != null) Text(text = rightSubtitle)
            }
        }
    }
    composerImpl.x()?.d = SubtitledBarComposable(
        indicatorPosition, title, modifier ?: com.raltevo.android.vhbuildertools.v1.p.a_3, titleSize, barColour,
        indicatorColour, indicatorWidth, roundedIndicator, leftSubtitle, rightSubtitle, changed, default,
    )
}

/** Whether no parameter of [count] changed and the call is not forced (each 3-bit slot reads "same"). */
private fun unchanged(dirty: Int, count: Int): Boolean {
    var mask = 0x1
    var same = 0
    for (slot in 0 until count) {
        mask = mask or (0x6 shl (3 * slot))
        same = same or (0x2 shl (3 * slot))
    }
    return (dirty and mask) == same
}

@androidx.compose.runtime.Composable
private fun IndicatorBar(
    indicatorPosition: Float,
    roundedIndicator: Boolean,
    indicatorColour: Long,
    barColour: Long,
    indicatorWidth: Int,
) {
    val trackShape = RoundedCornerShape(BarHeight / 2)
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(BarHeight)
            .clip(trackShape)
            .background(c0.unpack(barColour)),
    ) {
        val travel = (maxWidth - indicatorWidth.dp).coerceAtLeast(0.dp)
        Box(
            modifier = Modifier
                .offset(x = travel * indicatorPosition.coerceIn(0f, 1f))
                .width(indicatorWidth.dp)
                .fillMaxHeight()
                .background(
                    c0.unpack(indicatorColour),
                    if (roundedIndicator) trackShape else RectangleShape,
                ),
        )
    }
}
