package com.raltevo.android.vhbuildertools.feedback

import com.raltevo.android.vhbuildertools.paymentutils.CardCheckoutType
import com.raltevo.android.vhbuildertools.yy.BalanceResponse

/** Maps a customer's credit details to the checkout type their balance details name. */
class CreditCheckoutMapper {

    /** The [CardCheckoutType] of [creditDetails]' balance details, or null when there are none or the type is unknown. */
    fun mapToCheckoutType(creditDetails: BalanceResponse?): CardCheckoutType? =
        CardCheckoutType.fromKey(creditDetails?.balanceDetails?.creditCheckoutType)
}

/** The one [CreditCheckoutMapper]. */
object CreditCheckoutMapperProvider {
    val instance: CreditCheckoutMapper by lazy { CreditCheckoutMapper() }
}
