/*
 * Singleton callback that does nothing, for slots needing a handler but no action.
 */
package com.raltevo.android.vhbuildertools.credit.ui

object NoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
