/*
 * Removes a pending frame callback from the clock's Choreographer when invoked, whatever cause is
 * passed, including null.
 */
package com.raltevo.android.vhbuildertools.compose

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiFrameClock

class FrameCallbackCancel(
    private val owner: AndroidUiFrameClock,
    private val callback: Choreographer.FrameCallback
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.choreographer.removeFrameCallback(callback)
    }
}
