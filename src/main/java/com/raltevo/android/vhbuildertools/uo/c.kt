package com.raltevo.android.vhbuildertools.uo

import androidx.navigation.NavOptionsBuilder

/**
 * R8 class of the default navigate builder: [p0] leaves the [NavOptionsBuilder] as it is.
 */
class c private constructor() : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = Unit

    companion object {
        @JvmField
        val p0 = c()
    }
}
