package com.raltevo.android.vhbuildertools.b2

/** R8's `Float16` statics: [a] is a float's IEEE 754 half-precision bits (`Float16(value).halfValue`). */
object o0 {
    /** [value] rounded to the nearest half-precision float, as its 16 bits. */
    @JvmStatic
    fun a(value: Float): Short = android.util.Half.toHalf(value)
}
