package com.raltevo.android.vhbuildertools.l0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.OverscrollConfiguration
import com.raltevo.android.vhbuildertools.j1.ProvidableLocal

/** R8's holder of foundation's `LocalOverscrollConfiguration` ([a]): null turns the overscroll effect off. */
@OptIn(ExperimentalFoundationApi::class)
object t2 {
    @JvmField
    val a: ProvidableLocal<r2?, *> =
        ProvidableLocal<r2?, OverscrollConfiguration?>(LocalOverscrollConfiguration, { it?.real }, { real -> real?.let(::r2) })
}
