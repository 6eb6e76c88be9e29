/*
 * Backs the home feed RecyclerView: items live in an AsyncListDiffer, each row's view type comes
 * from the item's own viewType or else its itemType string, and onCreateViewHolder builds the
 * matching holder. The click, wishlist, search and service-data callbacks passed to the
 * constructor go straight to the holders that need them, so the adapter handles no clicks itself.
 * Video holders are released when recycled or detached. updateWishlistStates resyncs wishlist
 * flags in place, and removeItem drops a row by submitting a copy of the list.
 */
package com.raltevo.android.vhbuildertools.homefeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory
import com.raltevo.android.vhbuildertools.cta.CallToActionViewHolder
import com.raltevo.android.vhbuildertools.cta.FreeFormatItemViewHolder
import com.raltevo.android.vhbuildertools.cta.ImageItemFallbackViewHolder
import com.raltevo.android.vhbuildertools.cta.ImageItemViewHolder
import com.raltevo.android.vhbuildertools.cta.StyledTextViewHolder
import com.raltevo.android.vhbuildertools.cta.TextItemViewHolder
import com.raltevo.android.vhbuildertools.carousel3.BannerCarouselViewHolder
import com.raltevo.android.vhbuildertools.carousel3.BannerViewHolder
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder
import com.raltevo.android.vhbuildertools.carousel3.CarouselTitleViewHolder
import com.raltevo.android.vhbuildertools.carousel3.InfluencerCarouselViewHolder
import com.raltevo.android.vhbuildertools.carousel3.PlaceholderViewHolder
import com.raltevo.android.vhbuildertools.carousel3.ProductCarouselViewHolder
import com.raltevo.android.vhbuildertools.carousel3.ProductCarouselViewHolder2
import com.raltevo.android.vhbuildertools.carousel3.RecentlyViewedCarouselViewHolder
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
import com.raltevo.android.vhbuildertools.carousel3.ViewOnlyViewHolder
import com.raltevo.android.vhbuildertools.homedata.ServiceData
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.viewbinding.CallToActionBinding
import com.raltevo.android.vhbuildertools.viewbinding.CtaTwoButtonsBinding
import com.raltevo.android.vhbuildertools.viewbinding.DescriptionItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.DummyHomePageBinding
import com.raltevo.android.vhbuildertools.viewbinding.FreeFormatImageBinding
import com.raltevo.android.vhbuildertools.viewbinding.HeaderImageItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.InfluencerCarouselBinding
import com.raltevo.android.vhbuildertools.viewbinding.StyledTextItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.ViewBannerBinding
import com.raltevo.android.vhbuildertools.viewutil.VideoViewHolder
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView
import uk.co.ralvavio.nbrownapp.screens.influencer.HsInfluencerImageCarouselView

class HomeScreenAdapter(
    val bannerClickHandler: (HomeScreenItem, ServiceData?, EventData) -> Unit,
    val ctaClickHandler: (HomeScreenItem, ServiceData, EventData, String) -> Unit,
    val carouselItemClickHandler: (ProductItem, Int, HomeScreenItem, ServiceData) -> Unit,
    val carouselWishlistHandler: (ProductItem, Int, HomeScreenItem, ProductGridViewHolder) -> Boolean,
    val serviceDataRequiredHandler: () -> Unit,
    val actionPlpHandler: (String, java.util.ArrayList<ProductItem>, ServiceData) -> Unit,
    val searchServiceRepository: SearchRepository,
    val wishListItemHelper: WishListManager = WishListManager.getWishlistManager(),
    val screenName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // id shared by the image and influencer carousel view holders
    val trackingSessionId = PaymentLinkFactory.getInstance().generateId()

    /**
     * The differ notifies this adapter when a list is committed; since submitList diffs in the
     * background, currentList can trail a just-submitted list.
     */
    val asyncListDiffer = AsyncListDiffer(this, HomeItemDiffCallback(this))

    /** [asyncListDiffer]. */
    val differ: AsyncListDiffer<HomeScreenItem>
        get() = asyncListDiffer

    /** The items shown, as [asyncListDiffer] last committed them. */
    val currentList: List<HomeScreenItem>
        get() = asyncListDiffer.currentList

    /**
     * An explicit viewType always wins; only when it is null is itemType mapped, e.g. viewType
     * null with itemType "videoBanner" gives VIEW_TYPE_VIDEO_BANNER.id, and an unknown itemType
     * gives -1, which onCreateViewHolder turns into an empty View.
     */
    override fun getItemViewType(position: Int): Int {
        asyncListDiffer.currentList[position].viewType?.let {
            return it.id
        }
        val itemType = asyncListDiffer.currentList[position].itemType
        return when (itemType) {
            "singleBanner" -> HomeViewType.VIEW_TYPE_BANNER.id
            "recentlyViewedCarousel" -> HomeViewType.VIEW_TYPE_RECENTLY_VIEWED.id
            "bloomreachCarousel" -> HomeViewType.VIEW_TYPE_BLOOMREACH_CAROUSEL.id
            "imageCarousel" -> HomeViewType.VIEW_TYPE_IMAGE_CAROUSEL.id
            "videoBanner" -> HomeViewType.VIEW_TYPE_VIDEO_BANNER.id
            "skuCarousel" -> HomeViewType.VIEW_TYPE_SKU_CAROUSEL.id
            "influencerCarousel" -> HomeViewType.VIEW_TYPE_INFLUENCER_CAROUSEL.id
            else -> -1
        }
    }

    /**
     * Only holders implementing CarouselItemBinder get the item here; other holders receive
     * nothing from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = asyncListDiffer.currentList[position]
        if (holder is CarouselItemBinder) {
            holder.bind(item)
        }

        // Runs on every bind of these rows, so the handler can fire many times while the user
        // scrolls back and forth.
        if (item.itemType == "recentlyViewedCarousel" || item.itemType == "skuCarousel") {
            serviceDataRequiredHandler.invoke()
        }

        // Set after binding, each time the row is bound.
        if (holder is VideoBannerViewHolder) {
            holder.screenName = screenName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HomeViewType.VIEW_TYPE_BANNER.id -> {
                BannerViewHolder(
                    ViewBannerBinding.inflate(inflater, parent),
                    bannerClickHandler
                )
            }

            // Given full width and wrapped height as RecyclerView layout params, because the view
            // is built in code rather than inflated against the parent.
            HomeViewType.VIEW_TYPE_RECENTLY_VIEWED.id -> {
                val productCarouselView = ProductCarouselView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                RecentlyViewedCarouselViewHolder(
                    productCarouselView,
                    bannerClickHandler,
                    carouselItemClickHandler,
                    carouselWishlistHandler,
                    actionPlpHandler
                )
            }

            HomeViewType.VIEW_TYPE_SKU_CAROUSEL.id -> {
                val productCarouselView = ProductCarouselView(parent.context)
                ProductCarouselViewHolder2(
                    productCarouselView,
                    carouselItemClickHandler,
                    carouselWishlistHandler,
                    actionPlpHandler
                )
            }

            // Also gets a search loader over this adapter and a reference to removeItem, so the
            // holder can fetch its own products and drop its row from the list.
            HomeViewType.VIEW_TYPE_BLOOMREACH_CAROUSEL.id -> {
                val productCarouselView = ProductCarouselView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
                ProductCarouselViewHolder(
                    productCarouselView,
                    bannerClickHandler,
                    carouselItemClickHandler,
                    carouselWishlistHandler,
                    LoadSearchItemsLambda(this),
                    ::removeItem,
                    actionPlpHandler
                )
            }

            // Shares trackingSessionId with the influencer carousel, so both report under one id
            // for the adapter's life.
            HomeViewType.VIEW_TYPE_IMAGE_CAROUSEL.id -> BannerCarouselViewHolder(
                ImageCarouselView(parent.context),
                trackingSessionId,
                bannerClickHandler
            )

            // Inflated with attachToRoot false because RecyclerView attaches the view itself; the
            // holder type is CarouselTitleViewHolder, so the VideoBannerViewHolder branch in
            // onBindViewHolder does not apply to it.
            HomeViewType.VIEW_TYPE_VIDEO_BANNER.id -> {
                val viewVideo = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.view_video_banner, parent, false)
                CarouselTitleViewHolder(viewVideo)
            }

            // The binding is bound to the custom view itself, and the same view is passed as the
            // holder's root.
            HomeViewType.VIEW_TYPE_INFLUENCER_CAROUSEL.id -> {
                val influencerView = HsInfluencerImageCarouselView(parent.context)
                InfluencerCarouselViewHolder(
                    InfluencerCarouselBinding.bind(influencerView),
                    influencerView,
                    bannerClickHandler,
                    trackingSessionId
                )
            }

            HomeViewType.VIEW_TYPE_HEADER_IMAGE.id -> ImageItemViewHolder(
                HeaderImageItemBinding.inflate(inflater, parent),
            )

            HomeViewType.VIEW_TYPE_TITLE.id -> StyledTextViewHolder(
                StyledTextItemBinding.inflate(inflater, parent)
            )

            HomeViewType.VIEW_TYPE_DESC.id -> TextItemViewHolder(
                DescriptionItemBinding.inflate(
                    inflater,
                    parent
                )
            )

            HomeViewType.VIEW_TYPE_IMAGE.id -> ImageItemFallbackViewHolder(
                FreeFormatImageBinding.inflate(inflater, parent),
            )

            // Single and double CTA rows both forward clicks to ctaClickHandler.
            HomeViewType.VIEW_TYPE_CTA_BTN.id -> {
                val view = inflater.inflate(
                    LayoutIds.item_cta_btn,
                    parent,
                    false
                )
                CallToActionViewHolder(
                    CallToActionBinding.bind(view),
                    ctaClickHandler
                )
            }

            HomeViewType.VIEW_TYPE_CTA_TWO_BTNS.id -> {
                val view = inflater.inflate(LayoutIds.item_cta_two_buttons, parent, false)
                FreeFormatItemViewHolder(
                    CtaTwoButtonsBinding.bind(view),
                    ctaClickHandler
                )
            }

            HomeViewType.DUMMY_HOME_PAGE_VIEW.id -> PlaceholderViewHolder(
                DummyHomePageBinding.inflate(inflater, parent),
            )

            else -> {
                // Catches -1 and any id not listed above, so an unrecognised item still takes a
                // row, drawn as a blank View.
                val view = View(parent.context)
                ViewOnlyViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * Frees a video holder's player when RecyclerView recycles its view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is VideoViewHolder) {
            holder.release()
        }
    }

    /**
     * Also releases on detach, so playback stops as soon as the row scrolls off screen; a holder
     * that is detached and then recycled is released twice.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is VideoViewHolder) {
            holder.release()
        }
    }

    /**
     * Checks each product carousel row against the wishlist and redraws only rows where some flag
     * changed; e.g. a carousel of three products where one was just wishlisted gets its flag
     * flipped and a single notifyItemChanged.
     */
    fun updateWishlistStates() {
        for (i in 0 until itemCount) {
            when (getItemViewType(i)) {
                HomeViewType.VIEW_TYPE_RECENTLY_VIEWED.id,
                HomeViewType.VIEW_TYPE_SKU_CAROUSEL.id,
                HomeViewType.VIEW_TYPE_BLOOMREACH_CAROUSEL.id -> {
                    // Flags are changed on the product objects already held in the current list
                    // rather than by submitting a new list, so notifyItemChanged is what makes the
                    // row redraw.
                    val prodList = asyncListDiffer.currentList[i].products
                    var updateCarousel = false
                    for (j in prodList.indices) {
                        val prod = prodList[j]
                        val inList = wishListItemHelper.isInWishlist(prod.productId)
                        if (prod.isInWishlist != inList) {
                            prod.isInWishlist = inList
                            updateCarousel = true
                        }
                    }
                    if (updateCarousel) {
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * indexOf matches by equals and only the first match is removed; an item not in the list
     * leaves everything unchanged.
     */
    fun removeItem(item: HomeScreenItem) {
        val currentList = asyncListDiffer.currentList
        val index = currentList.indexOf(item)
        if (index != -1) {
            // The list is copied because the differ's currentList cannot be modified, and
            // submitting the copy animates the removal once the diff is done.
            val updatedList = ArrayList(currentList)
            updatedList.removeAt(index)
            asyncListDiffer.submitList(updatedList)
        }
    }
}
