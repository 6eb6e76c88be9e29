/*
 * Turns the payment options held in SessionCache into CardItem rows and shows them on the given
 * bottom sheet through a SavedCardsAdapter built with the CardItemListener. Each option is
 * labelled and coloured as default, expired or plain, and options without a payment ID are
 * dropped.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cardtype.CardType
import com.raltevo.android.vhbuildertools.cart.DateFormatter
import com.raltevo.android.vhbuildertools.color.ColorCompat
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter
import com.raltevo.android.vhbuildertools.paymentsheet.SavedCardsAdapter
import com.raltevo.android.vhbuildertools.carditems.CardItem
import com.raltevo.android.vhbuildertools.checkout.CardItemListener
import com.raltevo.android.vhbuildertools.host.HostActivity

object SavedCardMapper {
    @JvmStatic
    fun showSavedCards(
        activity: HostActivity?,
        bottomSheetViewHolder: BottomSheetPresenter?,
        title: String,
        callback: CardItemListener,
    ) {
        // Shows the saved payment cards in a bottom sheet.
        if (activity != null) {
            // With a null activity nothing is read or shown; otherwise cards come from every entry
            // in the cache, in the map's value iteration order.
            val savedCards: Collection<PaymentOption> = SessionCache.getInstance().getEntries().values
            val savedCardsList: MutableList<PaymentOption> = savedCards.toMutableList()
            val paymentCards = ArrayList<CardItem>()

            for (savedCard: PaymentOption in savedCardsList) {
                // The display name comes from PriceFormatter.formatCardHolder on the holder name
                // and card number, with null fields turned into empty strings first.
                val cardHolderName = PriceFormatter.formatCardHolder(
                    savedCard.getCardHoldersName().orEmpty(),
                    savedCard.getCardNumber().orEmpty(),
                    false,
                    false,
                )
                // A missing default flag counts as not default.
                val isDefault = savedCard.getIsDefault() ?: false
                val isExpired = DateFormatter.isExpired(savedCard.getExpiryDate())
                val cardLabel: String
                var cardColor = 0
                var cardBorder = 0

                // Default is checked first, so a card that is both default and expired gets the
                // default label and colours; a card with neither flag gets an empty label and
                // keeps both colours at 0.
                when {
                    isDefault -> {
                        cardLabel = activity.getString(StringResources.payment_saved_card_default)
                        cardColor = ColorCompat.getColor(activity, ColorRes.checkout_light_blue)
                        cardBorder = ColorCompat.getColor(activity, ColorRes.nb_info)
                    }
                    isExpired -> {
                        cardLabel = activity.getString(StringResources.payment_saved_card_expired)
                        cardColor = ColorCompat.getColor(activity, ColorRes.checkout_light_red)
                        cardBorder = ColorCompat.getColor(activity, ColorRes.nb_alert)
                    }
                    else -> {
                        cardLabel = ""
                    }
                }

                val paymentId = savedCard.getPaymentId()
                // An option with a null payment ID produces no row.
                if (paymentId != null) {
                    paymentCards.add(
                        CardItem(
                            savedCard.getCardHoldersName().orEmpty(),
                            savedCard.getCardNumber().orEmpty(),
                            paymentId,
                            cardHolderName,
                            savedCard.getBillingAddress()?.getCardHoldersName().orEmpty(),
                            CardTypeProvider(savedCard),
                            isDefault,
                            isExpired,
                            cardLabel,
                            cardColor,
                            cardBorder,
                        )
                    )
                }
            }

            val cardsAdapter = SavedCardsAdapter(paymentCards, callback)
            // A null bottomSheetViewHolder means the list is built but nothing is shown.
            bottomSheetViewHolder?.show(activity, cardsAdapter, title, null)
        }
    }

    /**
     * Returns the first CardType whose getCode equals the option's type code, or null when the
     * code is missing or matches none.
     */
    private fun CardTypeProvider(savedCard: PaymentOption): CardType? {
        val cardTypeCode = savedCard.getCardTypeCode() ?: return null
        return CardType.values().firstOrNull { it.getCode() == cardTypeCode }
    }
}
