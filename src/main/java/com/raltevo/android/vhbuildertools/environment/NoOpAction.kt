/*
 * Shared zero-argument callback with an empty body, passed to the sample screen.
 */
package com.raltevo.android.vhbuildertools.environment

internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
