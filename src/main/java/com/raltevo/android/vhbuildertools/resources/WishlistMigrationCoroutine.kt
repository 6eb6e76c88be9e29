package com.raltevo.android.vhbuildertools.resources

import com.raltevo.android.vhbuildertools.injection.i0
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.database.WishListItem
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Moves the wish list kept on the device ([items], the rows left after the start-up cleanup) to
 * the wishlist service: each item goes to the application's wishlist repository with its offer
 * number, as a [Sku7] when its 7 digit sku is one, else as the [Sku5] of its product. Items
 * neither sku reads as are left out. A failure is logged, not rethrown.
 */
class WishlistMigrationCoroutine(
    private val application: MainApplication,
    private val items: List<WishListItem>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val skus = items.mapNotNull { item ->
            val sku: Sku = runCatching { Sku7(item.sku7) }.getOrNull()
                ?: runCatching { Sku5(item.sku5.take(5)) }.getOrNull()
                ?: return@mapNotNull null
            sku to item.offerNumber
        }
        if (skus.isEmpty()) return
        try {
            val repository = (application.f() as i0).getWishlistRepo().get()
            repository.addItems(skus, false, null)
        } catch (e: Exception) {
            ErrorReporter.logError(e, "wishlist_module")
        }
    }
}
