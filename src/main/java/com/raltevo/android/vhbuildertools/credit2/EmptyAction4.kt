/*
 * Stateless callback that does nothing, filling any () -> Unit slot.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object EmptyAction4 : () -> Unit {
    override fun invoke() {}
}
