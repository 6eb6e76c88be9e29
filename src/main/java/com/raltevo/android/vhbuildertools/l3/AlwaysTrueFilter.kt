@file:Suppress("EXPOSED_PARAMETER_TYPE")
package com.raltevo.android.vhbuildertools.l3

import com.raltevo.android.vhbuildertools.sourceinfo.FilterCandidate

/**
 * Accepts every candidate, so nothing is ever filtered out.
 */
object AlwaysTrueFilter : Function1<FilterCandidate, Boolean> {
    override fun invoke(it: FilterCandidate): Boolean {
        return true
    }
}
