package com.raltevo.android.vhbuildertools.credit

/**
 * The new credit account offer the checkout payment page shows to a customer without an account:
 * a [header] line, the offer's [content] and a [footer] line.
 */
data class CreditOffer(
    val header: String,
    val content: CreditOfferContent,
    val footer: String
)

/**
 * The body of a [CreditOffer]: its [title] (the page puts "Open a new <account> account" there),
 * the [benefits] list (the offer is shown only when it has some), a [subtitle], the [features]
 * listed under the offer and a [footnote].
 */
data class CreditOfferContent(
    val title: String,
    val benefits: List<String>,
    val subtitle: String,
    val features: List<String>,
    val footnote: String
)
