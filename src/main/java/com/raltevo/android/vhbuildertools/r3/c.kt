package com.raltevo.android.vhbuildertools.r3

import androidx.compose.ui.unit.Density
import com.raltevo.android.vhbuildertools.unit.textUnitOf

/** `toDp(TextUnit)` on a packed text unit: the sp [value] in dp, as a plain float. */
fun Density.z(value: Long): Float = with(this) { textUnitOf(value).toDp().value }

/** `toDp(Int)`: [px] pixels in dp, as a plain float. */
fun Density.P(px: Int): Float = with(this) { px.toDp().value }
