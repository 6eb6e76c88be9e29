package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.Placeable

/** R8's `Placeable`, over the real one ([real]): [p0_2] is its width, [q0] its height. */
class c2(@JvmField val real: Placeable) {

    @JvmField
    val p0_2: Int = real.width

    @JvmField
    val q0: Int = real.height
}
