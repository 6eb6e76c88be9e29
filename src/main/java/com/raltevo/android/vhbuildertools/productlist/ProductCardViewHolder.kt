/*
 * Fills a product tile from one ProductItem and wires up its clicks. bindProduct sets the text,
 * prices, image, more-colours label and one of two rating styles. It sets the visibility of each
 * optional view in every branch, so a recycled holder keeps nothing from its last product. Taps on
 * the tile go to ProductItemClickListener with kind 0 and taps on the wishlist toggle with kind 1;
 * these call onItemClick or onWishlistClick with the bound position. A wishlist tap swaps the
 * toggle for a spinner until updateWishlistIcon posts a WishlistIconUpdater, which shows the
 * toggle again with the matching heart.
 */
package com.raltevo.android.vhbuildertools.productlist

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.imageloading.ImageOptions
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.ItemProductTileBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentGoldStarRatingView
import com.bumptech.glide.c
import com.bumptech.glide.U
import com.bumptech.glide.k
import com.bumptech.glide.x
import com.bumptech.glide.N

class ProductCardViewHolder(
    val binding: ItemProductTileBinding,
    val onItemClick: (String,String, Float?, Int) -> Unit,
    val onWishlistClick: (String,String,Float?,EventData, String?, ProductCardViewHolder) -> Boolean,
    val showBadge: Boolean = true,
    val useCompactRating: Boolean = false
) : RecyclerView.ViewHolder(binding.rootView) {

    fun bindProduct(product: ProductItem) {
        binding.productName.text = product.name
        binding.price.text = product.displayPrice

        val savingPrice = product.savingPrice
        val wasPrice = product.wasPrice

        binding.wasPrice.apply {
            // The was price and the saving row show only when both strings are non-empty; for
            // example, a wasPrice of "£30" with a null savingPrice hides both.
            if (!savingPrice.isNullOrEmpty() && !wasPrice.isNullOrEmpty()) {
                binding.priceSaving.text = savingPrice
                binding.priceSavingContainer.visibility = View.VISIBLE

                text = wasPrice
                visibility = View.VISIBLE
            } else {

                binding.priceSavingContainer.visibility = View.GONE
                visibility = View.GONE
            }
        }

        binding.wishlistToggle.visibility = if (showBadge) View.VISIBLE else View.GONE

        // The update is posted, so it runs after bindProduct returns. It also hides the wishlist
        // spinner, which clears any spinner left on a recycled tile by an earlier wishlist tap.
        updateWishlistIcon(product.isInWishlist)
        // Loading through the application context ties the image request to the application rather
        // than to an activity or fragment lifecycle.
        Glide
            .with(itemView.context.applicationContext)
            .load(product.imageUrl)
            .c()
            .U(ImageOptions.b())
            .k(DrawableRes.ic_error_image_not_found)
            .x(SpinnerFactory.createDefaultSpinner(itemView.context))
            .N(binding.mainImage)

        // Handle PLP Analytics events
        val position = product.positionForAnalytics ?: e()
        // The position is read once per bind and captured by both listeners, so a tap reports the
        // position from the most recent bind.
        itemView.setOnClickListener(
            ProductItemClickListener(this, product, position, 0)
        )

        itemView.setOnLongClickListener(ProductLongClickListener(1))

        binding.wishlistToggle.setOnClickListener(
            ProductItemClickListener(this, product, position, 1)
        )


        if (product.isMultipleColours) {
            binding.moreColoursAvailable.visibility = View.VISIBLE
            binding.moreColoursAvailable.setText(StringResources.more_colour_available)
        } else {
            binding.moreColoursAvailable.visibility = View.GONE
        }



        val rating = product.ratings
        val reviewCount = product.reviewCount

        // A rating of exactly 0f hides every rating view, including the review count, whatever
        // reviewCount holds.
        if (rating == 0f) {
            // hide all ratings
            binding.starRatingNew.visibility = View.GONE
            binding.starRating.visibility = View.GONE
            binding.starRatingCount.visibility = View.GONE
        } else if (useCompactRating) {
            // ======== NEW RATING =========
            binding.starRatingNew.visibility = View.VISIBLE
            binding.starRatingCount.visibility = View.VISIBLE

            binding.starRatingCount.text = "($reviewCount)"
            binding.starRatingNew.setFillFraction(rating)

            // The description is the plp_rating string followed by a space and the float; for
            // example, a rating of 4f appends " 4.0".
            val desc = itemView.context.getString(StringResources.plp_rating) + " $rating"
            binding.starRatingNew.contentDescription = desc

            // hide old view
            binding.starRating.visibility = View.GONE

        } else {
            // ======== OLD RATING =========
            binding.starRatingNew.visibility = View.GONE
            binding.starRatingCount.visibility = View.GONE
            binding.starRating.visibility = View.VISIBLE

            // For a nonzero rating, the star background must be a ClipDrawable and is clipped to
            // rating/5 of its 0 to 10000 level range: a rating of 3.5 gives 2000 × 3.5 = 7000,
            // which shows 70% of the stars.
            if (rating == 0f) {
                binding.starRating.background = ColorDrawable(Color.TRANSPARENT)
                binding.starRating.setImageResource(DrawableRes.star_rating_grey_filled)
            } else {
                (binding.starRating.background as ClipDrawable).level =
                    (10000 / 5.0f * rating).toInt()
            }

            val desc = itemView.context.getString(StringResources.plp_rating) + " $rating"
            binding.starRating.contentDescription = desc
        }
    }

    init {
        WishListManager.instance
    }

    /**
     * A new main-looper Handler lets this be called from any thread, and the icon change always
     * runs later on the main thread; kind 1 makes WishlistIconUpdater treat this holder as a
     * ProductCardViewHolder.
     */
    fun updateWishlistIcon(filled: Boolean) {
        Handler(Looper.getMainLooper()).post(WishlistIconUpdater(filled, this, 1))
    }
}
