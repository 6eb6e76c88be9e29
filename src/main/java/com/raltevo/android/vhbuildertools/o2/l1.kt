package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.Measurable
import com.raltevo.android.vhbuildertools.r3.b

/** R8's `Measurable`, over the real one ([real]): [n] is `minIntrinsicWidth`, [p] is `measure`. */
class l1(@JvmField val real: Measurable) {

    fun n(height: Int): Int = real.minIntrinsicWidth(height)

    /** Measures with the packed [constraints]. */
    fun p(constraints: Long): c2 = c2(real.measure(b.unpack(constraints)))
}
