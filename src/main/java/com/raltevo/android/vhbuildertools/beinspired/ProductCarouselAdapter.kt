/*
 * Supplies tile views for at most the first six ProductItem entries. c maps each item's itemType
 * to a view-type constant, and g builds a SimpleViewHolder for dividers or a ProductGridViewHolder
 * around the tile layout. f fills only the product tiles. updateWishListState refreshes one item's
 * wishlist flag from wishListItemHelper in place, so any later f call for that position passes the
 * new flag to updateWishlistIcon.
 */
package com.raltevo.android.vhbuildertools.beinspired

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.imageloading.ImageOptions
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.productlist.ProductClickListener
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productlist.ProductLongClickListener
import com.raltevo.android.vhbuildertools.productlist.SimpleViewHolder
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.ProductItemBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import com.bumptech.glide.p
import com.bumptech.glide.c
import com.bumptech.glide.U
import com.bumptech.glide.k
import com.bumptech.glide.x
import com.bumptech.glide.N

/**
 * updateWishListState mutates the ProductItem objects in products, so the caller's instances
 * change too. wishListItemHelper defaults to the manager from WishlistManagerProvider.
 */
class ProductCarouselAdapter(
    val products: List<ProductItem>,
    val itemListener: ((ProductItem, Int) -> Unit),
    val wishListener: (ProductItem, Int, ProductGridViewHolder) -> Boolean,
    val showWishList: Boolean = true,
    val wishListItemHelper: WishListManager = WishlistManagerProvider.getWishlistManager()
) : m<x>() {
    /**
     * Only itemType 8 and 1 are special: 8 gives the divider type 2, 1 gives the carousel type,
     * and any other value, e.g. 0, gives the product type.
     */
    override fun c(position: Int): Int =
        when (products[position].itemType) {
            ELEMENT_TYPE_DIVIDER -> VIEW_TYPE_DIVIDER
            ELEMENT_TYPE_DESIGNER_CAROUSEL -> VIEW_TYPE_CAROUSEL
            else -> VIEW_TYPE_PRODUCT
        }

    override fun g(parent: RecyclerView, viewType: Int): x {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            VIEW_TYPE_CAROUSEL -> {
            val view = inflater.inflate(
                LayoutIds.item_product_tile_carousel,
                parent,
                false
            )
            // Clips the tile's children to its outline, so content stays inside a shaped
            // background.
            view.clipToOutline = true
            ProductGridViewHolder(view, itemListener, wishListener, showWishList)
            }

            VIEW_TYPE_DIVIDER -> SimpleViewHolder(
                ProductItemBinding.inflate(
                    inflater,
                    parent
                )
            )

            else -> {
                val view = inflater.inflate(
                    LayoutIds.item_product_tile_carousel,
                    parent,
                    false
                )
                view.clipToOutline = true
                ProductGridViewHolder(view, itemListener, wishListener, showWishList)
            }
        }
    }

    /**
     * Each call rebinds every field and listener from products[position], so nothing from a
     * previous product stays on the holder. Holders that are not ProductGridViewHolder are left
     * untouched.
     */
    override fun f(viewHolder: x, position: Int) {
        val product = products[position]
        if (viewHolder is ProductGridViewHolder) {
            with(viewHolder.binding) {
                productName.text = product.name
                price.text = product.displayPrice

                val savePrice: String? = product.savingPrice
                val wasPriceText: String? = product.wasPrice

                // The saving row and the was-price show only as a pair. If either value is null or
                // empty, e.g. savingPrice "5" with wasPrice null, both are hidden.
                if (savePrice.isNullOrEmpty() || wasPriceText.isNullOrEmpty()) {
                    priceSavingContainer.visibility = View.GONE
                    wasPrice.visibility = View.GONE
                } else {
                    priceSaving.text = product.savingPrice
                    priceSavingContainer.visibility = View.VISIBLE
                    wasPrice.text = product.wasPrice
                    wasPrice.visibility = View.VISIBLE
                }

                // Follows the holder's showWishlist, which was fixed from the adapter's
                // showWishList when g created the holder.
                val toggleVisibility =
                    if (viewHolder.showWishlist) View.VISIBLE else View.GONE
                wishlistToggle.visibility = toggleVisibility

                viewHolder.updateWishlistIcon(product.isInWishlist)

                // The image request starts from the application context of viewHolder.a_3's
                // context. It passes the URL, the default transition from ImageOptions, the
                // not-found error drawable, a default spinner from SpinnerFactory and mainImage
                // through the chain of calls.
                product.imageUrl.let {
                    com.bumptech.glide.a.d(viewHolder.a_3.context.applicationContext).p(product.imageUrl)
                        .c()
                        .U(ImageOptions.defaultTransition())
                        .k(DrawableRes.ic_error_image_not_found)
                        .x(
                            SpinnerFactory.createDefaultSpinner(
                                SpinnerFactory.instance,
                                viewHolder.a_3.context
                            )
                        )
                        .N(mainImage)
                }

                // The last argument selects which action the listener runs.
                root.setOnClickListener(ProductClickListener(viewHolder, product, 0))
                wishlistToggle.setOnClickListener(ProductClickListener(viewHolder, product, 1))
                root.setOnLongClickListener(ProductLongClickListener(0))
            }
        }
    }

    override fun a(): Int {
       // Caps the count at six whatever the list length: 10 products give 6, 3 give 3, and an
       // empty list gives 0.
       return products.size.coerceAtMost(6)
    }

    /**
     * Positions at or beyond products.size are ignored. Membership is read fresh by sku from
     * wishListItemHelper and written back into the ProductItem itself.
     */
    fun updateWishListState(position: Int) {
        if (position < products.size) {
            val productItem = products[position]
            val isInWishlist = wishListItemHelper.containsProduct(productItem.sku)
            // e is called only when the stored flag differs, so an unchanged item is left alone.
            if (productItem.isInWishlist != isInWishlist) {
                productItem.isInWishlist = isInWishlist
                e(position)
            }
        }
    }

    companion object {
        private const val ELEMENT_TYPE_DESIGNER_CAROUSEL = 1
        private const val ELEMENT_TYPE_DIVIDER = 8
        private const val VIEW_TYPE_CAROUSEL = 1
        /**
         * Equals VIEW_TYPE_CAROUSEL, so c returns 1 for both designer-carousel elements and
         * ordinary products, and g takes its carousel branch for both. The two branches build the
         * same holder.
         */
        private const val VIEW_TYPE_PRODUCT = 1
        private const val VIEW_TYPE_DIVIDER = 2
    }
}
