/*
 * Adapts a no-argument retry callback to (Int) -> Unit, ignoring the Int.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class RetryClickLambda(private val onRetryClick: () -> Unit) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        onRetryClick.invoke()
    }
}
