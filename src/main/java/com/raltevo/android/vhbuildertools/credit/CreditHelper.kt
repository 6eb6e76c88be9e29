package com.raltevo.android.vhbuildertools.credit

import java.math.BigDecimal

/** Credit-account checks for the purchase analytics. */
object CreditHelper {

    /**
     * The purchase event's "open to buy" flag: whether a credit customer's available credit covers
     * the order ([orderTotal], which already holds the [deliveryCost]). Null when it is unknown
     * whether the customer has a credit account, false for a cash customer. GUESSED: the original
     * body is lost; this follows the argument names and the event's field only.
     */
    @JvmStatic
    fun isCreditOrder(
        isCreditCustomer: Boolean?,
        availableCredit: BigDecimal,
        orderTotal: BigDecimal,
        deliveryCost: BigDecimal,
    ): Boolean? {
        if (isCreditCustomer == null) return null
        if (!isCreditCustomer) return false
        return availableCredit >= orderTotal
    }
}
