package com.raltevo.android.vhbuildertools.geometry

import androidx.compose.ui.geometry.Size

/**
 * Compose's `Size` as the copied code takes it ([real]); [UNSPECIFIED] is `Size.Unspecified` packed, as the copied
 * code compares packed sizes with it.
 */
class Size2(val real: Size) {
    val width: Float get() = real.width

    val height: Float get() = real.height

    companion object {
        @JvmField
        val UNSPECIFIED: Long = Size.Unspecified.packedValue

        /** The same as [UNSPECIFIED]. */
        @JvmField
        val Unspecified: Long = UNSPECIFIED
    }
}
