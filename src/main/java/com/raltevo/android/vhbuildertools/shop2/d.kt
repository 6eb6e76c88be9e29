package com.raltevo.android.vhbuildertools.shop2

import com.ramcosta.composedestinations.result.NavResult

/**
 * R8-renamed Compose Destinations [NavResult]: [b] when the result destination was cancelled,
 * [c] with the value (`a`) it sent back.
 */
sealed interface d<out R> {
    companion object {
        /** The same result as the real library reports it. */
        fun <R> of(result: NavResult<R>): d<R> = when (result) {
            is NavResult.Canceled -> b
            is NavResult.Value -> c(result.value)
        }
    }
}

/** R8 name of [NavResult.Canceled]. */
object b : d<Nothing>

/** R8 name of [NavResult.Value]; `a` is the value. */
data class c<out R>(val a: R) : d<R>
