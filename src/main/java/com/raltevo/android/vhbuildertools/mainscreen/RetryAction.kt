/*
 * Wraps a retry lambda as a Function0 that runs it on invoke.
 */
package com.raltevo.android.vhbuildertools.mainscreen

class RetryAction(
    private val onRetry: () -> Unit
) : Function0<Unit> {
    
    override fun invoke() {
        onRetry()
    }
}
