/*
 * Zero-argument callback that does nothing; Instance is one shared object for callers.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class NoOpUnitCallback : () -> Unit {
    override fun invoke() {}

    companion object {
        val Instance = NoOpUnitCallback()
    }
}
