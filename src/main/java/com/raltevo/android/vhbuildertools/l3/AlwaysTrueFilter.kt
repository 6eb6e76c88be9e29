package com.raltevo.android.vhbuildertools.l3

import com.raltevo.android.vhbuildertools.sourceinfo.FilterCandidate

/**
 * Accepts every candidate, so nothing is ever filtered out.
 */
internal object AlwaysTrueFilter : Function1<FilterCandidate, Boolean> {
    override fun invoke(it: FilterCandidate): Boolean {
        return true
    }
}
