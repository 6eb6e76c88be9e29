/*
 * Routes values from observed streams into the product details screen. Each ProductScreenObserver
 * instance is built with a fixed type tag, and its single method d casts the incoming value to the
 * type that tag expects. It then writes the result into view model state, adapters or views owned
 * by fragment. Most branches act only when fragment.F() returns true. The only state kept between
 * calls is scrollTrackingListener, which lets a later carousel emission detach the scroll listener
 * added by an earlier one. The tag must match the stream it observes, because a value of another
 * type makes the cast in that branch throw.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselContract
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.features.FeatureFlags
import com.raltevo.android.vhbuildertools.g6.g0
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsItem
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsLineBreakItem
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsTableRowItem
import com.raltevo.android.vhbuildertools.productdetails.ProductDetailsTitleItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewSectionBinder
import com.raltevo.android.vhbuildertools.reviewlist.ReviewItem
import com.raltevo.android.vhbuildertools.reviews.HelpfulCriticalItem
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.viewutils.stopShimmers
import com.zaldenex.sdk.android.models.connection.TFAPIResponse
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * fragment supplies every view, view model and adapter written here. type picks exactly one branch
 * of d for the life of the instance, so one instance serves one stream.
 */
class ProductScreenObserver(
    val fragment: ProductDetailsFragment,
    val type: Int,
) : g0<Any?> {
    /**
     * Set only in the product-carousel case of branch 6. It is kept so the next emission can
     * remove the listener this instance added to productsRecycler before adding another; otherwise
     * each emission would leave one more listener attached.
     */
    private var scrollTrackingListener: ScrollTrackingListener? = null

    /**
     * Called once per emitted value. Branches 5, 8 and the default cast to a non-null
     * ResultWrapper, so a null value there throws. The other branches accept null through nullable
     * casts.
     */
    override fun d(value: Any?) {
        when (type) {
            0 -> {
                // `data!!` throws if a null product is emitted while the checks pass. With ZaldeNex
                // enabled, binding is left to branch 2 so the product is bound once the ZaldeNex
                // response arrives.
                val data = value as ProductDetails2?
                if (fragment.F() && !fragment.productViewModel.isZaldenexEnabled) {
                    fragment.bindProductDetails(data!!)
                }
            }

            // Rebuilds all variant-dependent state: prices, images, the description and details
            // list, size options and messages. It needs both the emitted variant and the product
            // already held in productState. If either is missing, only an error is posted, and the
            // later visibility steps in this branch still run.
            1 -> {
                val variant = value as ProductVariant?
                if (fragment.F()) {
                    val viewModel = fragment.productViewModel
                    // The product supplies the shared text fields and specification rows, while
                    // the variant supplies price, images, code and sizes.
                    val product = viewModel.productState.d()
                    if (variant != null && product != null) {
                        viewModel.priceState.k(viewModel.productTextFormatter.formatPrice(variant.price))
                        // stockState receives the was-price text, which is built from both the old
                        // and the current price.
                        viewModel.stockState.k(
                            viewModel.productTextFormatter.formatWasPrice(variant.wasPrice, variant.price)
                        )
                        // The saving is a plain subtraction, e.g. wasPrice 50 and price 35 give
                        // formatSaving(15).
                        viewModel.savingState.k(
                            viewModel.productTextFormatter.formatSaving(variant.wasPrice - variant.price)
                        )
                        // The main image goes first, followed by the additional images in their
                        // given order.
                        val images = variant.images
                        val productImages = ArrayList<String>()
                        // A missing main image adds an empty string here, which the filter on the
                        // next lines then drops.
                        productImages.add(images?.mainImage ?: "")
                        images?.additionalImages?.let { productImages.addAll(it) }
                        val productList = ArrayList<String>()
                        // Empty URLs are removed, e.g. mainImage null with additional ["a", "b"]
                        // gives productImages ["", "a", "b"] and productList ["a", "b"].
                        productImages.forEach { if (it.isNotEmpty()) productList.add(it) }
                        val current = viewModel.imagesState.d()
                        // Two containsAll checks compare the lists as sets, so order and
                        // duplicates are ignored. ["a", "b"] against a current ["b", "a"] posts
                        // nothing, while a null current value makes the first check non-true and
                        // always posts.
                        if (current?.containsAll(productList) != true || !productList.containsAll(
                                current ?: emptyList()
                            )
                        ) {
                            viewModel.imagesState.k(productList)
                        }
                        val descriptionItems = viewModel.productListState
                        // The details list is rebuilt from scratch on each variant emission, so
                        // earlier items are never carried over.
                        val details = ArrayList<ProductDetailsItem>()
                        details.add(ProductDetailsTitleItem(0, TextOrResId(StringResources.description)))
                        // The seven product text fields are passed in a fixed order, and that call
                        // order is the order of their items in the list.
                        ProductDetailViewModel.addSpannedText(
                            product.description,
                            details
                        )
                        ProductDetailViewModel.addSpannedText(
                            product.features,
                            details
                        )
                        ProductDetailViewModel.addSpannedText(
                            product.fabric,
                            details
                        )
                        ProductDetailViewModel.addSpannedText(
                            product.care,
                            details
                        )
                        ProductDetailViewModel.addSpannedText(
                            product.fit,
                            details
                        )
                        ProductDetailViewModel.addSpannedText(
                            product.dimensions,
                            details
                        )
                        ProductDetailViewModel.addSpannedText(
                            product.additionalInfo,
                            details
                        )
                        // A line break separates the text section from the "details" table, which
                        // opens with its own title item.
                        details.add(ProductDetailsLineBreakItem())
                        details.add(ProductDetailsTitleItem(0, TextOrResId(StringResources.details)))
                        // The variant code row is added only when the variant has a code.
                        variant.code?.let {
                            details.add(
                                ProductDetailsTableRowItem(
                                    TextOrResId(StringResources.product_variant_code),
                                    it
                                )
                            )
                        }
                        // A specification row is skipped when its name is null or empty, or when
                        // its value is empty after tags are removed.
                        product.specificationRows?.forEach {
                            val title = it.name
                            // A row with no properties or no value is treated as "", which the
                            // check below then skips.
                            val content = it.properties?.value ?: ""
                            // Strip HTML tags from the specification value
                            val strippedContentCaps = content.replace(Regex("<.*?>"), " ").trim()
                            if (!title.isNullOrEmpty() && strippedContentCaps.isNotEmpty()) {
                                details.add(
                                    ProductDetailsTableRowItem(
                                        TextOrResId(title),
                                        strippedContentCaps
                                    )
                                )
                            }
                        }
                        descriptionItems.k(details)
                        // The response held in loadingState provides the size passed to
                        // buildSizeOptions. Null is passed when there is no response yet.
                        val productsResponse =
                            viewModel.loadingState.d()
                        val availableSizes = viewModel.sizeOptionsBuilder.buildSizeOptions(
                            variant,
                            product,
                            productsResponse?.getSize()
                        )
                        // With exactly one size option, such as a one-size item, that size is
                        // selected without user input.
                        if (availableSizes.size == 1) {
                            viewModel.selectionState.k(availableSizes[0].sizeName)
                        }
                        viewModel.sizeState.k(availableSizes)
                        // The selector is shown only when the feature flag allows it and at least
                        // one size option exists.
                        viewModel.isSizeSelectorVisible.k(
                            !FeatureFlags.isSizeListHidden() && availableSizes.isNotEmpty()
                        )
                        // True only when a size is selected and it equals the size in the ZaldeNex
                        // response.
                        viewModel.isZaldeNexSizeSelected.k(
                            !(viewModel.selectionState.d() as CharSequence?).isNullOrEmpty() &&
                                    viewModel.loadingState.d()?.getSize() == viewModel.selectionState.d()
                        )
                        // wishlistState holds the unit price text. It is empty only when unitPrice
                        // is exactly 0F, and any other value, even a tiny one, is formatted.
                        viewModel.wishlistState.k(
                            if (variant.unitPrice == 0F) "" else
                                viewModel.productTextFormatter.formatUnitPrice(variant.unitPrice)
                        )
                        // The delivery message wins when present and is inserted into
                        // deliveryMessageFormat. Otherwise the availability message is used, or ""
                        // if that is null too.
                        viewModel.promoState.k(
                            if (variant.deliveryMessage.isNullOrEmpty()) variant.availabilityMessage ?: "" else
                                String.format(
                                    viewModel.productTextFormatter.deliveryMessageFormat,
                                    variant.deliveryMessage
                                )
                        )
                    } else {
                        // A missing variant or product is reported as GENERAL_ERROR wrapped in a
                        // ResultWrapper on colourState.
                        viewModel.colourState.k(ResultWrapper(BagError.GENERAL_ERROR))
                    }
                    // The container is hidden only when both lists are non-null and empty. If
                    // either list is null its size is null, the test fails, and the pre-draw
                    // listener is added instead.
                    if ((fragment.productViewModel.recommendedState.d() as List<*>?)?.size == 0 &&
                        (fragment.productViewModel.sizeState.d() as List<*>?)?.size == 0
                    ) {
                        fragment.binding.recommendationsContainer.visibility = View.GONE
                    } else {
                        // A new ProductPreDrawListener is registered on each variant emission that
                        // reaches this path.
                        fragment.binding.recommendationsLayout.viewTreeObserver.addOnPreDrawListener(
                            ProductPreDrawListener(fragment)
                        )
                    }
                    val promotionSlot = fragment.deliveryPromotionSlotViewHolder
                    // The promotion slot only shows when there is no price or delivery message
                    val hasMessage =
                        !(fragment.productViewModel.wishlistState.d() as CharSequence?).isNullOrEmpty() ||
                                !(fragment.productViewModel.promoState.d() as CharSequence?).isNullOrEmpty()
                    // The slot shows only when it is enabled and both the unit-price text and the
                    // promo text read back here are empty.
                    promotionSlot.slotView.visibility =
                        if (promotionSlot.isEnabled && !hasMessage) View.VISIBLE else View.GONE
                    // If the variant is null, its size is null, so the selection is cleared unless
                    // it is already null. A selected size that differs from the variant's size is
                    // also cleared.
                    if (variant?.size != fragment.productViewModel.selectionState.d()) {
                        fragment.productViewModel.selectionState.k(null)
                    }
                }
            }

            // Handles the ZaldeNex response. It binds the product here when branch 0 did not,
            // guarded by hasLoadedProduct so the product is bound at most once through this path.
            2 -> {
                val productsResponse = value as TFAPIResponse?
                if (fragment.F()) {
                    val product = fragment.productViewModel.productState.d()
                    if (product != null && !fragment.hasLoadedProduct) {
                        fragment.bindProductDetails(product)
                    }
                    // A null response leaves the size button as it was.
                    if (productsResponse != null) {
                        // A non-empty size in the response switches the button to edit mode with
                        // the edit text. An empty size gives default mode and default text.
                        val includesSize = productsResponse.getSize().isNotEmpty()
                        val buttonText = fragment.getString(
                            if (includesSize) StringResources.tf_button_edit_text else
                                StringResources.tf_button_default_text
                        )
                        val onClick = ZaldeNexButtonClickHandler(fragment, productsResponse)
                        val helper = fragment.sizeBottomSheetHelper
                        // The helper's mode, text and click handler are all set before isShown is
                        // turned on.
                        helper.isEditMode = includesSize
                        helper.text = buttonText
                        helper.onClick = onClick
                        helper.isShown = true
                    }
                }
            }

            // Submits the detail items to the adapter's differ. A null list throws on the !!
            // check.
            3 -> {
                val data = value as List<ProductDetailsItem>?
                if (fragment.F()) {
                    fragment.productDetailsRenderer.detailsAdapter.differ.b(data!!, null)
                }
            }

            // Fills the review summary, overall and per-aspect ratings, and the review bottom
            // sheet, then sets both header count texts.
            4 -> {
                val data = value as ReviewDisplay?
                if (fragment.F()) {
                    // The section is built when data exists and reviewCount is not 0. A null
                    // reviewCount also passes this test.
                    if (data != null && data.reviewCount != 0) {
                        fragment.reviewBarsViewHolder.bind(data)
                        val renderer = fragment.productDetailsRenderer
                        renderer.reviewDisplay = data
                        val reviewItems = renderer.reviewItems
                        // The list is cleared first so repeated emissions replace the reviews
                        // rather than append to them.
                        reviewItems.clear()
                        data.reviews?.forEach { review ->
                            val item = ReviewItem()
                            item.author = review.author
                            item.title = review.title
                            item.rating = review.rating
                            val text = review.text
                            // The text is wrapped in curly quote entities and passed through
                            // Html.fromHtml, which turns entities and tags into plain characters.
                            // Null or blank text gives "".
                            item.text = if (text != null && !text.isBlank())
                                Html.fromHtml("&ldquo;$text&rdquo;", Html.FROM_HTML_MODE_COMPACT).toString() else ""
                            val date = review.submittedDate
                            item.dateText = if (date == null) {
                                ""
                            } else {
                                // Whole days are counted between local dates. For example 12 gives
                                // "12 days ago", 45 gives "1 month ago", 200 gives 200 / 30 = 6,
                                // so "6 months ago", and 365 or more gives "More than 1 year ago".
                                val days = Days.daysBetween(date.toLocalDate(), DateTime().toLocalDate()).days
                                when {
                                    days < 30 -> "$days days ago"
                                    days < 60 -> "1 month ago"
                                    days < 365 -> "${days / 30} months ago"
                                    else -> "More than 1 year ago"
                                }
                            }
                            reviewItems.add(item)
                        }
                        // The summary is hidden only when showNewReviews is true. A false or null
                        // value shows it.
                        fragment.binding.layoutReviewSummary.container.visibility =
                            if (fragment.binding.showNewReviews == true) View.GONE else
                                View.VISIBLE
                        val binding = fragment.binding.layoutReadReview
                        val reviewSectionBinder = fragment.reviewSectionBinder
                        // A null fit rating counts as 0. Any fit rating under 1 hides the fit
                        // container and its divider, and this code never shows them again.
                        val fitRating = data.fitRating ?: 0F
                        if (fitRating < 1F) {
                            binding.layoutFitRating.container.visibility = View.GONE
                            binding.fitDivider.visibility = View.GONE
                        }
                        // The average is formatted to one decimal in the default locale, e.g. 4.66
                        // becomes "4.7". A null average shows as 0.0.
                        binding.layoutOverallRating.ratingText.text =
                            String.format("%.1f", data.averageRating ?: 0F)
                        binding.layoutOverallRating.ratingStars.setRating(data.averageRating ?: 0F)
                        binding.recommendedText.text = binding.reviewsContainer.context.getString(
                            StringResources.review_recommended_percentage,
                            ReviewSectionBinder.recommendedPercentage(data)
                        )
                        binding.layoutFitRating.fitRatingBar.showRating(fitRating)
                        val qualityValue = binding.layoutQualityValue
                        qualityValue.qualityStars.setRating(data.qualityRating ?: 0F)
                        qualityValue.valueStars.setRating(data.valueRating ?: 0F)
                        // reviewSectionBinder.reviewImages is read further down, after this call
                        // has run with the same data.
                        reviewSectionBinder.bindReviewImages(
                            fragment.binding.layoutReadReview.layoutReviewImageRecycler,
                            fragment.reviewImageAdapter,
                            data
                        )
                        val newReviewBinding = fragment.newReviewsBottomSheetBinding
                        // The star bars map to click codes 11 to 15 from five stars down to one.
                        // The see-all button uses code 10.
                        newReviewBinding.layoutRatingBarHeader.ratingBars.fiveStarBar.container.setOnClickListener(
                            FragmentClickListener(fragment, 11)
                        )
                        newReviewBinding.layoutRatingBarHeader.ratingBars.fourStarBar.container.setOnClickListener(
                            FragmentClickListener(fragment, 12)
                        )
                        newReviewBinding.layoutRatingBarHeader.ratingBars.threeStarBar.container.setOnClickListener(
                            FragmentClickListener(fragment, 13)
                        )
                        newReviewBinding.layoutRatingBarHeader.ratingBars.twoStarBar.container.setOnClickListener(
                            FragmentClickListener(fragment, 14)
                        )
                        newReviewBinding.layoutRatingBarHeader.ratingBars.oneStarBar.container.setOnClickListener(
                            FragmentClickListener(fragment, 15)
                        )
                        newReviewBinding.layoutToolbar.titleText.text =
                            fragment.getString(StringResources.customer_reviews)
                        // The bottom sheet's rating header is filled from the same review data as
                        // the main section.
                        ReviewSectionBinder.bindRatingHeader(newReviewBinding.layoutRatingBarHeader, data)
                        if (reviewSectionBinder.reviewImages.isNotEmpty()) {
                            newReviewBinding.layoutReviewImages.container.visibility = View.VISIBLE
                            fragment.bottomSheetReviewImageAdapter.l(reviewSectionBinder.reviewImages)
                        } else {
                            newReviewBinding.layoutReviewImages.container.visibility = View.GONE
                        }
                        newReviewBinding.seeAllReviewsButton.setOnClickListener(FragmentClickListener(fragment, 10))
                        // When a helpful and critical pair exists, it replaces the top reviews
                        // list. The see-all button is then always visible.
                        val reviews = data.helpfulCriticalPair
                        if (reviews != null) {
                            newReviewBinding.helpfulCriticalList.visibility = View.VISIBLE
                            newReviewBinding.topReviewsList.visibility = View.GONE
                            val (helpful, critical) = reviews
                            // The four items alternate between a header (kind 0, title only) and a
                            // review (kind 1, review only), first for the favourable review and
                            // then for the critical one.
                            fragment.bottomSheetHelpfulCriticalAdapter.differ.b(
                                arrayListOf(
                                    HelpfulCriticalItem(
                                        0,
                                        fragment.getString(StringResources.most_helpful_favourable_review),
                                        null
                                    ),
                                    HelpfulCriticalItem(
                                        1,
                                        null,
                                        helpful
                                    ),
                                    HelpfulCriticalItem(
                                        0,
                                        fragment.getString(StringResources.most_helpful_critical_review),
                                        null
                                    ),
                                    HelpfulCriticalItem(
                                        1,
                                        null,
                                        critical
                                    )
                                ),
                                null
                            )
                            newReviewBinding.seeAllReviewsButton.visibility = View.VISIBLE
                        } else {
                            // Without the pair, topReviews is stored on the fragment as
                            // otherProducts. The lists switch to top reviews only when that list
                            // is non-empty; otherwise their visibility is left unchanged.
                            fragment.otherProducts = data.topReviews
                            if (fragment.otherProducts.isNotEmpty()) {
                                newReviewBinding.helpfulCriticalList.visibility = View.GONE
                                newReviewBinding.topReviewsList.visibility = View.VISIBLE
                                fragment.bottomSheetTopReviewsAdapter.l(fragment.otherProducts)
                            }
                            val reviewCount = data.reviewCount
                            // See-all is shown only for more than 5 reviews. A null count, or a
                            // count of 5 or fewer, hides it.
                            if (reviewCount != null && reviewCount > 5) newReviewBinding.seeAllReviewsButton.visibility =
                                View.VISIBLE else newReviewBinding.seeAllReviewsButton.visibility = View.GONE
                        }
                    } else {
                        // With no data or a zero count, the summary container is hidden.
                        fragment.binding.layoutReviewSummary.container.visibility = View.GONE
                    }
                    val count = data?.reviewCount
                    // A null or 0 count gives "no reviews yet" and 1 uses the singular string. Any
                    // other count, e.g. 12, is inserted into reviews_with_count.
                    fragment.binding.layoutProductHeader.reviewCountText.text = when {
                        count == null || count == 0 ->
                            fragment.getString(StringResources.no_reviews_yet)
                        count == 1 ->
                            fragment.getString(StringResources.review_with_count)
                        else ->
                            String.format(
                                fragment.getString(
                                    StringResources.reviews_with_count
                                ),
                                count
                            )
                    }
                    // This text has no singular case, so a count of 1 goes through
                    // reviews_with_count_new like any larger count.
                    fragment.binding.layoutProductHeader.reviewCountNewText.text = if (count == null ||
                        count == 0
                    ) {
                        fragment.getString(StringResources.no_reviews_yet)
                    } else {
                        String.format(
                            fragment.getString(
                                StringResources.reviews_with_count_new
                            ),
                            count
                        )
                    }
                }
            }

            5 -> {
                val data = value as ResultWrapper<*>
                // consume() runs before the fragment.F() check, so the wrapper is consumed even
                // when no dialog is shown.
                val error = data.consume() as BagError?
                if (error != null && fragment.F()) {
                    // If getMainActivity returns null, no dialog appears. Otherwise both reload
                    // callbacks are given the fragment.
                    fragment.getMainActivity()?.let {
                        it.showErrorDialog(
                            error, null, null, ResultReloadCallbackA(fragment),
                            ResultReloadCallbackB(fragment)
                        )
                    }
                }
            }

            // Chooses and fills one of two carousels by data.type: 1 uses beInspiredCarousel and 2
            // uses productCarousel. A null model throws on the !! check.
            6 -> {
                val data = value as PdpCarouselModel?
                if (fragment.F()) {
                    data!!
                    val title = data.title
                    val carousel: CarouselContract
                    when (data.type) {
                        1 -> {
                            fragment.binding.beInspiredCarousel.visibility = View.VISIBLE
                            fragment.binding.productCarousel.visibility = View.GONE
                            fragment.binding.beInspiredCarousel.setOnThumbnailClickListener(
                                ImageSelectedHandler(fragment, data)
                            )
                            fragment.binding.beInspiredCarousel.setOnGetMoreListener(
                                RecommendationsLoader(fragment)
                            )
                            fragment.binding.beInspiredCarousel.setTitle(
                                title.asString(fragment.requireContext())
                            )
                            fragment.binding.beInspiredCarousel.setSubtitle(
                                data.subtitle.asString(fragment.requireContext())
                            )
                            fragment.binding.beInspiredCarousel.setTabTitle(data.tabTitle)
                            fragment.binding.beInspiredCarousel.setCarouselThumbnail(data.thumbnail)
                            // The chosen view is kept as a CarouselContract so the shared setup
                            // after the when block runs once for either carousel.
                            carousel = fragment.binding.beInspiredCarousel
                        }

                        2 -> {
                            fragment.binding.beInspiredCarousel.visibility = View.GONE
                            fragment.binding.productCarousel.visibility = View.VISIBLE
                            fragment.binding.productCarousel.getBinding().titleText.text =
                                title.asString(fragment.requireContext())
                            // The scroll listener added by an earlier emission is removed before a
                            // new one is added. The scroll-change listener below replaces the
                            // previous one.
                            scrollTrackingListener?.let {
                                fragment.binding.productCarousel.carouselBinding.productsRecycler.removeOnScrollListener(it)
                            }
                            // The new listener is stored so a later emission can remove it.
                            val scrollListener = ScrollTrackingListener(fragment)
                            scrollTrackingListener = scrollListener
                            fragment.binding.productCarousel.carouselBinding.productsRecycler.addOnScrollListener(
                                scrollListener
                            )
                            fragment.binding.scrollView.setOnScrollChangeListener(
                                ViewedVariantTracker(fragment)
                            )
                            carousel = fragment.binding.productCarousel
                        }

                        else -> {
                            fragment.binding.beInspiredCarousel.visibility = View.GONE
                            fragment.binding.productCarousel.visibility = View.GONE
                            // Any other type hides both carousels and returns early, so no click
                            // handlers or products are set.
                            return
                        }
                    }
                    // The click handlers and the product list are applied to whichever carousel
                    // was chosen above.
                    carousel.setOnProductClicked(ProductOpenHandler(data, fragment))
                    carousel.setOnWishlistClicked(ProductSelectHandler(fragment, data))
                    carousel.setProducts(
                        null,
                        null,
                        data.products
                    )
                    // The see-all button is set up on productCarousel with the product count and a
                    // "see all" action, whichever carousel was chosen.
                    fragment.binding.productCarousel.showSeeAllButton(
                        data.products.size,
                        CarouselAction(
                            fragment.getString(StringResources.see_all),
                            false,
                            0,
                            GoToBagAction(fragment, data)
                        )
                    )
                }
            }

            // A null image list is ignored. Otherwise the image carousel is rebuilt from the list.
            7 -> {
                val data = value as List<String>?
                if (fragment.F() && data != null) {
                    fragment.setupImageCarousel(data)
                }
            }

            8 -> {
                val data = value as ResultWrapper<*>
                // As in branch 5, the wrapper is consumed before the fragment.F() check. A null
                // flag or a false fragment.F() changes nothing.
                val loading = data.consume() as Boolean?
                if (loading != null && fragment.F()) {
                    fragment.mainViewModel.isLoading.k(loading)
                }
            }

            else -> {
                val data = value as ResultWrapper<*>
                // The default branch tracks adding to the bag. A null consumed flag returns at
                // once, and isAddingToBag is updated without any fragment.F() check.
                val loading: Boolean = data.consume() as Boolean? ?: return
                fragment.productViewModel.isAddingToBag.k(loading)
                if (!loading) {
                    // On a false flag, a true bagState launches RefreshSuspendLambda in the
                    // fragment's lifecycle scope and stops four shimmers, leaving sflImage
                    // running. For example, an emission of true sets bagState to true, so a
                    // following false takes this path.
                    if (fragment.productViewModel.bagState.d() == true) {
                        fragment.lifecycleScope.launch(
                            block = RefreshSuspendLambda(
                                fragment,
                                loading,
                                null
                            )
                        )
                        if (fragment.F()) {
                            stopShimmers(
                                fragment.binding.sflPrice,
                                fragment.binding.sflDescription,
                                fragment.binding.sflColour,
                                fragment.binding.sflSize
                            )
                        }
                    } else {
                        // When bagState is not true, it is set to false, and all five shimmers are
                        // stopped, including sflImage.
                        fragment.productViewModel.bagState.k(loading)
                        if (fragment.F()) {
                            stopShimmers(
                                fragment.binding.sflPrice,
                                fragment.binding.sflImage,
                                fragment.binding.sflDescription,
                                fragment.binding.sflColour,
                                fragment.binding.sflSize
                            )
                        }
                    }
                } else {
                    // A true flag records the start of the operation in bagState, so the next
                    // false emission takes the refresh path above.
                    fragment.productViewModel.bagState.k(loading)
                }
            }
        }
    }
}
