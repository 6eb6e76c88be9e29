package com.raltevo.android.vhbuildertools.yy

import java.io.Serializable
import java.math.BigDecimal

/**
 * The customer's credit details as the checkout payment page reads them: the credit [account]
 * (available credit, status, limit) and the [getCredit] amount set against the order; for an account
 * in arrears, its [balanceDetails] (checkout type, amount due) and payment [dueDate].
 */
class BalanceResponse(
    val account: Account? = null,
    private var credit: Credit? = null,
    val balanceDetails: BalanceDetails? = null,
    val dueDate: DueDate? = null,
) : Serializable {

    fun getCredit(): Credit? = credit

    /** Sets the credit amount set against the order (the mock credit details' amount). */
    fun updateCreditAmount(amount: BigDecimal) {
        credit = Credit(amount)
    }

    class Account(
        val availableCredit: BigDecimal? = null,
        val status: String? = null,
        val creditLimit: Int? = null,
    ) : Serializable

    class Credit(private val amount: BigDecimal? = null) : Serializable {
        fun getAmount(): BigDecimal? = amount
    }

    /**
     * The balance as the checkout reads it for an account in arrears: whether the account [hasCredit], the
     * checkout type key it allows ([creditCheckoutType], a paymentutils.CardCheckoutType key), the
     * [amountDue] and whether a payment may be made now ([isPayAllowed]).
     */
    class BalanceDetails(
        val hasCredit: Boolean? = null,
        val creditCheckoutType: String? = null,
        val amountDue: BigDecimal? = null,
        val isPayAllowed: Boolean? = null,
    ) : Serializable

    /** The next payment's due date, [date] as yyyy-MM-dd. */
    class DueDate(val date: String? = null) : Serializable
}
