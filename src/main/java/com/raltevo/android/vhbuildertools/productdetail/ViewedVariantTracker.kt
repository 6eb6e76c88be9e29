package com.raltevo.android.vhbuildertools.productdetail

import android.graphics.Rect
import android.view.View
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsConstants
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

/**
 * Fires [AnalyticsConstants.PRODUCT_CAROUSEL_VIEWED] when the product carousel
 * becomes at least partially visible in the scroll view.
 */
@Suppress("MagicNumber")
class ViewedVariantTracker(private val fragment: ProductDetailsFragment) : View.OnScrollChangeListener {

    /**
     * Keeps track of the last variant that was reported to analytics.
     * Prevents duplicate events when the callback is triggered multiple times for the same variant.
     */
    private var lastProductId: String? = null

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The rect is only scratch space. Only the visibility result below is used.
        val viewLocation = Rect()
        v.getHitRect(viewLocation)
        val currentVariant: ProductVariant? = fragment.productViewModel.dataState.value
        if (lastProductId != currentVariant?.sku) {
            if (fragment.binding.productCarousel.getLocalVisibleRect(viewLocation)) {
                fragment.productViewModel.analyticsService.trackEvent(AnalyticsConstants.PRODUCT_CAROUSEL_VIEWED)
                // The SKU is recorded only after a visible report, so a hidden carousel is checked
                // again on later scrolls.
                lastProductId = currentVariant?.sku
            }
        }
    }
}
