/*
 * Passes the held placeable and two zeros to b2.g for each scope it is invoked with.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.o2.b2
import com.raltevo.android.vhbuildertools.o2.c2

class PlaceableLayoutBlock(private val placeable: c2) : Function1<b2, Unit> {

    override fun invoke(scope: b2) {
        b2.g(scope, placeable, 0, 0)
    }
}
