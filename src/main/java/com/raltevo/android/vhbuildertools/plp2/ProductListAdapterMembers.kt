package com.raltevo.android.vhbuildertools.plp2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.ProductSummary
import com.raltevo.android.vhbuildertools.viewbinding.ItemProductTileBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

// The product list screen names [ProductListAdapter]'s members and constructor parameters
// differently from the adapter; each name below is the adapter's own member under the caller's name.

/**
 * Builds the product grid's adapter with the screen's names for its parameters: [products] are the
 * rows, [paginate] asks for the next page, [addToCart] opens a tapped product, [openModal] toggles
 * a product's wishlist heart, and [promoViewModel] is the promo banner to insert (none when null).
 * With [showPagingLoader] the paging loader row is added below the rows.
 */
internal fun ProductListAdapter(
    products: ArrayList<PlpProductViewModel>,
    showPagingLoader: Boolean = false,
    paginate: (Int) -> Unit,
    addToCart: (String, String, Float, Int) -> Unit,
    openModal: (String, String, Float, EventData, String, ProductCardViewHolder) -> Boolean,
    promoCallback: PromoBannerCallback,
    promoViewModel: ProductSummary?,
    recyclerView: RecyclerView
): ProductListAdapter = ProductListAdapter(
    items = products,
    loadMoreListener = paginate,
    onItemClickListener = addToCart,
    onWishListClickListener = openModal,
    promoBannerCallback = promoCallback,
    promoBanner = promoViewModel,
    recyclerView = recyclerView
).also { if (showPagingLoader) it.addLoadingItem() }

/** Whether the promo banner row is in the list ([ProductListAdapter.promoInserted]). */
internal var ProductListAdapter.hasPromoBanner: Boolean
    get() = promoInserted
    set(value) {
        promoInserted = value
    }

/** The rows the list will hold once every page is loaded ([ProductListAdapter.pendingPosition]). */
internal var ProductListAdapter.totalCount: Int
    get() = pendingPosition
    set(value) {
        pendingPosition = value
    }

/** Whether a page is being loaded, which holds back further page requests ([ProductListAdapter.loadingMore]). */
internal var ProductListAdapter.isLoading: Boolean
    get() = loadingMore
    set(value) {
        loadingMore = value
    }

/** The wishlist the hearts are drawn from ([ProductListAdapter.wishListItemHelper]). */
internal val ProductListAdapter.wishListManager: WishListManager
    get() = wishListItemHelper

/** Whether more products remain to load than the list holds, so the paging loader should show. */
internal fun ProductListAdapter.shouldShowPagingLoader(totalResults: Int): Boolean =
    items.count { it.viewType == 4 } < totalResults

/** A page came back with no products: nothing was inserted, so the rows are redrawn as they are. */
internal fun ProductListAdapter.onEmptyPage() = notifyDataSetChanged()

/** [ProductItem.isInWishlist], as the screen names it. */
var ProductItem.isWishListed: Boolean
    get() = isInWishlist
    set(value) {
        isInWishlist = value
    }

// R8 names of RecyclerView members the screen calls.

/** Adapter.notifyDataSetChanged. */
internal fun RecyclerView.Adapter<*>.d() = notifyDataSetChanged()

/** Adapter.notifyItemChanged. */
internal fun RecyclerView.Adapter<*>.e(position: Int) = notifyItemChanged(position)

/** Adapter.mObservable: the adapter's change notifications under their shrunk names. */
internal val RecyclerView.Adapter<*>.a_3: AdapterChanges
    get() = AdapterChanges(this)

/** The change notifications of [adapter] under the names of RecyclerView's AdapterDataObservable. */
internal class AdapterChanges(private val adapter: RecyclerView.Adapter<*>) {
    /** notifyItemRangeInserted. */
    fun e(positionStart: Int, itemCount: Int) = adapter.notifyItemRangeInserted(positionStart, itemCount)
}

/** LayoutManager.getItemCount. */
internal fun RecyclerView.LayoutManager.C(): Int = itemCount

/** LinearLayoutManager.findFirstVisibleItemPosition. */
internal fun LinearLayoutManager.N0(): Int = findFirstVisibleItemPosition()

/** LayoutManager.mHeight: the laid-out height. */
internal val RecyclerView.LayoutManager.o: Int
    get() = height

/** [ProductListAdapter.loadingMore], as the error handler names it. */
internal var ProductListAdapter.isLoadingMore: Boolean
    get() = loadingMore
    set(value) {
        loadingMore = value
    }

/** [ProductListAdapter.pendingPosition] ([totalCount]), as the error handler names it; -1 stops paging. */
internal var ProductListAdapter.highlightedPosition: Int
    get() = pendingPosition
    set(value) {
        pendingPosition = value
    }

/** [ProductListAdapter.promoInserted] ([hasPromoBanner]), as the error handler names it. */
internal var ProductListAdapter.hasMorePages: Boolean
    get() = promoInserted
    set(value) {
        promoInserted = value
    }

/** Redraws every row (notifyDataSetChanged). */
internal fun ProductListAdapter.refresh() = notifyDataSetChanged()

/** [ProductListAdapter.addProducts]: appends [products] as tiles, or placeholder tiles when null. */
internal fun ProductListAdapter.Companion.replaceItems(items: ArrayList<PlpProductViewModel>, products: List<ProductItem>?) =
    addProducts(items, products)

/**
 * A product tile holder with the grid adapter's listeners: [itemClickListener] opens the tapped
 * product and [wishListClickListener] toggles its wishlist heart. A tile without a price reports 0.
 */
internal fun ProductCardViewHolder(
    binding: ItemProductTileBinding,
    itemClickListener: (String, String, Float, Int) -> Unit,
    wishListClickListener: (String, String, Float, EventData, String, ProductCardViewHolder) -> Boolean,
    useCompactRating: Boolean
): ProductCardViewHolder = ProductCardViewHolder(
    binding = binding,
    onItemClick = { sku, name, price, index -> itemClickListener(sku, name, price ?: 0f, index) },
    onWishlistClick = { sku, name, price, eventData, offerNumber, holder ->
        wishListClickListener(sku, name, price ?: 0f, eventData, offerNumber.orEmpty(), holder)
    },
    useCompactRating = useCompactRating
)

/**
 * A product in the grid adapter's terms, as its placeholder tiles are built: [productCode] is the
 * sku, [listPrice] the price, [promotionalMessage] the offer number and [productImageUrl] the
 * image. The tile has no brand line, so [brandName] is not kept, and the displayed price is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ProductItem(
    productCode: String,
    brandName: String,
    name: String,
    listPrice: Float,
    promotionalMessage: String?,
    productImageUrl: String,
    wasPrice: String?,
    savingPrice: String?,
    isInWishlist: Boolean,
    ratings: Float,
    reviewCount: Int,
    isMultipleColours: Boolean
): ProductItem = ProductItem(
    imageUrl = productImageUrl,
    name = name,
    displayPrice = "",
    price = listPrice,
    sku = productCode,
    offerNumber = promotionalMessage,
    wasPrice = wasPrice,
    savingPrice = savingPrice,
    isInWishlist = isInWishlist,
    ratings = ratings,
    reviewCount = reviewCount,
    isMultipleColours = isMultipleColours
)
