/*
 * Callback taking a string and a flag that does nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

object NoOpStringBooleanHandler : (String, Boolean) -> Unit {
    override fun invoke(text: String, flag: Boolean) {
        // intentionally empty
    }
}
