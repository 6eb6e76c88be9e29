package com.raltevo.android.vhbuildertools.compose

import android.view.Choreographer

class FrameCallbackCancel(
    private val owner: ChoreographerHolder,
    private val callback: Choreographer.FrameCallback
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; the callback is always unregistered from the choreographer.
     */
    override fun invoke(cause: Throwable?) {
        owner.choreographer.removeFrameCallback(callback)
    }
}
