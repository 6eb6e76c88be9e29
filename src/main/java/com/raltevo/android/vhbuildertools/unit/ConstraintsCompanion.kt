package com.raltevo.android.vhbuildertools.unit

import androidx.compose.ui.unit.Constraints
import com.raltevo.android.vhbuildertools.r3.b

/** `Constraints.Companion`'s fixed-size factories on packed constraints. */
object ConstraintsCompanion {
    /** Exactly [width] wide, any height. */
    @JvmStatic
    fun fixedWidth(width: Int): Long = b.pack(Constraints.fixedWidth(width))

    /** Exactly [height] high, any width. */
    @JvmStatic
    fun fixedHeight(height: Int): Long = b.pack(Constraints.fixedHeight(height))
}
