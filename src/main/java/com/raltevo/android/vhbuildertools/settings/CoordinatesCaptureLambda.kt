/*
 * Stores each LayoutCoordinates it receives into the shared MutableState and overwrites the
 * previous value, so readers get the latest placement.
 */
package com.raltevo.android.vhbuildertools.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
private class CoordinatesCaptureLambda(private val coords: MutableState<LayoutCoordinates?>) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        coords.value = coordinates
    }

}
