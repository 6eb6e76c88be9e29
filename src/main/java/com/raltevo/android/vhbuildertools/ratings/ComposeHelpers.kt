/*
 * Draws two rating widgets for the review screens: a titled five-star row and a proportional
 * quality bar. Each public entry takes a composer and changed flags, ignores the flags, and hands
 * drawing to callComposable. That runs the private composable of the same name, which derives what
 * is shown from the raw floats.
 */
package com.raltevo.android.vhbuildertools.ratings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.NbBlack
import com.raltevo.android.vhbuildertools.theme.NbGrey300
import kotlin.math.roundToInt

/** The review screens' rating composables, as the decompiled restart lambdas call them (composer and changed flags last). */
object ComposeHelpers {

    private const val MAX_STARS = 5

    /** [title] above a row of five stars with [rating] of them (rounded) filled. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TitledRating(title: String, rating: Float, composer: p, changed: Int) {
        // Inside the lambda, the two-argument call resolves to the private composable overload,
        // not back to this method.
        callComposable(composer) { TitledRating(title, rating) }
    }

    /**
     * A quality bar: [value] out of [quality] as a filled share of the bar (empty when [quality] is not positive),
     * with the value at the end.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun QualityRating(quality: Float, value: Float, composer: p, changed: Int) {
        callComposable(composer) { QualityRating(quality, value) }
    }

    @Composable
    private fun TitledRating(title: String, rating: Float) {
        // Rounds to the nearest whole star and clamps to 0..5, so 3.6 fills four stars, and 7.2 or
        // -1 fill five or none.
        val filled = rating.roundToInt().coerceIn(0, MAX_STARS)
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(text = title, fontWeight = FontWeight.Bold)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Stars are numbered from 1, so star n is black exactly when n is at most the
                // filled count; the rest are grey.
                for (star in 1..MAX_STARS) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (star <= filled) NbBlack else NbGrey300,
                    )
                }
            }
        }
    }

    @Composable
    private fun QualityRating(quality: Float, value: Float) {
        // Share of the bar in 0..1: value 3 of quality 5 gives 0.6. A non-positive quality gives
        // 0, which avoids dividing by zero or flipping the sign.
        val progress = if (quality > 0f) (value / quality).coerceIn(0f, 1f) else 0f
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the bar take whatever width the value text leaves.
            LinearProgressIndicator(progress = progress, modifier = Modifier.weight(1f), color = NbBlack, backgroundColor = NbGrey300)
            // Formats with the default locale, so the separator may be a comma; 4 shows as 4.0.
            Text(text = String.format("%.1f", value))
        }
    }
}
