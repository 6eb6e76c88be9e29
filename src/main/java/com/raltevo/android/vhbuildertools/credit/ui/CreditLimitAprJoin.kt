package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's `k40.b.d` as CreditLimitAprLambda calls it: the credit limit with its APR line
 * ([com.raltevo.android.vhbuildertools.components.creditLimitAndApr]; the same captures as the restart lambda of
 * ComposeScreensKt's creditLimitAndApr) at the position of [composer].
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun com.raltevo.android.vhbuildertools.k40.b.d(creditLimit: String, apr: String, composer: p, changed: Int) =
    callComposable(composer) { com.raltevo.android.vhbuildertools.components.creditLimitAndApr(creditLimit, apr) }
