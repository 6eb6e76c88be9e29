package com.raltevo.android.vhbuildertools.screens

import android.content.Context
import com.raltevo.android.vhbuildertools.storage.PrefsHelper

/**
 * The screen width the main screen stored for this device (an Int under "screenWidth" in the
 * "screensize_filename" preferences, written once the window is laid out), or 0 before that.
 */
val Context.screenWidth: Int
    get() = PrefsHelper.getPreferences(this, "screensize_filename").getInt("screenWidth", 0)
