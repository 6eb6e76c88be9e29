package com.raltevo.android.vhbuildertools.network3

/**
 * Sealed, so every subtype is known at compile time and when checks can be exhaustive.
 */
sealed class Result2<out T> {
    companion object {
        /** A [Success] holding [value], for callers that write `NetworkResult.Success(value)`. */
        fun <T> Success(value: T): Result2<T> = com.raltevo.android.vhbuildertools.network3.Success(value)
    }
}
