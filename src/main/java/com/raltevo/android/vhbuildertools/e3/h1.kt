package com.raltevo.android.vhbuildertools.e3

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/** R8's `TransformedText` over the real one ([real]); [b] is its offset mapping. */
class h1(@JvmField val real: TransformedText) {

    @JvmField
    val b: Mapping = Mapping(real.offsetMapping)

    /** R8's `OffsetMapping`: [b] is `originalToTransformed`. */
    class Mapping(@JvmField val real: OffsetMapping) {
        fun b(offset: Int): Int = real.originalToTransformed(offset)
    }
}
