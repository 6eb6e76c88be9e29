package com.raltevo.android.vhbuildertools.a1

/**
 * material's TextKt under its real name: `Text` for real composable code and, with the copied composer and flags,
 * for decompiled code ([qe]).
 */
typealias TextKt = qe
