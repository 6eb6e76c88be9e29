package com.raltevo.android.vhbuildertools.pricing

import android.content.Context
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.errors.ErrorCodes
import java.math.BigDecimal

/**
 * Checkout helpers the callers reach under the name PriceFormatter: prices written for display,
 * and the reading of failure codes (whether a failure closes the page, see [ErrorCodes]).
 */
object PriceFormatter {

    /** [price] in pounds sterling in the context's locale, e.g. "£4.99" ([AmountFormatter]); null counts as zero. */
    @JvmStatic
    fun format(context: Context, price: BigDecimal?): String = AmountFormatter(context).format(price)

    /** The same as [format]. */
    @JvmStatic
    fun formatPrice(context: Context, price: BigDecimal?): String = format(context, price)

    /** Whether a failure with [code] closes the page (see [ErrorCodes.isFatalError]). */
    @JvmStatic
    fun isFatalError(code: Int): Boolean = ErrorCodes.isFatalError(code)

    /**
     * The begin-checkout event's "open to buy" flag under the name the delivery page's tracker
     * (checkout2.PaymentSummaryRequest) calls it by: [com.raltevo.android.vhbuildertools.credit.CreditHelper.isCreditOrder],
     * which the order confirmation's purchase event reads with the same four values (credit customer, available
     * credit, order total, delivery cost).
     */
    @JvmStatic
    fun isFreeDelivery(isCreditCustomer: Boolean?, availableCredit: BigDecimal, orderTotal: BigDecimal, deliveryCost: BigDecimal): Boolean? =
        com.raltevo.android.vhbuildertools.credit.CreditHelper.isCreditOrder(isCreditCustomer, availableCredit, orderTotal, deliveryCost)

    /** The same as [isFatalError], for the cart's own failures. */
    @JvmStatic
    fun isFatalCartError(code: Int): Boolean = ErrorCodes.isFatalError(code)

    /** The same as [isFatalError]: the value the callers pass as closePageWhenCancel. */
    @JvmStatic
    fun shouldClosePage(code: Int): Boolean = ErrorCodes.isFatalError(code)

    /** The same as [shouldClosePage]; the callers pass it as closePageWhenCancel. */
    @JvmStatic
    fun isRetryable(code: Int): Boolean = ErrorCodes.isFatalError(code)

    /** The same as [shouldClosePage]; the callers pass it as closePageWhenCancel. */
    @JvmStatic
    fun isTransient(code: Int): Boolean = ErrorCodes.isFatalError(code)

    /**
     * Whether a failed promo-code update is the promotion's own failure, shown on the promo form:
     * any failure but a lost connection or one that closes the page.
     */
    @JvmStatic
    fun isPromoFailure(code: Int): Boolean =
        code != BagError.NETWORK_ERROR.code && !ErrorCodes.isFatalError(code)
}
