package com.raltevo.android.vhbuildertools.screens

import android.content.Context
import com.raltevo.android.vhbuildertools.storage.PrefsHelper

/**
 * The screen height the main screen stored for this device (an Int under "screenHeight" in the
 * "screensize_filename" preferences, written once the window is laid out), or [default] before that.
 *
 * ComposeScreenHelpersKt.kt declares `getScreenHeight(context)` (the same read), but does not compile yet; the
 * bottom sheets of the start chain call it. The [default] parameter keeps the two from clashing: when both are in
 * the build, a one-argument call picks that one, with the same answer. Delete this file once
 * ComposeScreenHelpersKt.kt builds.
 */
fun getScreenHeight(context: Context, default: Int = 0): Int =
    PrefsHelper.getPreferences(context, "screensize_filename").getInt("screenHeight", default)
