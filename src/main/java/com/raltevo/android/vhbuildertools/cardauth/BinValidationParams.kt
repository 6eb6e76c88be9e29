package com.raltevo.android.vhbuildertools.cardauth

import java.math.BigDecimal

/**
 * What the card authorisation after an accepted BIN check is made with (checkout.BinValidationCallback builds it
 * from the card request kept in the payment session): the card's token (none for a typed card), the amount and the
 * card's scheme.
 */
data class BinValidationParams(
    val token: String?,
    val amount: BigDecimal,
    val scheme: String?
)
