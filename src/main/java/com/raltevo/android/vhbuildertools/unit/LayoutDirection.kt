package com.raltevo.android.vhbuildertools.unit

/** The copied foundation code's `LayoutDirection`, one constant for each of the real ones ([real]). */
enum class LayoutDirection(val real: androidx.compose.ui.unit.LayoutDirection) {
    Ltr(androidx.compose.ui.unit.LayoutDirection.Ltr),
    Rtl(androidx.compose.ui.unit.LayoutDirection.Rtl);

    companion object {
        @JvmStatic
        fun of(direction: androidx.compose.ui.unit.LayoutDirection): LayoutDirection = if (direction == Ltr.real) Ltr else Rtl
    }
}
