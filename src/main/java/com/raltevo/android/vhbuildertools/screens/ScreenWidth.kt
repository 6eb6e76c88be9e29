package com.raltevo.android.vhbuildertools.screens

import android.content.Context

/** The screen width the app stored for this device ([getScreenWidth]), as the screens read it. */
val Context.screenWidth: Int
    get() = getScreenWidth(this)
