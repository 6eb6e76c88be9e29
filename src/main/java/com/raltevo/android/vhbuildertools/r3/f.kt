package com.raltevo.android.vhbuildertools.r3

import androidx.compose.ui.unit.Dp

/** R8's `Dp.Companion`: the special dp values as plain floats. */
class f {
    val hairline: Float get() = Dp.Hairline.value

    val infinity: Float get() = Dp.Infinity.value

    val unspecified: Float get() = Dp.Unspecified.value
}
