package uk.co.ralvavio.nbrownapp.wishlist.data

import com.raltevo.android.vhbuildertools.result.Result
import com.raltevo.android.vhbuildertools.wishlist.WishlistUpdated
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * The customer's wishlist on the wishlist service ([WishlistRepositoryImpl]): the items it holds,
 * and adding, replacing and removing them. [onResponseReceived] hears each change's outcome.
 */
interface WishlistRepository {
    /** True while a request to the wishlist service is running. */
    val loadingState: MutableStateFlow<Boolean>

    /** Adds each sku with its offer number; [forceReplace] replaces an item already there. */
    suspend fun addItems(
        items: List<Pair<Sku, Int>>,
        forceReplace: Boolean,
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
    ): Result<Unit, Throwable>

    /** Replaces the item of product [sku5] by the option [replacementSku]. */
    suspend fun replaceItem(
        sku5: Sku5,
        replacementSku: Sku7,
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
    ): Result<Unit, Throwable>

    /** The skus on the wishlist as last fetched. */
    fun getItems(): List<Sku>

    suspend fun fetchWishlist(wishlistId: String?, onResponseReceived: ((WishlistUpdated) -> Unit)?)

    suspend fun fetchItems(): List<WishlistResponse.Item>

    suspend fun removeItems(
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
        sku5: List<Sku5>,
    ): Result<Unit, Throwable>

    fun containsItem(sku5: Sku5): Boolean
}
