package com.raltevo.android.vhbuildertools.wishlist2

import kotlinx.coroutines.channels.SendChannel
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

// Second names the wish list code of this package reads for members the classes hold under another
// name (a Kotlin function is not readable as a property, and the JVM getter names are taken).

/** The manager's repository ([WishListManager.getWishList]). */
internal val WishListManager.wishList: WishlistRepository
    get() = getWishList()

/** The skus on the wishlist ([WishlistRepository.getItems]). */
internal val WishlistRepository.items: List<Sku>
    get() = getItems()

/** [value] as a [Sku7] or a [Sku5] by its format, or null when it is neither. */
internal fun Sku.Companion.parseSku(value: String): Sku? =
    runCatching { Sku7(value) }.getOrNull() ?: runCatching { Sku5(value) }.getOrNull()

/** Offers [element] to the channel without suspending (trySend, the name the manager calls). */
internal fun <E> SendChannel<E>.t(element: E) = trySend(element)
