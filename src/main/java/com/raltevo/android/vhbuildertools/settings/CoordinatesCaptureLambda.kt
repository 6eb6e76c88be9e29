package com.raltevo.android.vhbuildertools.settings

import com.raltevo.android.vhbuildertools.j1.a2
import com.raltevo.android.vhbuildertools.o2.q0

private class CoordinatesCaptureLambda(private val coords: a2<q0?>) : Function1<q0, Unit> {
    override fun invoke(coordinates: q0) {
        // Keeps only the most recent coordinates. Earlier ones are replaced.
        coords.value = coordinates
    }

}
