package com.raltevo.android.vhbuildertools.shop2

import com.ramcosta.composedestinations.result.ResultBackNavigator as RealResultBackNavigator

/**
 * R8-renamed Compose Destinations ResultBackNavigator, delegating to the real [navigator]:
 * `b(result, onlyIfResumed)` navigates back with a result and `a(onlyIfResumed)` without one.
 * The decompiled callers use it without a result type, so results are plain values.
 */
open class e(navigator: RealResultBackNavigator<*>) : RealResultBackNavigator<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val navigator = navigator as RealResultBackNavigator<Any?>

    fun b(result: Any?, onlyIfResumed: Boolean) = navigateBack(result, onlyIfResumed)

    fun a(onlyIfResumed: Boolean) = navigateBack(onlyIfResumed)

    /** The name the renamed copy ([ResultBackNavigator]) gives to [b]. */
    fun navigateBackWithResult(result: Any?, onlyIfResumed: Boolean) = navigateBack(result, onlyIfResumed)

    override fun navigateBack(result: Any?, onlyIfResumed: Boolean) = navigator.navigateBack(result, onlyIfResumed)

    override fun setResult(result: Any?) = navigator.setResult(result)

    override fun navigateBack(onlyIfResumed: Boolean) = navigator.navigateBack(onlyIfResumed)
}

/** Renamed copy of the ResultBackNavigator: the same class as [e]. */
typealias ResultBackNavigator = e
