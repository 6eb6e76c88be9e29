/*
 * Wraps onGPayError as a Function0, calling it once per invoke.
 */
package com.raltevo.android.vhbuildertools.checkout

class GooglePayErrorAction(
    private val onGPayError: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onGPayError.invoke()
    }
}
