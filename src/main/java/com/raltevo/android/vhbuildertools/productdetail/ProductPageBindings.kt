package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetRecyclerBinding
import com.raltevo.android.vhbuildertools.viewbinding.HeaderBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.OrderDetailsBinding
import com.raltevo.android.vhbuildertools.viewbinding.WriteReviewBottomSheetBinding
import com.raltevo.android.vhbuildertools.viewbinding.ZaldenexHeaderBinding
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredProductCarouselView
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselSectionBinding

/*
 * The product page's binding (fragment_product_details_page) under the names the page uses: its
 * data-binding variables (viewModel, layoutConfiguration, reviewsReadEnabled, reviewsWriteEnabled)
 * and the views it has one of each (the image gallery is its only list, the description its only
 * Compose view).
 */

fun ProductCarouselSectionBinding.setViewModel(viewModel: ProductDetailViewModel) = setCarouselItems(viewModel)

fun ProductCarouselSectionBinding.setLayoutConfiguration(configuration: Map<String, Int>?) =
    setAnalyticsData(configuration)

fun ProductCarouselSectionBinding.setReviewsReadEnabled(enabled: Boolean) = setEmpty(enabled)

fun ProductCarouselSectionBinding.setReviewsWriteEnabled(enabled: Boolean) = setLoading(enabled)

/** The horizontal image gallery. */
val ProductCarouselSectionBinding.rvImageGallery: RecyclerView get() = productRecycler

/** The colour selector ([ProductCarouselSectionBinding.primarySelectorButton]), as the selector layout names it. */
val ProductCarouselSectionBinding.btnSelectColor: View get() = primarySelectorButton

/** The structured description's Compose view. */
val ProductCarouselSectionBinding.descriptionComposeView: ComposeView get() = composeView

/** Whether the size sheet shows the fit-advice button. */
val BottomSheetPresenter.isZaldenexEnabled: Boolean get() = isShown

/** The fit-advice button's text. */
val BottomSheetPresenter.zaldenexButtonText: String? get() = text

/** Whether the shopper's fit profile is complete (a size is recommended). */
val BottomSheetPresenter.isZaldenexProfileComplete: Boolean get() = isEditMode

/** The product carousel's list (its only one). */
val ProductCarouselBinding.rvProducts: RecyclerView get() = productsRecycler

/*
 * The page's views that the generic binding fields do not name. They sit in the page's layouts under
 * these ids (fragment_product_details_page, include_pdp_bottom_options, write_review_bottom_sheet)
 * and are looked up on each read.
 */

/** A section of the page the page reaches only through its root view. */
class PageSection(val root: View)

/** The reviews header section: its ConstraintLayout. */
class ReviewsHeaderSection(val clReviewsHeader: ConstraintLayout)

/** A sheet header holding a title. */
class SheetHeader(val tvTitle: TextView)

val ProductCarouselSectionBinding.tvMoreInfo: TextView get() = root.findViewById(R.id.tv_more_info)
val ProductCarouselSectionBinding.btnProductDetails: View get() = root.findViewById(R.id.btn_product_details)
val ProductCarouselSectionBinding.ratingBar: View get() = root.findViewById(R.id.rating_bar)
val ProductCarouselSectionBinding.tvReviewCount: TextView get() = root.findViewById(R.id.tv_review_count)
val ProductCarouselSectionBinding.tvDeliveryInfo: TextView get() = root.findViewById(R.id.tv_delivery_info)
val ProductCarouselSectionBinding.tvReturnsInfo: TextView get() = root.findViewById(R.id.tv_returns_info)
val ProductCarouselSectionBinding.tvZaldenex: TextView get() = root.findViewById(R.id.tv_zaldenex)
val ProductCarouselSectionBinding.tvDescription: TextView get() = root.findViewById(R.id.tv_description)
val ProductCarouselSectionBinding.tvSpecifications: TextView get() = root.findViewById(R.id.tv_specifications)
val ProductCarouselSectionBinding.ivSingleImage: ImageView get() = root.findViewById(R.id.iv_single_image)
val ProductCarouselSectionBinding.galleryContainer: View get() = root.findViewById(R.id.gallery_container)
val ProductCarouselSectionBinding.layoutBanner: PageSection get() = PageSection(root.findViewById(R.id.layout_banner))
val ProductCarouselSectionBinding.layoutReviewsHeader: ReviewsHeaderSection
    get() = ReviewsHeaderSection(root.findViewById(R.id.cl_reviews_header))

/**
 * The product actions: the bottom actions bar (include_pdp_bottom_options) and the page's colour and size selectors
 * (the PDPSelectorButtons the page binding shows the selection on; SelectorLayoutListener pairs them the same way).
 */
class ProductActions(val page: ProductCarouselSectionBinding) {
    val root: View get() = page.footerBinding.root
}

val ProductCarouselSectionBinding.layoutProductActions: ProductActions get() = ProductActions(this)
val ProductActions.btnAddToBag: View get() = root.findViewById(R.id.btn_add_to_bag)
val ProductActions.btnWishlist: View get() = root.findViewById(R.id.btn_wishlist)
val ProductActions.btnSelectSize: View get() = page.secondarySelectorButton
val ProductActions.btnSelectColour: View get() = page.primarySelectorButton
val ProductActions.btnSizeGuide: View get() = root.findViewById(R.id.btn_size_guide)

/** The read-reviews section (item_read_reviews): its button writes a review, its header lists the photos. */
val ProductCarouselSectionBinding.layoutReviews: OrderDetailsBinding get() = itemBinding
val OrderDetailsBinding.btnWriteReview: View get() = button
val OrderDetailsBinding.layoutReviewImageRecycler: HeaderBindingBase get() = header

/** The Be Inspired carousel's list (recycler_products). */
val BeInspiredProductCarouselView.recycler: RecyclerView get() = findViewById(IdResources.recycler_products)

/** The list sheet's header: the fit-advice header and the title. */
val BottomSheetRecyclerBinding.layoutHeader: ZaldenexHeaderBinding
    get() = ZaldenexHeaderBinding.bind(titleBinding.rootView)
val ZaldenexHeaderBinding.tvTitle: TextView get() = titleText

/** The write-review sheet's header and buttons. */
val WriteReviewBottomSheetBinding.layoutHeader: SheetHeader
    get() = SheetHeader(root.findViewById<View>(R.id.layout_write_review_header).findViewById(R.id.tv_title))
val WriteReviewBottomSheetBinding.btnBack: View get() = root.findViewById(R.id.btn_back)
val WriteReviewBottomSheetBinding.btnClose: View get() = root.findViewById(R.id.btn_close)
val WriteReviewBottomSheetBinding.btnContinue: View get() = root.findViewById(R.id.btn_continue)

/** The fit-advice header's edit button (its button container). */
val com.raltevo.android.vhbuildertools.viewbinding.ZaldeNexHeaderBinding.btnEdit: View get() = buttonContainer
