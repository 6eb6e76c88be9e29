/*
 * A shared no-argument function object whose invocation does nothing.
 */
package com.raltevo.android.vhbuildertools.videobanner

object NoOpAction: () -> Unit {
    override fun invoke() {
        // no-op
    }
}
