/*
 * Draws a product tile's star row against the app's composer types by hand. RatingBar marks which
 * of its two parameters changed and skips when neither did and the composer allows it. Otherwise
 * it composes the stars and the optional colours note, and after either branch it stores
 * RatingBarContent so the row can be rerun with the same arguments.
 */
package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.components.RatingBarContent
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.theme.NbGrey300
import com.raltevo.android.vhbuildertools.theme.NbBlack
import com.raltevo.android.vhbuildertools.theme.NbGrey
import uk.co.ralvavio.nbrownapp.R
import kotlin.math.roundToInt

/** Shared composables of the product tiles, as the decompiled code calls them. */
object UiHelpers {

    /**
     * This is both the number of stars drawn and the upper bound of the filled count.
     */
    private const val MAX_STARS = 5

    /**
     * A product tile's rating: five stars, [ratings] of them (rounded) filled, and "More colours available" at the
     * end when [showMoreColor]. Restarts through [RatingBarContent].
     */
    @JvmStatic
    fun RatingBar(ratings: Float, showMoreColor: Boolean, composer: p, changed: Int) {
        val composerImpl = (composer as w).Y(-2051234561)
        var dirty = changed
        // Each parameter owns a 3-bit slot: ratings uses bits 1-3 and showMoreColor bits 4-6. A
        // slot the caller left at 0 is filled from the composer's comparison, with 4 when d or h
        // report true and 2 otherwise.
        if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.d(ratings)) 0x4 else 0x2
        if ((changed and 0x70) == 0) dirty = dirty or if (composerImpl.h(showMoreColor)) 0x20 else 0x10
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 0x12 means both slots read "same" with bit 0
        // clear. For example, dirty 0x12 can skip, but 0x14 (ratings changed) composes.
        if ((dirty and 0x5b) == 0x12 && composerImpl.D()) {
            composerImpl.R()
        } else {
            // The rating is rounded to nearest, then clamped, so 3.5 fills 4 stars, 7.2 fills 5
            // and a negative rating fills none.
            val filled = ratings.roundToInt().coerceIn(0, MAX_STARS)
            callComposable(composerImpl) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    for (star in 1..MAX_STARS) {
                        // Star n is black while n <= filled and grey otherwise; with filled 3,
                        // stars 1-3 are black and 4-5 grey.
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = if (star <= filled) NbBlack else NbGrey300,
                        )
                    }
                    // The weighted spacer takes the leftover width, pushing the colours note to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    if (showMoreColor) {
                        Text(text = stringResource(R.string.more_colour_available), fontSize = 12.sp, color = NbGrey)
                    }
                }
            }
        }
        // RatingBarContent is stored after both the skip and the compose branch, with the caller's
        // changed rather than dirty.
        composerImpl.x()?.d = RatingBarContent(ratings, showMoreColor, changed)
    }
}
