/*
 * Sheet event handler that ignores every event; Instance is one shared object for callers.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class NoOpEventHandler : (SheetEvent) -> Unit {
    override fun invoke(event: SheetEvent) {}

    companion object {
        val Instance = NoOpEventHandler()
    }
}
