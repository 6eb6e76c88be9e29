package com.raltevo.android.vhbuildertools.screen

import android.content.Context

/** Screen measurements, under the name the delivery page uses. */
object ScreenUtil {

    /** The screen's width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
