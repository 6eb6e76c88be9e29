package com.raltevo.android.vhbuildertools.network3

/**
 * Sealed, so every subtype is known at compile time and when checks can be exhaustive.
 */
sealed class Result2<out T>
