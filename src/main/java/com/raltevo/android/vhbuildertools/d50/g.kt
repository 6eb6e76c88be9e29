package com.raltevo.android.vhbuildertools.d50

/**
 * The design system's spacings in dp (the decompiled code keeps `Dp` as its `Float`): `b` the small gap (8dp) below
 * titles and sections, `c` the standard content padding (16dp).
 */
object g {
    @JvmField val b: Float = 8.0f
    @JvmField val c: Float = 16.0f
}
