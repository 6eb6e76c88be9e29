package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/*
 * The stages of [WishlistViewModel]'s state: wishlist skus -> (sku, product) pairs -> screen items,
 * combined with the Be Inspired items, the expanded and busy skus and the loading flag.
 */

/** Each list of skus [upstream] gives, paired with its products ([WishlistViewModel.pairSkusWithDetails]). */
class ProductLoadFlow(
    private val upstream: Flow<List<Sku>>,
    private val viewModel: WishlistViewModel
) : Flow<List<Pair<Sku, ProductDetails>>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<Pair<Sku, ProductDetails>>>) {
        upstream.collect(ViewModelFlowCollector(collector as FlowCollector<Any?>, viewModel))
    }
}

/** The wishlist's screen items ([WishlistItem]) for each list of pairs [upstream] gives ([VariantItemMapper]). */
class ThrottledFlow(private val upstream: Flow<List<Pair<Sku, ProductDetails>>>) : Flow<List<WishlistItem>> {
    override suspend fun collect(collector: FlowCollector<List<WishlistItem>>) {
        upstream.collect(VariantItemMapper(collector))
    }
}

/**
 * The Be Inspired items the empty wishlist suggests. The view model reaches no source of them (its
 * ActRepository serves only promo banners), so it emits the empty list once; the screen then offers to
 * start shopping when nothing is saved.
 */
class DetailsBlock(
    @Suppress("unused") private val viewModel: WishlistViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (FlowCollector<List<BeInspiredItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<BeInspiredItem>>) {
        collector.emit(emptyList())
    }
}

/**
 * The screen state from the five sources the view model combines, by position: items, Be Inspired
 * items, expanded skus, busy skus, migrating flag ([CombineSelectionsLambda]).
 */
class WishlistStateCombiner(
    @Suppress("unused") private val viewModel: WishlistViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (Array<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(values: Array<Any?>): Any? = CombineSelectionsLambda().invoke(
        values[0] as List<WishlistItem>,
        values[1] as List<BeInspiredItem>,
        values[2] as List<Sku5>,
        (values[3] as List<Sku>).map { if (it is Sku7) it.toSku5() else it as Sku5 },
        values[4] as Boolean
    )
}

/**
 * Removes [sku5] from the wishlist ([WishlistSkuCoroutine]); [showErrorMessages] and [isCalledFromMoveToBag]
 * say whether a failure is shown and which busy list releases the sku afterwards.
 */
class ToggleWishlistTask(
    private val viewModel: WishlistViewModel,
    private val sku5: Sku5,
    private val showErrorMessages: Boolean,
    private val isCalledFromMoveToBag: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WishlistSkuCoroutine(viewModel, sku5, showErrorMessages, isCalledFromMoveToBag)()
    }
}

/** Removes from the wishlist the products [missing] that the product service no longer returns. */
class RemoveMissingProductsTask(
    private val viewModel: WishlistViewModel,
    private val missing: List<Sku5>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = RemoveSkusCoroutine(viewModel, missing)()
}

/** The products a product lookup returned: the result's value. */
internal val Success<*>.products: Any?
    get() = value

/** The product an option belongs to, as product lookups take it. */
internal fun Sku7.toProductIdentifier(): Sku5 = toSku5()

/** Deferred.await under its shrunk name. */
internal suspend fun <T> Deferred<T>.j(): T = await()
