package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter

/*
 * The saved-card list's reads of the saved cards ([PaymentOption]) and the session cache, under the
 * names SavedCardMapper uses.
 */

/** The saved cards the session cache holds, by their payment id; other cached values are left out. */
@Suppress("UNCHECKED_CAST")
fun SessionCache.getEntries(): Map<Any?, PaymentOption> =
    entries.filterValues { it is PaymentOption } as Map<Any?, PaymentOption>

/** The name on the card: its billing address's card holder. */
fun PaymentOption.getCardHoldersName(): String? = billingAddress?.cardHoldersName

/** The card's number as the service keeps it: its last digits ([PaymentOption.panSuffix]). */
fun PaymentOption.getCardNumber(): String? = panSuffix

/** Whether this is the account's default card. */
fun PaymentOption.getIsDefault(): Boolean? = isDefault

/** The card's expiry, yyyyMM. */
fun PaymentOption.getExpiryDate(): String? = expiryDate

/** The card's payment id, the key the session cache keeps it under ([PaymentOption.cardId]). */
fun PaymentOption.getPaymentId(): String? = cardId

fun PaymentOption.getBillingAddress(): BillingAddress? = billingAddress

/** The card service's code for the card's brand ([PaymentOption.cardType]). */
fun PaymentOption.getCardTypeCode(): String? = cardType

fun BillingAddress.getCardHoldersName(): String = cardHoldersName

/**
 * A saved card's line in the card list: the holder's name, then the card's last digits behind
 * dots (e.g. "A Smith •••• 1005"); either part is left out when empty. The list passes false for
 * both options; nothing says what they would change, so they change nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun PriceFormatter.formatCardHolder(name: String, number: String, option1: Boolean, option2: Boolean): String =
    listOfNotNull(
        name.takeIf { it.isNotBlank() },
        number.takeIf { it.isNotBlank() }?.let { "•••• ${it.takeLast(4)}" }
    ).joinToString(" ")

/** Shows [adapter]'s rows in a bottom sheet headed [title] ([BottomSheetPresenter.showListSheet]). */
fun BottomSheetPresenter.show(context: Context, adapter: RecyclerView.Adapter<*>, title: String, dismiss: (() -> Unit)?) {
    showListSheet(context, adapter, title, dismiss)
}
