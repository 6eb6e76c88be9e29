/*
 * The several-items preview's see-all callback; its private constructor makes instance the only
 * object.
 */
package com.raltevo.android.vhbuildertools.productfilter2

/** No-op receivers for preview only. */
class NoOpSeveralItemsAction private constructor() : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance: NoOpSeveralItemsAction = NoOpSeveralItemsAction()
    }
}
