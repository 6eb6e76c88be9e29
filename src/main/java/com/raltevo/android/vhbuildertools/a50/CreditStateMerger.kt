package com.raltevo.android.vhbuildertools.a50

import com.raltevo.android.vhbuildertools.g6.d0
import com.raltevo.android.vhbuildertools.g6.f0

/**
 * Recomputes a mediator's value from two boolean sources with [combine] whenever the source it
 * is added for changes; both sources are read each time, so either merger gives the same value.
 */
class CreditStateMerger(
    private val target: d0<Boolean>,
    private val combine: (Boolean?, Boolean?) -> Boolean,
    private val first: f0<Boolean>,
    private val second: f0<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(changed: Any?) {
        target.k(combine(first.d(), second.d()))
    }
}

/** The merger added for the second source; the same recomputation as [CreditStateMerger]. */
typealias ServiceStateMerger = CreditStateMerger
