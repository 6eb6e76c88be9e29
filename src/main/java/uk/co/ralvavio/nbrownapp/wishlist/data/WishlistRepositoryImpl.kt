/*
 * Keeps the current wishlist in a MutableStateFlow, mirrors changes to a remote wishlist service,
 * and stores the wishlist id locally only while the user is a guest. On construction it seeds the
 * state from a stored id and starts background loads. Add, replace and remove each build a request
 * from the current state and send it. The reply then goes through applyResponse, which checks the
 * status, rebuilds the item list, replaces the state, records the id as a crash key and updates
 * the stored id. In those three calls a failure is logged, converted with toNetworkFailure,
 * returned, and passed to the optional callback as an error.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data

import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.auth.AuthStateGuest
import com.raltevo.android.vhbuildertools.auth.AuthStateLoggedIn
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.errors.logException
import com.raltevo.android.vhbuildertools.helpers.toNetworkFailure
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.result.Result
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.storage.TokenStorage
import com.raltevo.android.vhbuildertools.text.fromParts
import com.raltevo.android.vhbuildertools.wishlist.WishlistData
import com.raltevo.android.vhbuildertools.wishlist.WishlistEntry as WishlistItem
import com.raltevo.android.vhbuildertools.wishlist.WishlistService
import com.raltevo.android.vhbuildertools.wishlist.WishlistUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.AddItemToWishlistRequest
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.RemoveItemsFromWishlistRequest
import uk.co.ralvavio.nbrownapp.wishlist.data.requests.UpdateItemInWishlistRequest

/**
 * Every network call here runs in the caller's coroutine, except the two loads started from init,
 * which run in the supplied scope.
 */
class WishlistRepositoryImpl(
    private val authRepository: AuthRepository,
    private val crashReportingService: CrashReportingService,
    val sharedPrefService: TokenStorage,
    private val wishlistService: WishlistService,
    brand: Brand,
    coroutineScope: CoroutineScope,
) : WishlistRepository {

    private val brandCode = brand.code

    /**
     * Null until a stored id is found or a successful response arrives; the read methods treat
     * null as an empty wishlist.
     */
    val wishlistState = MutableStateFlow<WishlistData?>(null)
    override val loadingState = MutableStateFlow(false)

    /**
     * With a stored id, the state is seeded with an empty item list, so containsItem and getItems
     * report nothing until loadWishlist finishes. fetchItems is launched even with no stored id,
     * and then sends a null id.
     */
    init {
        sharedPrefService.get(WISHLIST_ID_KEY)?.let { wishlistId ->
            wishlistState.value = WishlistData(
                wishlistId = wishlistId,
                items = emptyList(),
            )
            coroutineScope.launch { loadWishlist(wishlistId) }
        }
        coroutineScope.launch { fetchItems() }
    }

    /**
     * On failure the exception is only logged, and the seeded empty list stays as the state.
     */
    private suspend fun loadWishlist(wishlistId: String) {
        try {
            val response = wishlistService.getWishlistById(wishlistId, brandCode = brandCode)
            handleResponse(response)
        } catch (exception: Exception) {
            crashReportingService.logException(exception)
        }
    }

    /**
     * Gives the option-level sku when the item has one, otherwise its sku5.
     */
    private val List<WishlistItem>.skus: List<Sku>
        get() = map { item -> item.sku7 ?: item.sku5 }

    /**
     * Matches on sku5 only, so if two entries share a sku5, only the first is returned.
     */
    private fun List<WishlistItem>.findItem(sku5: Sku5): WishlistItem? {
        return firstOrNull { item -> item.sku5 == sku5 }
    }

    /**
     * Passes wasForceReplaced as false, so only addItems can report a forced replace.
     */
    private fun handleResponse(
        it: WishlistResponse,
        onResponseReceived: ((WishlistUpdated) -> Unit)? = null,
    ) {
        applyResponse(it, false, onResponseReceived)
    }

    override suspend fun addItems(
        items: List<Pair<Sku, Int>>,
        forceReplace: Boolean,
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
    ): Result<Unit, Throwable> {
        // A Sku5 is sent on its own with no option code; a Sku7 is split into its parent sku5 and
        // its option code.
        val productsToAdd = items.map { (sku, quantity) ->
            val (sku5Code, sku7Code) = when (sku) {
                is Sku5 -> sku to null
                is Sku7 -> sku.sku5 to sku
            }
            AddItemToWishlistRequest.Product(
                sku5Code = sku5Code,
                sku7Code = sku7Code?.optionCode,
                quantity = quantity,
            )
        }
        return try {
            // Only guests send their locally kept wishlist id
            val wishlistId = when (authRepository.authState.value) {
                is AuthStateLoggedIn -> null
                is AuthStateGuest -> wishlistState.value?.wishlistId
            }
            val request = AddItemToWishlistRequest(
                wishlistId = wishlistId,
                brandCode = brandCode,
                products = productsToAdd,
            )
            val response = wishlistService.addItemToWishlist(body = request)
            // forceReplace is not sent in the request; it only sets the flag on the Success
            // callback.
            applyResponse(
                response = response,
                wasForceReplaced = forceReplace,
                onResponseReceived = onResponseReceived,
            )
            Success(Unit)
        } catch (throwable: Exception) {
            crashReportingService.logException(throwable)
            // The callback gets an Error only when the failure has a message, but the failure
            // result is returned either way.
            val error = throwable.toNetworkFailure()
            error.exception.message?.let { message ->
                onResponseReceived?.invoke(WishlistUpdated.Error(message))
            }
            return error
        }
    }

    override suspend fun replaceItem(
        sku5: Sku5,
        replacementSku: Sku7,
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
    ): Result<Unit, Throwable> {
        return try {
            // require and error throw inside the try, so a mismatched sku or a missing item is
            // reported like a network failure.
            require(replacementSku.sku5 == sku5) {
                "Sku5 version of ${replacementSku.code} (${replacementSku.sku5.code}) " +
                    "must match provided Sku5 (${sku5.code})"
            }
            val wishlist = wishlistState.value ?: error("Wishlist is null")
            val existingItem =
                wishlist.items.findItem(sku5) ?: error(
                    "Sku5 (${sku5.code}) was not found in the wishlist, " +
                        "so cannot be replaced",
                )

            // The existing quantity goes out as offerNumber. The current option code is null when
            // the item is stored only as a sku5.
            val request = UpdateItemInWishlistRequest(
                siteId = brandCode,
                sku5 = sku5,
                offerNumber = existingItem.quantity,
                optionCode = existingItem.sku7?.optionCode,
                newOptionCode = replacementSku.optionCode,
            )
            val response = wishlistService.updateItemInWishlist(
                wishlistId = wishlist.wishlistId,
                body = request,
            )
            handleResponse(response, onResponseReceived)
            Success(Unit)
        } catch (throwable: Exception) {
            crashReportingService.logException(throwable)
            val error = throwable.toNetworkFailure()
            error.exception.message?.let { message ->
                onResponseReceived?.invoke(WishlistUpdated.Error(message))
            }
            return error
        }
    }

    /**
     * Returns an empty list when no wishlist is loaded.
     */
    override fun getItems(): List<Sku> {
        return wishlistState.value?.items?.skus.orEmpty()
    }

    private fun applyResponse(
        response: WishlistResponse,
        wasForceReplaced: Boolean = false,
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
    ) {
        // A status other than SUCCESS (case ignored), or a null or empty id, throws before any
        // state changes. The caller's catch then logs it and reports the error.
        if (!response.status.equals("SUCCESS", ignoreCase = true) || response.wishlistId.isNullOrEmpty()) {
            throw Exception("code: ${response.status} , message: ${response.message}")
        }
        val wishlistId = response.wishlistId
        // A null or blank option code leaves sku7 null; otherwise a Sku7 is built from the sku5
        // code and the option code. If the response has no items, the result is an empty list, so
        // the state is cleared.
        val items = response.items?.map { item ->
            WishlistItem(
                sku5 = item.sku5,
                sku7 = item.optionCode?.takeIf { it.isNotBlank() }?.let { optionCode ->
                    Sku7(fromParts(item.sku5.code, optionCode))
                },
                quantity = item.offerNumber,
            )
        }.orEmpty()
        wishlistState.value = WishlistData(
            wishlistId = wishlistId,
            items = items,
        )
        crashReportingService.logKey(WISHLIST_ID_KEY, wishlistId)
        // Only guests keep the wishlist id locally
        val localWishlistId = when (authRepository.authState.value) {
            is AuthStateLoggedIn -> null
            is AuthStateGuest -> wishlistId
        }
        sharedPrefService.save(WISHLIST_ID_KEY, localWishlistId)
        // Called only after the state and storage have been updated, so the callback sees the new
        // wishlist.
        onResponseReceived?.invoke(
            WishlistUpdated.Success(wasForceReplaced = wasForceReplaced),
        )
    }

    /**
     * A null wishlistId is passed straight to the service. On failure the Error carries
     * exception.message, which may be null, unlike the other mutating calls.
     */
    override suspend fun fetchWishlist(
        wishlistId: String?,
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
    ) {
        try {
            val wishlistResponse = wishlistService.getWishlist(
                wishlistId = wishlistId,
                brandCode = brandCode,
            )
            handleResponse(wishlistResponse, onResponseReceived)
        } catch (exception: Exception) {
            crashReportingService.logException(exception)
            onResponseReceived?.invoke(WishlistUpdated.Error(exception.message))
        }
    }

    /**
     * Reads the stored id on every call and never touches wishlistState. Only the status is
     * checked, not the id. Any failure yields an empty list, which looks the same to callers as an
     * empty wishlist.
     */
    override suspend fun fetchItems(): List<WishlistResponse.Item> {
        val id = sharedPrefService.get(WISHLIST_ID_KEY)
        return try {
            val wishlistResponse: WishlistResponse = wishlistService.getWishlist(
                wishlistId = id,
                brandCode = brandCode,
            )
            if (!wishlistResponse.status.equals("SUCCESS", ignoreCase = true)) {
                throw Exception(wishlistResponse.message)
            }
            wishlistResponse.items.orEmpty()
        } catch (exception: Exception) {
            crashReportingService.logException(exception)
            emptyList()
        }
    }

    /**
     * Skus not present in the wishlist are skipped. For example, removing [A, B] when only A is
     * present sends one product for A and succeeds.
     */
    override suspend fun removeItems(
        onResponseReceived: ((WishlistUpdated) -> Unit)?,
        sku5: List<Sku5>,
    ): Result<Unit, Throwable> {
        return try {
            val wishlist = wishlistState.value ?: error("Wishlist is null")

            val products = sku5.mapNotNull { sku5ToRemove ->
                val existingItem =
                    wishlist.items.findItem(sku5ToRemove) ?: return@mapNotNull null
                RemoveItemsFromWishlistRequest.Product(
                    sku5Code = existingItem.sku5,
                    sku7Code = existingItem.sku7?.optionCode,
                    quantity = existingItem.quantity,
                )
            }
            // Fails only when none of the given skus matched, including when the list is empty.
            check(products.isNotEmpty()) {
                "Sku5s (${sku5.map { it.code }}) was not found in the wishlist, so cannot be removed"
            }

            val request =
                RemoveItemsFromWishlistRequest(brandCode = brandCode, products = products)
            val response = wishlistService.removeItemsFromWishlist(
                wishlistId = wishlist.wishlistId,
                body = request,
            )
            handleResponse(response, onResponseReceived)
            Success(Unit)
        } catch (throwable: Exception) {
            crashReportingService.logException(throwable)
            val error = throwable.toNetworkFailure()
            error.exception.message?.let { message ->
                onResponseReceived?.invoke(WishlistUpdated.Error(message))
            }
            return error
        }
    }

    /**
     * Looks only at the in-memory state, so it returns false until a wishlist has loaded.
     */
    override fun containsItem(sku5: Sku5): Boolean {
        return wishlistState.value?.items.orEmpty().findItem(sku5) != null
    }

    private companion object {
        /**
         * The same key names the locally stored id and the crash-report key.
         */
        const val WISHLIST_ID_KEY = "wishlistId"
    }
}
