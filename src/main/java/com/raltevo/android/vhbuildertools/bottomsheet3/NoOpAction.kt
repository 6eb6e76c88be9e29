/*
 * A callback with an empty body, so invoking it has no effect.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }

}
