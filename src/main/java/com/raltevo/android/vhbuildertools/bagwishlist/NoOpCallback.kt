/*
 * Zero-argument callback that does nothing; Instance is one shared object for callers.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class NoOpCallback : Function0<Unit> {
    override fun invoke() {}

    companion object {
        val Instance = NoOpCallback()
    }
}
