package com.raltevo.android.vhbuildertools.d50

import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.unit.packTextUnit

/**
 * The design system's font sizes, as packed text units. By their callers: `b` body and descriptions (14sp),
 * `c` small text such as subtitles, labels and was-prices (12sp), `d` titles, messages and prices (16sp), `f` large
 * titles and values (20sp).
 */
object l {
    @JvmField val b: Long = packTextUnit(14.sp)
    @JvmField val c: Long = packTextUnit(12.sp)
    @JvmField val d: Long = packTextUnit(16.sp)
    @JvmField val f: Long = packTextUnit(20.sp)
}
