package com.raltevo.android.vhbuildertools.r2

/**
 * R8's name for Compose's platform view (ui.platform) as the app's merged global-layout listener
 * (mainscreen.LayoutListener, kind 1) reaches it: on each global layout it refreshes its cached
 * position on screen ([F]). Compose's own view is internal to the library and registers its own
 * listener, so only a view that implements this is handed to that branch.
 */
interface m0 {
    /** Recomputes the view's cached position on screen and tells its children when it moved. */
    fun F()
}
