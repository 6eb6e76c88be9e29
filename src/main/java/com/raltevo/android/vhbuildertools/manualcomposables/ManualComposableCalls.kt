package com.raltevo.android.vhbuildertools.manualcomposables

import com.ramcosta.composedestinations.manualcomposablecalls.DestinationLambda
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls

/** One registered content lambda. */
typealias ManualComposableCall = DestinationLambda<*>

/** The registered lambdas looked up by base route ([get]). */
class RouteCalls(private val calls: ManualComposableCalls) {
    operator fun get(route: String): DestinationLambda<*>? = calls.get(route)
}
