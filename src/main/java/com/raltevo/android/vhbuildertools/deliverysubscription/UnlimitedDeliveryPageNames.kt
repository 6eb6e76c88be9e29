package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import uk.co.ralvavio.nbrownapp.database.LocalBagRepository

// The unlimited delivery page's helpers call its members by these names.

/** Whether the page is attached to its activity ([androidx.fragment.app.Fragment.isAdded]). */
val UnlimitedDeliveryPdpFragment.isAttached: Boolean
    get() = isAdded

/** The signed-in user's session: the page's [AuthManager] (its field `navigationHelper`). */
val UnlimitedDeliveryPdpFragment.loginUserHelper: AuthManager
    get() = navigationHelper

/** The wish list the page adds to: its [WishListManager] (its field `dialogHelper`). */
val UnlimitedDeliveryPdpFragment.wishListItemHelper: WishListManager
    get() = dialogHelper

/** The page's amount formatter ([UnlimitedDeliveryPdpFragment.contentHelper]). */
val UnlimitedDeliveryPdpFragment.productTextFormatter: AmountFormatter
    get() = contentHelper

/**
 * The template the subscription price is shown in, its one argument the formatted amount.
 * GUESSED: the amount as is; nothing in the tree holds the original template.
 */
val AmountFormatter.priceFormat: String
    get() = "%s"

/** [AmountFormatter.format] of a float amount, in the page formatter's currency. */
fun AmountFormatter.formatAmount(amount: Float): String = format(amount)

/** [LocalBagRepository.isSku5InBag] for a product whose sku5 may be missing: then it is not in the bag. */
fun LocalBagRepository.Companion.isSku5InBag(sku5: String?): Boolean =
    sku5 != null && isSku5InBag(sku5)

/**
 * [WishListManager.addProduct] with its status listener named `onStatus` (the page's status
 * handler takes a [FetchStatus]; other values the update reports are not passed on).
 */
fun WishListManager.addProduct(
    sku5: String,
    sku7: String,
    sku9: String,
    quantity: String,
    onStatus: (FetchStatus) -> Unit,
): Boolean = addProduct(sku5, sku7, sku9, quantity, false) { status ->
    if (status is FetchStatus) onStatus(status)
}
