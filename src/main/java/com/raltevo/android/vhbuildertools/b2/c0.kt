package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * R8's boxed `androidx.compose.ui.graphics.Color`. The decompiled code keeps colours as their packed `Long` ([a]);
 * the companion holds the box ([a] with an argument), the unboxed members of `Color` taking the packed value first,
 * and the `Color.Companion` constants as packed values.
 *
 * Constant letters: `j`/`j_2` are Transparent and `k` Unspecified (the Icon tint default), as their callers show;
 * the others follow the constants' alphabetical order, which matches those two (Black, `a`, is left out: the
 * letter is the box).
 */
class c0(@JvmField val a: Long) {

    /** The real colour this box holds. */
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is c0 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = color.toString()

    companion object {
        @JvmField val b: Long = pack(Color.Blue)
        @JvmField val c: Long = pack(Color.Cyan)
        @JvmField val d: Long = pack(Color.DarkGray)
        @JvmField val e: Long = pack(Color.Gray)
        @JvmField val f: Long = pack(Color.Green)
        @JvmField val g_2: Long = pack(Color.LightGray)
        @JvmField val h: Long = pack(Color.Magenta)
        @JvmField val i: Long = pack(Color.Red)
        @JvmField val j: Long = pack(Color.Transparent)
        @JvmField val j_2: Long = pack(Color.Transparent)
        @JvmField val k: Long = pack(Color.Unspecified)
        @JvmField val l: Long = pack(Color.White)
        @JvmField val m: Long = pack(Color.Yellow)

        /** The packed value of a real colour. */
        @JvmStatic
        fun pack(color: Color): Long = color.value.toLong()

        /** The real colour of a packed value. */
        @JvmStatic
        fun unpack(value: Long): Color = Color(value.toULong())

        /** Boxes a packed colour. */
        @JvmStatic
        fun a(value: Long): c0 = c0(value)

        /** `convert`: the colour in [colorSpace]. */
        @JvmStatic
        fun b(value: Long, colorSpace: ColorSpace): Long = pack(unpack(value).convert(colorSpace))

        /** `copy(alpha = alpha)`. */
        @JvmStatic
        fun c(alpha: Float, value: Long): Long = pack(unpack(value).copy(alpha = alpha))

        /** `alpha`. */
        @JvmStatic
        fun d(value: Long): Float = unpack(value).alpha

        /** `blue`. */
        @JvmStatic
        fun e(value: Long): Float = unpack(value).blue

        /** `colorSpace`. */
        @JvmStatic
        fun f(value: Long): ColorSpace = unpack(value).colorSpace

        /** `green`. */
        @JvmStatic
        fun g(value: Long): Float = unpack(value).green

        /** `red`. */
        @JvmStatic
        fun h(value: Long): Float = unpack(value).red
    }
}
