package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.producttile.DebugUtilsScreen

/** DebugUtilsActivity's composable content that captures nothing (R8's ComposableSingletons). */
object c {

    /** The debug screen, its view model left to its default (bit 0 of the defaults mask): Hilt's. */
    @JvmField
    val c: Function2<p, Int, Unit> = { composer, _ -> DebugUtilsScreen(null, composer, 0, 1) }
}
