/*
 * Close callback with an empty body; invoking it has no effect.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpCloseAction : () -> Unit {
    override fun invoke() {
    }
}
