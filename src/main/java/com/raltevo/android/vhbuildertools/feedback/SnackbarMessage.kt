package com.raltevo.android.vhbuildertools.feedback

import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

/**
 * @param textResource
 * Resources for snackbar text.
 * @param code
 * Snackbar code.
 */
data class SnackbarMessage(
    val textResource: TextOrResId,
    val code: Int = -1,
    val length:Int = 0,
    val resetLoading:Boolean = true
)
