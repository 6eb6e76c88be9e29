package com.raltevo.android.vhbuildertools.videobanner

import android.view.View

/**
 * [SnackbarHelper] under the parameter names the screens' snackbar helpers pass: [message] shown
 * for [length], with the button [action] (the retry text when empty) running [callback].
 */
fun SnackbarHelper(
    view: View,
    message: String,
    length: Int,
    action: String? = null,
    callback: (() -> Unit)? = null,
): SnackbarHelper = SnackbarHelper(view, message, length, actionText = action, action = callback)
