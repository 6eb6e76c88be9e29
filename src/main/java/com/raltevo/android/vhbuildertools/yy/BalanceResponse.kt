package com.raltevo.android.vhbuildertools.yy

import java.io.Serializable
import java.math.BigDecimal

/**
 * The customer's credit details as the checkout payment page reads them: the credit [account]
 * (available credit, status, limit) and the [getCredit] amount set against the order.
 */
class BalanceResponse(
    val account: Account? = null,
    private val credit: Credit? = null,
) : Serializable {

    fun getCredit(): Credit? = credit

    class Account(
        val availableCredit: BigDecimal? = null,
        val status: String? = null,
        val creditLimit: Int? = null,
    ) : Serializable

    class Credit(private val amount: BigDecimal? = null) : Serializable {
        fun getAmount(): BigDecimal? = amount
    }
}
