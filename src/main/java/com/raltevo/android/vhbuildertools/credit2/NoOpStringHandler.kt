/*
 * Accepts a String and ignores it, filling a (String) -> Unit slot.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
