/*
 * Navigation event handler that ignores every event; Instance is one shared object for callers.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class NoOpActionHandler : (NavigationEvent) -> Unit {
    override fun invoke(event: NavigationEvent) {}

    companion object {
        val Instance = NoOpActionHandler()
    }
}
