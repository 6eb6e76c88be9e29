/*
 * Callback object whose invocation has no effect, for () -> Unit parameters.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
