package com.raltevo.android.vhbuildertools.productdetail

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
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
