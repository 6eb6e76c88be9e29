package com.raltevo.android.vhbuildertools.uo

import androidx.navigation.NavOptionsBuilder

/** Renamed copy of the default navigate builder ([c.p0]): it sets no options. */
object NavigationOptions : (NavOptionsBuilder) -> Unit by c.p0 {
    /** The same builder, under the name some callers use. */
    val DEFAULT: NavigationOptions
        get() = this
}
