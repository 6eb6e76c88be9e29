/*
 * Singleton string callback that drops the given message without any effect.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(error: String) {
        // No action
    }
}
