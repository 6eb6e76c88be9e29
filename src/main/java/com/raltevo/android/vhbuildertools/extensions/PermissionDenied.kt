package com.raltevo.android.vhbuildertools.extensions

import android.app.Activity
import com.raltevo.android.vhbuildertools.settings.openAppSettings

/**
 * Called when a permission request is denied without the system showing its dialog (the user
 * denied it for good): the permission can then only be granted in the app's system settings, so
 * they are opened.
 */
fun Activity.handlePermissionDenied() = openAppSettings()
