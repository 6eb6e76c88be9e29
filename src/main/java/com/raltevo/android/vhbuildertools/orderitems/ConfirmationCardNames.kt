package com.raltevo.android.vhbuildertools.orderitems

import com.raltevo.android.vhbuildertools.cardtype.CardType
import com.raltevo.android.vhbuildertools.paymentapi.ApiRequest

/*
 * The order confirmation's card row (ImageHolder) names for the card the order was paid with,
 * joined to the card authorisation request and the card brands the tree holds.
 */

/** The card type code the card was authorised with ([ApiRequest.cardType]). */
internal val ApiRequest.payerAuthCardType: String?
    get() = cardType()

/** The brand itself, as ImageHolder matches it by its [value]. */
internal val CardType.type: CardType
    get() = this

/** The brand's card type code ([CardType.getCode]). */
internal val CardType.value: String
    get() = getCode()

/** The brand's icon ([CardType.iconRes]). */
internal val CardType.iconRes: Int
    get() = iconRes()

/** The brand's name, read out for the icon ([CardType.description]). */
internal val CardType.description: String
    get() = description()

/*
 * R8-renamed Glide RequestBuilder calls ImageHolder makes without importing com.bumptech.glide's
 * RequestNames.kt (which has the same three).
 */

/** `fitCenter()`. */
internal fun <T> com.bumptech.glide.RequestBuilder<T>.c(): com.bumptech.glide.RequestBuilder<T> = fitCenter()

/** `transition(options)`. */
internal fun <T> com.bumptech.glide.RequestBuilder<T>.U(
    options: com.bumptech.glide.TransitionOptions<*, in T>,
): com.bumptech.glide.RequestBuilder<T> = transition(options)

/** `error(resourceId)`. */
internal fun <T> com.bumptech.glide.RequestBuilder<T>.k(resourceId: Int): com.bumptech.glide.RequestBuilder<T> = error(resourceId)
