package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.Placeable

/** R8's `Placeable.PlacementScope`, over the real one ([real]); [g] places a placeable. */
class b2(@JvmField val real: Placeable.PlacementScope) {

    companion object {
        /** `placeable.place(x, y)` in [scope]. */
        @JvmStatic
        fun g(scope: b2, placeable: c2, x: Int, y: Int) {
            with(scope.real) { placeable.real.place(x, y) }
        }
    }
}
