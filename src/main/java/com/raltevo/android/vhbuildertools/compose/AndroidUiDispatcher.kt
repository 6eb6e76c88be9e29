package com.raltevo.android.vhbuildertools.compose

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher

/**
 * The lock the copies take around [frameCallbacks]: the dispatcher itself (its own lock is private; the list's
 * [FrameCallbacks.remove] takes it again inside).
 */
internal val AndroidUiDispatcher.lock: Any get() = this

/** The frame callbacks posted to this dispatcher and not yet run. */
internal val AndroidUiDispatcher.frameCallbacks: FrameCallbacks get() = FrameCallbacks(this)

/** The posted frame callbacks of [dispatcher], as far as the copies use them: removing one keeps it from running. */
internal class FrameCallbacks(private val dispatcher: AndroidUiDispatcher) {
    fun remove(callback: Choreographer.FrameCallback) = dispatcher.removeFrameCallback(callback)
}
