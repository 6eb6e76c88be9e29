package com.raltevo.android.vhbuildertools.m8

import android.content.Context
import android.graphics.Paint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * R8-renamed [CircularProgressDrawable]. `p0` stands for its ring settings, which the decompiled
 * code writes directly; each write goes to the drawable's public setters.
 */
open class e(context: Context) : CircularProgressDrawable(context) {
    @JvmField
    val p0 = Ring()

    /** The drawable's ring: `q` centre radius, `h` stroke width, `b` stroke paint, `i` colours. */
    inner class Ring {
        var q: Float
            get() = centerRadius
            set(value) {
                centerRadius = value
            }

        var h: Float
            get() = strokeWidth
            set(value) {
                strokeWidth = value
            }

        /** Writing this paint's stroke width sets the ring's stroke width. */
        @JvmField
        val b: Paint = object : Paint() {
            override fun setStrokeWidth(width: Float) {
                super.setStrokeWidth(width)
                if (this@e.strokeWidth != width) this@e.strokeWidth = width
            }
        }

        var i: IntArray = intArrayOf()
            set(value) {
                field = value
                if (value.isNotEmpty()) setColorSchemeColors(*value)
            }

        /** Makes the colour at [index] of [i] the one drawn now. */
        fun a(index: Int) {
            val colors = i
            if (colors.isEmpty()) return
            val start = index % colors.size
            setColorSchemeColors(*IntArray(colors.size) { colors[(start + it) % colors.size] })
        }
    }
}
