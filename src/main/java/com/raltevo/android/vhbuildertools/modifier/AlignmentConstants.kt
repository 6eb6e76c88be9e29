package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.ui.Alignment

/** `Alignment` constants under the names the code uses. */
object AlignmentConstants {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
}
