/*
 * Drops a frame callback from the dispatcher's pending list while holding its lock, ignoring the
 * cause it receives.
 */
package com.raltevo.android.vhbuildertools.compose

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher

class FrameCallbackRemover(
    private val uiDispatcher: AndroidUiDispatcher,
    private val callback: Choreographer.FrameCallback
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(uiDispatcher.lock) {
            uiDispatcher.frameCallbacks.remove(callback)
        }
    }
}
