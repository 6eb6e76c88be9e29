package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import android.view.View
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.raltevo.android.vhbuildertools.featureflags.isFeatureEnabled
import com.raltevo.android.vhbuildertools.review.HelpfulCriticalAdapter
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewSectionBinder
import com.raltevo.android.vhbuildertools.reviews.ReviewsHandlerHelper
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewbinding.CheckoutSectionsBinding
import com.raltevo.android.vhbuildertools.viewbinding.HeaderBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.OrderDetailsBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselSectionBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductDetailBinding
import com.raltevo.android.vhbuildertools.viewbinding.QualityValueRatingBinding
import com.raltevo.android.vhbuildertools.viewbinding.RatingBarRow
import com.raltevo.android.vhbuildertools.viewbinding.ReviewRatingBinding
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSecondaryRatingsBinding
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSummaryBinding
import com.raltevo.android.vhbuildertools.viewbinding.ZaldenexHeaderBinding
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentageBlackStarRatingWithSpacingView

/*
 * The names ProductScreenObserver (the page's observer) uses for the page's members and views,
 * joined to the page's own: its helpers and adapters, and the sections of its bindings.
 */

/** The page's click listener by click id (PdpClickListener: 10 opens all reviews, 11..15 filter by 5..1 stars). */
typealias FragmentClickListener = PdpClickListener

/** Binds the loaded product ([ProductDetailsFragment.setupProductDetails]). */
fun ProductDetailsFragment.bindProductDetails(product: com.raltevo.android.vhbuildertools.productmodels.ProductDetails2) =
    setupProductDetails(product)

/** The details rows and reviews the page's sheets show. */
val ProductDetailsFragment.productDetailsRenderer: ReviewsHandlerHelper get() = moreReviewsHelper

/** The reviews section's adapter factory. */
val ProductDetailsFragment.reviewSectionBinder: ReviewSectionBinder get() = reviewAdapterFactory

/** The review photos of the page's reviews section. */
val ProductDetailsFragment.reviewImageAdapter: PhotoAdapter2
    get() = checkNotNull(photoCarouselHelper) { "set up with the view" }

/** The review photos of the new-reviews sheet. */
val ProductDetailsFragment.bottomSheetReviewImageAdapter: PhotoAdapter2
    get() = checkNotNull(reviewImageHelper) { "set up with the view" }

/** The new-reviews sheet's helpful/critical pair. */
val ProductDetailsFragment.bottomSheetHelpfulCriticalAdapter: HelpfulCriticalAdapter
    get() = checkNotNull(helpfulReviewsAdapter) { "set up with the view" }

/** The new-reviews sheet's top reviews. */
val ProductDetailsFragment.bottomSheetTopReviewsAdapter: ReviewsAdapter
    get() = checkNotNull(reviewsAdapter) { "set up with the view" }

/** Text or a string resource, as text ([TextOrResId.resolve]). */
fun TextOrResId.asString(context: Context): String = resolve(context)

/** Whether the page shows the new reviews (the `reviewsReadEnabled` layout variable). */
val ProductCarouselSectionBinding.showNewReviews: Boolean? get() = isEmpty

/**
 * The page's loading shimmers. Guessed order: the binding keeps five unnamed shimmers, taken here
 * as image, price, description, colour and size.
 */
val ProductCarouselSectionBinding.sflImage: ShimmerFrameLayout get() = firstShimmer
val ProductCarouselSectionBinding.sflPrice: ShimmerFrameLayout get() = secondShimmer
val ProductCarouselSectionBinding.sflDescription: ShimmerFrameLayout get() = thirdShimmer
val ProductCarouselSectionBinding.sflColour: ShimmerFrameLayout get() = fourthShimmer
val ProductCarouselSectionBinding.sflSize: ShimmerFrameLayout get() = fifthShimmer

/** The recommendations section and its layout. */
val ProductCarouselSectionBinding.recommendationsContainer: View get() = root.findViewById(R.id.recommendations_container)
val ProductCarouselSectionBinding.recommendationsLayout: View get() = root.findViewById(R.id.recommendations_layout)

/** A section shown or hidden as a whole. */
class SectionContainer(val container: View)

/** The review summary section. */
val ProductCarouselSectionBinding.layoutReviewSummary: SectionContainer
    get() = SectionContainer(root.findViewById(R.id.layout_review_summary))

/** The header's review counts (include_pdp_bottom_options: tv_review_counts and tv_review_counts_new). */
class ProductHeaderCounts(val reviewCountText: TextView, val reviewCountNewText: TextView)

val ProductCarouselSectionBinding.layoutProductHeader: ProductHeaderCounts
    get() = ProductHeaderCounts(
        footerBinding.root.findViewById(R.id.tv_review_counts),
        footerBinding.root.findViewById(R.id.tv_review_counts_new),
    )

/** The read-reviews section (item_read_reviews). */
val ProductCarouselSectionBinding.layoutReadReview: OrderDetailsBinding get() = itemBinding

/** Its overall rating (average text and stars). */
val OrderDetailsBinding.layoutOverallRating: ReviewRatingBinding get() = reviewRating
val ReviewRatingBinding.ratingText: TextView get() = averageText
val ReviewRatingBinding.ratingStars: PercentageBlackStarRatingWithSpacingView get() = starRating

/** Its quality and value stars. */
val OrderDetailsBinding.layoutQualityValue: QualityValueRatingBinding get() = qualityValueRating
val QualityValueRatingBinding.qualityStars: PercentageBlackStarRatingWithSpacingView get() = qualityBlackStarRating
val QualityValueRatingBinding.valueStars: PercentageBlackStarRatingWithSpacingView get() = valueBlackStarRating

/** Its fit rating row and the divider above it. */
val OrderDetailsBinding.layoutFitRating: ReviewSecondaryRatingsBinding get() = secondaryRatings
val ReviewSecondaryRatingsBinding.container: View get() = rootView
val ReviewSecondaryRatingsBinding.fitRatingBar: PercentBlackStarRatingViewNoStarSpacing get() = fitRating
val OrderDetailsBinding.fitDivider: View get() = secondaryRatings.fitDivider

/** Its recommended-percentage text and its container (the section's subtitle and root). */
val OrderDetailsBinding.recommendedText: TextView get() = subtitleView
val OrderDetailsBinding.reviewsContainer: View get() = root

/** Star views take a rating out of 5 as the fraction of their stars filled. */
fun PercentageBlackStarRatingWithSpacingView.setRating(rating: Float) = setFillFraction(rating / 5f)
fun PercentBlackStarRatingViewNoStarSpacing.showRating(rating: Float) = setFillFraction(rating / 5f)

/** The new-reviews sheet's rating header: the summary with its five star-count bars. */
val CheckoutSectionsBinding.layoutRatingBarHeader: ReviewSummaryBinding get() = footerSection
val ReviewSummaryBinding.ratingBars: ProductDetailBinding get() = ratingBreakdown

/** The five bars, by the rating each row shows (StarsPercentageBinding's labels, bindReviewSummary's counts). */
val ProductDetailBinding.fiveStarBar: RatingBarRow get() = sizeGuideContainer
val ProductDetailBinding.fourStarBar: RatingBarRow get() = reviewsExtraContainer
val ProductDetailBinding.threeStarBar: RatingBarRow get() = reviewsContainer
val ProductDetailBinding.twoStarBar: RatingBarRow get() = deliveryInfoContainer
val ProductDetailBinding.oneStarBar: RatingBarRow get() = descriptionContainer
val RatingBarRow.container: View get() = clRoot

/** The new-reviews sheet's title bar, photo row and lists. */
val CheckoutSectionsBinding.layoutToolbar: ZaldenexHeaderBinding get() = header
val CheckoutSectionsBinding.layoutReviewImages: SectionContainer get() = SectionContainer(layoutReviewImageRecycler.photosContainer)
val CheckoutSectionsBinding.seeAllReviewsButton: View get() = submitButton
val CheckoutSectionsBinding.helpfulCriticalList: View get() = rvHelpfulCriticalReviews
val CheckoutSectionsBinding.topReviewsList: View get() = rvReviews

/** AsyncListDiffer.submitList under its shrunk name. */
fun <T> androidx.recyclerview.widget.AsyncListDiffer<T>.b(list: List<T>?, commitCallback: Runnable?) =
    submitList(list, commitCallback)

/** ListAdapter.submitList under its shrunk name. */
fun <T : Any, VH : androidx.recyclerview.widget.RecyclerView.ViewHolder> com.raltevo.android.vhbuildertools.a8.m1<T, VH>.l(list: List<T>?) =
    submitList(list)

/** The variant's code row (its 7-character variant code). */
val com.raltevo.android.vhbuildertools.productmodels.ProductVariant.code: String? get() = productVariantCode

/** The variant's images: the hero image first, then the alternatives. */
val com.raltevo.android.vhbuildertools.productmodels.ProductVariant.images: com.raltevo.android.vhbuildertools.productmodels.ProductImages?
    get() = variantImage
val com.raltevo.android.vhbuildertools.productmodels.ProductImages.mainImage: String? get() = heroImage
val com.raltevo.android.vhbuildertools.productmodels.ProductImages.additionalImages: List<String> get() = altImages

/** The saving shown under the price: the amount when there is one, else nothing. */
fun com.raltevo.android.vhbuildertools.cart.AmountFormatter.formatSaving(amount: Float): String =
    if (amount > 0f) format(amount) else ""

/** The rating summary and bars of the page's reviews section (include_review_bars, looked up on each read). */
val ProductDetailsFragment.reviewBarsViewHolder: ReviewBarsViews
    get() = ReviewBarsViews(binding.root.findViewById(uk.co.ralvavio.nbrownapp.R.id.layout_review_bars))

/** The new-reviews sheet's top reviews (kept with the page's other review rows). */
var ProductDetailsFragment.otherProducts: List<com.raltevo.android.vhbuildertools.reviews2.Review>
    get() = moreReviewsHelper.topReviews
    set(value) {
        moreReviewsHelper.topReviews = value
    }

/** The carousels' click and product setters, for their Kotlin properties. */
fun com.raltevo.android.vhbuildertools.carousel.ui.CarouselContract.setOnProductClicked(
    listener: (com.raltevo.android.vhbuildertools.productlist.ProductItem, Int) -> Unit,
) {
    onProductClicked = listener
}

fun com.raltevo.android.vhbuildertools.carousel.ui.CarouselContract.setOnWishlistClicked(
    listener: (com.raltevo.android.vhbuildertools.productlist.ProductItem, Int, com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder) -> Boolean,
) {
    onWishlistClicked = listener
}

fun com.raltevo.android.vhbuildertools.carousel.ui.CarouselContract.setProducts(
    title: String?,
    subtitle: String?,
    products: List<com.raltevo.android.vhbuildertools.productlist.ProductItem>,
) = bindProducts(title, subtitle, products)

fun uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView.setOnThumbnailClickListener(listener: (() -> Unit)?) {
    onThumbnailClickListener = listener
}

fun uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView.setOnGetMoreListener(listener: (() -> Unit)?) {
    onGetMoreListener = listener
}

/** The product carousel's binding and its "see all" action ([uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView.showAction]). */
fun uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView.getBinding() = binding
val uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView.carouselBinding get() = binding
fun uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView.showSeeAllButton(
    itemCount: Int,
    action: com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction,
) = showAction(itemCount, action)

/** The see-all action of a product carousel: the carousel's products as a product list ([NavigateToPlpLambda]). */
@Suppress("FunctionName")
internal fun GoToBagAction(fragment: ProductDetailsFragment, model: PdpCarouselModel): () -> Unit =
    NavigateToPlpLambda(fragment, model)

/** The product carousel's title. */
val com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselBinding.titleText: android.widget.TextView get() = title

/** The summary's stars take a rating out of 5 as the fraction of their stars filled. */
fun uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing.setRating(rating: Float) =
    setFillFraction(rating / 5f)

/** A carousel's product click: opens the product ([ProductClickAction]). */
@Suppress("FunctionName")
internal fun ProductOpenHandler(model: PdpCarouselModel, fragment: ProductDetailsFragment): (com.raltevo.android.vhbuildertools.productlist.ProductItem, Int) -> Unit =
    ProductClickAction(model, fragment)

/** A carousel's wishlist heart: saves or removes the product ([CarouselItemBindLambda]). */
@Suppress("FunctionName")
internal fun ProductSelectHandler(
    fragment: ProductDetailsFragment,
    model: PdpCarouselModel,
): (com.raltevo.android.vhbuildertools.productlist.ProductItem, Int, com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder) -> Boolean =
    CarouselItemBindLambda(fragment, model)

/**
 * Builds the size selector's cells for a variant: one per size the product has in the variant's
 * colour, in the product's variant order, each out of stock when that variant is out of stock for
 * good, priced as that variant, and marked recommended when it is the size fit advice recommends.
 */
object SizeOptionsBuilder {
    fun buildSizeOptions(
        variant: com.raltevo.android.vhbuildertools.productmodels.ProductVariant,
        product: com.raltevo.android.vhbuildertools.productmodels.ProductDetails2,
        recommendedSize: String?,
    ): List<SizeColourSelectorOptionObject> =
        product.variants
            .filter { it.colour == variant.colour && !it.size.isNullOrEmpty() }
            .distinctBy { it.size }
            .map {
                SizeColourSelectorOptionObject(
                    isOutOfStock = it.outOfStockNotReturning == true,
                    displayName = it.size.orEmpty(),
                    thumbnailUrl = null,
                    isRecommendedSize = !recommendedSize.isNullOrEmpty() && it.size == recommendedSize,
                    price = it.price,
                    wasPrice = it.wasPrice,
                )
            }

    /**
     * The colour selector's cells ([ProductDetailViewModel.zaldenexSizesState], which the colour sheet
     * lists): one per colour of the product, in the product's variant order, out of stock when every
     * variant of that colour is out of stock for good, priced as its first variant. No thumbnail
     * (the product service gives no swatch image).
     */
    fun buildColourOptions(
        product: com.raltevo.android.vhbuildertools.productmodels.ProductDetails2,
    ): List<SizeColourSelectorOptionObject> =
        product.variants
            .filter { !it.colour.isNullOrEmpty() }
            .groupBy { it.colour.orEmpty() }
            .map { (colour, variants) ->
                SizeColourSelectorOptionObject(
                    isOutOfStock = variants.all { it.outOfStockNotReturning == true },
                    displayName = colour,
                    thumbnailUrl = null,
                    price = variants.first().price,
                    wasPrice = variants.first().wasPrice,
                )
            }
}

/** The page's size cell builder. */
val ProductDetailViewModel.sizeOptionsBuilder: SizeOptionsBuilder get() = SizeOptionsBuilder

/** A size cell's size. */
val SizeColourSelectorOptionObject.sizeName: String get() = displayName

/** Binds the review photos of [display] to a section's photo row ([ReviewSectionBinder.bindReviewPhotos]). */
fun ReviewSectionBinder.bindReviewImages(binding: HeaderBindingBase, adapter: PhotoAdapter2, display: com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay) =
    bindReviewPhotos(binding, adapter, display)

/** The photos the last [bindReviewImages] showed. */
val ReviewSectionBinder.reviewImages: List<com.bazaarvoice.bvandroidsdk.Photo> get() = displayedPhotos

/** The rating header of the new-reviews sheet: the summary and its star bars ([ReviewSectionBinder.bindReviewSummary]). */
fun ReviewSectionBinder.Companion.bindRatingHeader(binding: ReviewSummaryBinding, display: com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay) =
    bindReviewSummary(binding, display)

/**
 * The add-to-bag loading end's refresh as the suspend block the observer launches: after the
 * delay the shimmer toggle waits, [loading] becomes the shimmer state ([ShimmerToggleSuspendLambda]).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RefreshSuspendLambda(
    fragment: ProductDetailsFragment,
    loading: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ShimmerToggleSuspendLambda(fragment, loading).invoke() }

/** The Be Inspired carousel's thumbnail click: opens the image gallery on the look's thumbnail. */
@Suppress("FunctionName")
fun ImageSelectedHandler(fragment: ProductDetailsFragment, model: PdpCarouselModel): () -> Unit =
    { fragment.openGalleryAt(0, listOfNotNull(model.thumbnail)) }

/**
 * Whether the product page hides its size list (remote config). The key is a guess, named like the
 * page's other feature flags; unset means shown.
 */
fun com.raltevo.android.vhbuildertools.features.FeatureFlags.isSizeListHidden(): Boolean =
    com.raltevo.android.vhbuildertools.productrepository.AppContextHolder.remoteConfig.isFeatureEnabled("feature_pdp_size_list_hidden")
