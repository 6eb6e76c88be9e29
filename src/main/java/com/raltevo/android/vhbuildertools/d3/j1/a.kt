package com.raltevo.android.vhbuildertools.d3.j1

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

/** R8's `TypefaceHelperMethodsApi28`: [a] is `Typeface.create(typeface, weight, italic)` (API 28 and later). */
object a {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)
}
