package com.raltevo.android.vhbuildertools.ct

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * combine(flows) { values -> ... } under its shrunk name: once every flow of [flows] has emitted,
 * each new value of any of them gives [transform] of their latest values, in the order of [flows].
 */
@Suppress("UNCHECKED_CAST")
class x0<R>(flows: Array<out Flow<*>>, transform: suspend (Array<Any?>) -> R) :
    Flow<R> by combine(flows.map { it as Flow<Any?> }, transform)
