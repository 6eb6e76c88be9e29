/*
 * Supplies a grid RecyclerView with product tiles, placeholder tiles, a promo banner and a loading
 * item, all kept in items and told apart by viewType. The constructor requires a
 * GridLayoutManager, derives loadMoreThreshold from its span count, and attaches an
 * InfiniteScrollListener and a ProductSpanSizeLookup that are both given this adapter. Callers
 * fill items, for example through addProducts, then call insertPromoBanner, which repositions the
 * banner and sets pendingPosition. The scroll listener reads loadingMore, pendingPosition and
 * items to decide when to call loadMoreListener.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.databinding.ViewDataBinding
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.productlist.CompactViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.promo.PromoBannerCallback
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.sorting.ProductSummary
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.viewbinding.ItemDummyProductTileBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemProductTileBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemProductlistEndBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemPromoBannerBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

internal class ProductListAdapter(
    val items: ArrayList<PlpProductViewModel> = arrayListOf(),
    var promoInserted: Boolean = false,
    val loadMoreListener: (Int) -> Unit,
    val onItemClickListener: (String, String, Float, Int) -> Unit,
    val onWishListClickListener: (String, String, Float, EventData, String, ProductCardViewHolder) -> Boolean,
    val promoBannerCallback: PromoBannerCallback,
    val promoBanner: ProductSummary?,
    recyclerView: RecyclerView,
    val wishListItemHelper: WishListManager = WishListManager.getInstance()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts true and this adapter never sets it false, so InfiniteScrollListener requests nothing
     * until other code clears it.
     */
    var loadingMore = true
    /**
     * Item total the scroll listener keeps loading toward; at -1, or any value not above zero,
     * paging is off until insertPromoBanner sets it.
     */
    var pendingPosition: Int = -1
    /**
     * One shared viewType 3 instance, so addLoadingItem and the scroll listener's contains check
     * refer to the same object.
     */
    val loadingItem = PlpProductViewModel(3)
    val loadMoreThreshold: Int

    init {
        loadingMore = true
        if (recyclerView.layoutManager !is GridLayoutManager) {
            throw RuntimeException("Error - Product recycler only works with grid layout")
        }
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        // E.g. a 2-span grid gives 2 * 7 + 1 = 15, so loading starts when the last visible
        // position is within 15 of the item count.
        loadMoreThreshold = layoutManager.spanCount * 7 + 1
        recyclerView.addOnScrollListener(InfiniteScrollListener(this, layoutManager))
        layoutManager.spanSizeLookup = ProductSpanSizeLookup(this, layoutManager)
    }

    override fun getItemCount() = items.size

    /**
     * No branch in onCreateViewHolder handles viewType 3, so the loading item falls through to the
     * list-end layout.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val productTitleModel = item.productTitleModel
        val promoBannerModel = item.promoBanner

        // Only a product tile holder with a product model, or a banner holder with a banner model,
        // is bound; any other holder is left as inflated.
        if (holder is ProductCardViewHolder && productTitleModel != null) {
            holder.bindProduct(productTitleModel)
        } else if (holder is PromoBannerViewHolder && promoBannerModel != null) {
            holder.bind(promoBannerModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflaterHelper.from(parent, "parent")

        // 4: product tile, 5: promo banner, 8: placeholder tile, anything else: list end
        return when (viewType) {
            4 -> {
                val binding = ItemProductTileBinding.inflate(inflater, parent)
                // Read on each tile creation, so a change to the reviewsRead flag affects only
                // holders created afterwards.
                val useCompactRating = StringFormatter.isFlagSet(AppContextHolder.instance, "reviewsRead")
                ProductCardViewHolder(
                    binding = binding,
                    itemClickListener = onItemClickListener,
                    wishListClickListener = onWishListClickListener,
                    useCompactRating = useCompactRating
                )
            }

            5 -> {
                val binding = ViewDataBinding.inflateInternal<ItemPromoBannerBinding>(
                    inflater, LayoutIds.item_promo_banner, parent, false, null
                )
                PromoBannerViewHolder(binding, promoBannerCallback)
            }

            8 -> {
                val binding = ItemDummyProductTileBinding.inflate(inflater, parent)
                CompactViewHolder(binding)
            }

            else -> {
                val binding = ItemProductlistEndBinding.inflate(inflater, parent)
                BindingViewHolder(binding)
            }
        }
    }

    fun addLoadingItem() {
        // Appends the loading item only when the list is empty or its last item is not viewType 3,
        // so repeated scroll events add it once; notifyDataSetChanged rebinds every row.
        if (items.isNotEmpty() && items.last().viewType != 3 || items.isEmpty()) {
            items.add(loadingItem)
            notifyDataSetChanged()
        }
    }

    /**
     * Re-places the promo banner and returns whether one was added. E.g. productsNumber 40 with a
     * promoBanner gives pendingPosition 41, while a null promoBanner leaves it at 40.
     */
    fun insertPromoBanner(productsNumber: Int): Boolean {
        promoInserted = false
        val firstPromoBannerItem =
            items.firstOrNull { it.viewType == 5 }
        if (firstPromoBannerItem != null) {
            val firstPromoBannerIndex = items.indexOf(firstPromoBannerItem)
            // Kind 0 makes FilterPredicate call PromoBannerPredicate, so every viewType 5 item is
            // dropped, not only the first.
            items.removeIf(
                FilterPredicate(
                    target = PromoBannerPredicate,
                    kind = 0
                )
            )
            notifyItemRangeRemoved(firstPromoBannerIndex, 1)
        }
        if (productsNumber > 0 && !promoInserted && promoBanner != null) {
            // Index 2 needs at least two items and two products; otherwise the banner goes last,
            // e.g. one product gives [product, banner].
            if (items.size >= 2 && productsNumber >= 2) {
                items.add(2, PlpProductViewModel(5, promoBanner = promoBanner))
            } else items.add(PlpProductViewModel(5, promoBanner = promoBanner))
            promoInserted = true
            val newPromoBannerItem = items.firstOrNull { it.viewType == 5 }
            val newIndex = items.indexOf(newPromoBannerItem)
            notifyItemRangeInserted(newIndex, 1)
        }
        // The banner counts toward items.size, which the scroll listener compares with
        // pendingPosition, so one is added for it.
        pendingPosition = promoInserted.let { inserted ->
            if (inserted) {
                productsNumber + 1
            } else productsNumber
        }
        return promoInserted
    }
    companion object {
        @JvmStatic
        fun addProducts(products: ArrayList<PlpProductViewModel>, items: List<ProductItem>?) {
            if (items != null) {
                items.forEach {
                    products.add(PlpProductViewModel(4, it))
                }
            } else {
                val placeHolderList = arrayListOf<ProductItem>()
                repeat(4) {
                    placeHolderList.add(
                        ProductItem(
                            productCode = "",
                            brandName = "",
                            name = "",
                            listPrice = 0F,
                            promotionalMessage = "",
                            productImageUrl = "",
                            null,
                            null,
                            false,
                            0F,
                            0,
                            false
                        )
                    )
                }
                placeHolderList.forEach {
                    products.add(
                        PlpProductViewModel(
                            8,
                            it
                        )
                    )
                }
            }
        }
    }

    }
