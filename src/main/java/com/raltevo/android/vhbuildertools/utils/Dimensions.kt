package com.raltevo.android.vhbuildertools.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** [value] density-independent pixels in pixels, at the device's display density. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
