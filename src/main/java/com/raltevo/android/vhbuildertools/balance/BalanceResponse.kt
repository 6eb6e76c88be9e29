package com.raltevo.android.vhbuildertools.balance

import com.raltevo.android.vhbuildertools.credit.BalanceResponse.Balance as CreditBalance
import java.math.BigDecimal

/**
 * The credit-wrapper service's balance answer, as the make-a-payment pages name it: the one
 * [com.raltevo.android.vhbuildertools.credit.BalanceResponse] the service's callers parse.
 */
typealias BalanceResponse = com.raltevo.android.vhbuildertools.credit.BalanceResponse

/** The account's balance ([com.raltevo.android.vhbuildertools.credit.BalanceResponse.balance]). */
fun BalanceResponse.balanceDetails(): CreditBalance? = balance()

/** The minimum the account must pay ([CreditBalance.minimumBalance]). */
fun CreditBalance.minimumPayment(): BigDecimal? = minimumBalance()
