/*
 * Shows a list of mixed items (a header, look cards and a video banner) by mapping each item's
 * viewType() to a holder and filling that holder from the item. Counts, view types and binding all
 * read the AsyncListDiffer's current list, so a submitted list takes effect only after its diff
 * finishes. Look cards load their picture with Glide and size it from the display width minus
 * margins. They also fill a product carousel whose clicks go to trackers built around the holder.
 * Video banner holders start their video in h and release it in i.
 */
package com.raltevo.android.vhbuildertools.beinspired

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import androidx.recyclerview.widget.x

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.beinspiredimage.LookImageLoadListener
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredHeaderItem
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredInfluencerPlpItem
import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredProductItem
import com.raltevo.android.vhbuildertools.productlist2.BindingViewHolder
import com.raltevo.android.vhbuildertools.productlist2.CardViewHolder
import com.raltevo.android.vhbuildertools.beinspiredviews.EmptyViewHolder
import com.raltevo.android.vhbuildertools.beinspiredviews.LookImageInteractionListener
import com.raltevo.android.vhbuildertools.productlist2.ProductClickTracker
import com.raltevo.android.vhbuildertools.productlist2.ProductTabBinder
import com.raltevo.android.vhbuildertools.productlist2.WishListViewHolder
import com.raltevo.android.vhbuildertools.callbacks.BeInspiredCallback
import com.raltevo.android.vhbuildertools.imageoptions.ImageOptions
import com.raltevo.android.vhbuildertools.cart.WishlistCompanionHolder
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.resources.Dimens
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.BeInspiredTitleBinding
import com.raltevo.android.vhbuildertools.viewbinding.ItemBeInspiredLookBinding
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.bumptech.glide.c
import com.bumptech.glide.p
import com.bumptech.glide.E
import com.bumptech.glide.N
import com.bumptech.glide.P
import com.bumptech.glide.U
import com.bumptech.glide.k
import com.bumptech.glide.x

@Suppress("LongMethod", "ComplexMethod")
class BeInspiredAdapter(
    val callback: BeInspiredCallback,
    val analyticsService: AnalyticsService
) : m<x>() {
    /**
     * The item callback decides reuse: BeInspiredDiffCallback never matches viewType 1 items, so
     * each submitted list removes and reinserts every look card rather than keeping it.
     */
    val differ = AsyncListDiffer(this, BeInspiredDiffCallback())
    override fun a(): Int {
        return differ.currentList.size
    }

    override fun c(position: Int): Int {
        return differ.currentList[position].viewType()
    }

    /**
     * Only VideoBannerViewHolder instances react, and loadVideo here pairs with release in i
     * below.
     */
    override fun h(holder: x) {
        if (holder is VideoBannerViewHolder) {
            holder.loadVideo()
        }
    }

    override fun i(holder: x) {
        if (holder is VideoBannerViewHolder) {
            holder.release()
        }
    }

    override fun g(parent: RecyclerView, viewType: Int): x {
        val inflater = LayoutInflaterHelper.inflaterFor(parent, "parent")
        // The cases match the companion constants; an unknown value is logged and gets an
        // EmptyViewHolder wrapping a blank View rather than failing.
        val holder: x = when (viewType) {
            BE_INSPIRED_TITLE -> {
                BindingViewHolder(BeInspiredTitleBinding.inflate(inflater, parent))
            }

            BE_INSPIRED_ITEM -> {
                WishListViewHolder(
                    ItemBeInspiredLookBinding.inflate(inflater, parent),
                    callback,
                    analyticsService
                )
            }

            BE_INSPIRED_VIDEO_BANNER -> {
                CardViewHolder(
                    inflater.inflate(
                        LayoutIds.view_video_banner,
                        parent,
                        false
                    )
                )
            }

            else -> {
                Logger.instance.d("unexpected item type in BeInspiredAdapter")
                EmptyViewHolder(View(parent.context))
            }
        }
        return holder
    }

    override fun f(holder: x, position: Int) {
        // Each branch needs both the holder class and the item class to match; any other pairing
        // only logs.
        val item = differ.currentList[position]
        if (holder is BindingViewHolder && item is BeInspiredHeaderItem) {
            holder.binding.beInspiredTitle.text = item.title
            holder.binding.beInspiredDesc.text = item.description
        } else if (holder is WishListViewHolder && item is BeInspiredProductItem) {
            // When holder.e() is zero or below, the method returns early and every view keeps what
            // the holder's previous binding put there.
            if (holder.e() <= 0) {
                return
            }
            holder.binding.lookPosition.text = item.look.position().toString()
            holder.binding.lookTitle.text = item.title
            holder.binding.lookSubtitle.text = item.subtitle
            val imageView = holder.binding.lookMainPicture
            imageView.setBeInspiredImageInteractionListener(
                LookImageInteractionListener(holder, item)
            )
            val placeholder = SpinnerFactory.createDefaultSpinner(SpinnerFactory.instance, imageView.context)

            // The spinner replaces whatever image the recycled view showed until the Glide request
            // below delivers.
            imageView.lookMainImage.setImageDrawable(placeholder)

            val context = holder.a.context
            val cornerRadius = context.resources.getDimension(Dimens.be_inspired_corner_radius).toInt()

            val imageUrl = WishlistCompanionHolder.companion.resolveUrl(item.look.imagePath())
            val products = item.look.products()
            // The request chain takes the resolved URL, the default transition, the error
            // drawable, a second fresh spinner, rounded corners of cornerRadius pixels and a
            // LookImageLoadListener holding the look's products, and is then aimed at the inner
            // lookMainImage.
            val request = com.bumptech.glide.a.d(imageView.context)
                .p(imageUrl)
                .c()
                .U(ImageOptions.defaultTransition())
                .k(DrawableRes.ic_error_image_not_found)
                .x(
                    SpinnerFactory.createDefaultSpinner(
                        SpinnerFactory.instance,
                        imageView.context
                    )
                )
                .E(RoundedCorners(cornerRadius))
                .P(LookImageLoadListener(imageView, products))

            request.N(imageView.lookMainImage)
            // Width comes from the whole display, not from parent, so the card is sized as if it
            // spans the screen minus margin_large on each side.
            val wm = holder.a.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            wm.defaultDisplay.getSize(size)
            val fixedMargins =
                holder.a.context.resources.getDimension(Dimens.margin_large) * 2
            // Example: a 1080 px display and a margin_large of 16 px give 1080 - 32 = 1048 px
            // wide; an aspectRatio of 1.25 makes the height 1310 px, and a null ratio keeps it
            // square at 1048.
            val width = size.x - fixedMargins.toInt()
            val factor = item.look.aspectRatio() ?: 1.0

            imageView.layoutParams.let {
                it.width = width
                it.height = (imageView.layoutParams.width * factor).toInt()
                // Reassigning layoutParams instead of only mutating them makes the view request a
                // layout with the new size.
                imageView.layoutParams = it
            }
            val productList = item.look.products()
            // A null tabTitle becomes an empty string, and that same value goes to the wishlist
            // binder and the carousel title.
            val tabTitle = item.look.tabTitle() ?: ""
            val headline = item.look.headline()
            val subheadline = item.look.subheadline()
            val productCarousel = holder.binding.beInspiredCarousel
            productCarousel.setOnProductClicked(
                ProductClickTracker(
                    holder,
                    item.title
                )
            )
            productCarousel.setOnWishlistClicked(
                ProductTabBinder(holder, tabTitle, item.title)
            )
            // Entries whose product() is null are dropped, so the carousel can show fewer products
            // than the look lists, while the image load listener got the unfiltered list.
            val carouselProducts = productList.mapNotNull { beInspiredProductItem ->
                beInspiredProductItem.product()
            }

            productCarousel.setTabTitle(tabTitle)
            productCarousel.bind(
                headline,
                subheadline,
                carouselProducts
            )
        } else if (holder is CardViewHolder && item is BeInspiredInfluencerPlpItem) {
            // Layout position: the pre-layout one when set, else the current one.
            val position = if (holder.g == -1) holder.c else holder.g
            if (position <= 0) return

            // eventSource and the fixed screen name are set even when the banner has no video; in
            // that case bind2 is skipped.
            holder.eventSource = item.banner.eventSource()
            holder.screenName = "SHOP THE LOOK"
            item.banner.video()?.let {
                holder.bind2(it)
            }
        } else {
            // This is also reached for holders created for unknown view types.
            Logger.instance.d("Unable to bind influencer plp item as it doesn't match the expected view holder")
        }
    }

    /**
     * These must equal the values items return from viewType(); BeInspiredDiffCallback also
     * hard-codes 1, the BE_INSPIRED_ITEM value.
     */
    companion object {
        private const val BE_INSPIRED_TITLE = 0
        private const val BE_INSPIRED_ITEM = 1
        private const val BE_INSPIRED_VIDEO_BANNER = 2
    }
}
