package com.raltevo.android.vhbuildertools.address2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import com.raltevo.android.vhbuildertools.a2.packFloats

/*
 * The obfuscated members the AddressFormKt pieces call on `o2.q0` (the real LayoutCoordinates), with offsets
 * packed in a Long as `a2.e` packs them.
 */

/** `parentLayoutCoordinates`. */
internal fun LayoutCoordinates.y(): LayoutCoordinates? = parentLayoutCoordinates

/** `localToRoot(relativeToLocal)`: the packed position in the root of a packed local position. */
internal fun LayoutCoordinates.N(relativeToLocal: Long): Long {
    val local = Offset(
        com.raltevo.android.vhbuildertools.a2.e.e(relativeToLocal),
        com.raltevo.android.vhbuildertools.a2.e.f(relativeToLocal),
    )
    val inRoot = localToRoot(local)
    return packFloats(inRoot.x, inRoot.y)
}
