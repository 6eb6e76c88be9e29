package com.raltevo.android.vhbuildertools.address2

import android.content.res.Resources
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.o2.q0
import com.raltevo.android.vhbuildertools.unit.packTextUnit

/**
 * R8's name for the static class that holds this package's top-level functions (the AddressFormKt
 * pieces), as compiled callers reach them. Its other members (`c` TitledSection, `d`
 * HeaderContentLayout, `m` the destinations nav host, `K`/`L` bounds of a layout) are the pieces'
 * composables and are not served here.
 */
object y0 {
    /** [value] sp as a packed text unit (the pieces' `packIntToLong`), e.g. a line height. */
    @JvmStatic
    fun W(value: Int): Long = packTextUnit(value.sp)

    /**
     * The resources of the composition's context (the pieces' `getResources2`), read after the
     * configuration so callers recompose when it changes.
     */
    @JvmStatic
    fun g0(composer: p): Resources = callComposableForResult(composer) {
        LocalConfiguration.current
        LocalContext.current.resources
    }

    /** The root coordinates of the layout hierarchy [coordinates] belongs to (`findRootLayoutNode`). */
    @JvmStatic
    fun T(coordinates: q0): q0 = coordinates.findRootCoordinates()
}
