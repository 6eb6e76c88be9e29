package com.raltevo.android.vhbuildertools.orderitems

import com.raltevo.android.vhbuildertools.paymentapi.ApiRequest

/*
 * The order confirmation's card payment row (ImageHolder): the amount of the card authorisation as
 * the row's price text.
 */

/** The amount the card was authorised for, as plain decimal text ([ApiRequest.amount]); "" without one. */
internal val ApiRequest.price: String
    get() = amount()?.toPlainString() ?: ""

/** A card authorisation has no earlier price to show beside its amount: always "". */
internal val ApiRequest.wasPrice: String
    get() = ""
