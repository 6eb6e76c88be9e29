/*
 * A no-op action: invoking it does nothing and returns Unit.
 */
package com.raltevo.android.vhbuildertools.plp

object DefaultActionLambda : Function0<Unit> {
    override fun invoke() { }
}
