package com.raltevo.android.vhbuildertools.credit

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * The credit wrapper service's answer to a credit-details request (Gson): the account's [balance],
 * or the [error] the service reports instead. A body is usable when it has no error and a balance.
 */
class BalanceResponse(
    @SerializedName("balance") private val balance: Balance? = null,
    @SerializedName("error") val error: Error? = null,
    /** The credit account as the checkout payment page reads it (CreditDetailsFetcher's answer). */
    @SerializedName("creditDetails") val creditDetails: com.raltevo.android.vhbuildertools.yy.BalanceResponse? = null,
) : Serializable {

    /** Whether the service reported an error. */
    fun hasError(): Boolean = error != null

    /** The account's balance. */
    fun getBalance(): Balance? = balance

    /** [getBalance]. */
    fun balance(): Balance? = balance

    /** The account's current balance and the minimum it must pay. */
    class Balance(
        @SerializedName("currentBalance") val currentBalance: BigDecimal? = null,
        @SerializedName("minimumBalance") val minimumBalance: BigDecimal? = null,
    ) : Serializable {
        fun currentBalance(): BigDecimal? = currentBalance

        fun minimumBalance(): BigDecimal? = minimumBalance
    }

    /** An error the service reports: its code and description. */
    class Error(
        @SerializedName("code") val code: String? = null,
        @SerializedName("description") val description: String? = null,
    ) : Serializable
}
