/*
 * Shared see-all callback that does nothing, used by the one-item group preview.
 */
package com.raltevo.android.vhbuildertools.productfilter2

class NoOpFilterGroupAction private constructor() : Function0<Unit> {
    override fun invoke() {}
    companion object {
        val instance: NoOpFilterGroupAction = NoOpFilterGroupAction()
    }
}
