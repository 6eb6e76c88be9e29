package com.raltevo.android.vhbuildertools.screen

import android.content.Context

/** Screen measurements, under the name the delivery page uses. */
object ScreenUtil {

    /** The screen's width in pixels: screens.getScreenWidth. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int =
        com.raltevo.android.vhbuildertools.screens.getScreenWidth(context)
}
