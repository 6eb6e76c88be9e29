package com.raltevo.android.vhbuildertools.color

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Renamed copy of [androidx.core.content.ContextCompat]: each member hands on to it (`checkPermission` is
 * [ContextCompat.checkSelfPermission]).
 */
object ColorCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
