package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.uo.d

/** The offered credit limit as display text (the state's [CreditApplicationStepTwoUiState.creditLimitValue]). */
internal val CreditApplicationStepTwoUiState.creditLimit: String
    get() = creditLimitValue

/**
 * R8's `k40.j.Q`: `navigator.navigate(destination)` with the default options, for a destination without
 * arguments (its own direction).
 */
@Suppress("UnusedReceiverParameter")
internal fun com.raltevo.android.vhbuildertools.k40.j.Q(navigator: d, destination: com.raltevo.android.vhbuildertools.xo.k) =
    navigator.a(destination, false, com.raltevo.android.vhbuildertools.uo.c.p0)
