/*
 * Zero-argument callback that does nothing, for slots requiring a handler.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpAction5 : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
