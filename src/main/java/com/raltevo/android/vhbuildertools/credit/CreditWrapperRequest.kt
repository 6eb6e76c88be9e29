package com.raltevo.android.vhbuildertools.credit

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** Asks the credit-wrapper service for the balance of the account as it would be after paying [amount]. */
data class CreditWrapperRequest(
    @SerializedName("amount") val amount: BigDecimal?
) : Serializable
