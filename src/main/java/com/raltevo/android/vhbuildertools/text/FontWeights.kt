package com.raltevo.android.vhbuildertools.text

import com.raltevo.android.vhbuildertools.d3.t0

/**
 * The weights of a list option's name (productfilter.SortOptionRow): [selected] for the applied option, [unselected]
 * for the others. Bold and Normal, as the sort sheet's source-level rows draw them (SearchFilterComposables).
 */
object FontWeights {
    val selected: t0 = t0.Bold
    val unselected: t0 = t0.Normal
}
