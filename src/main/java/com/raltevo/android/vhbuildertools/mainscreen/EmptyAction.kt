/*
 * A shared no-op action for callers that must pass a callback.
 */
package com.raltevo.android.vhbuildertools.mainscreen

object EmptyAction : Function0<Unit> {
    
    override fun invoke() {
    }
}
