/*
 * Handles a colour pick on the product detail screen by finding a matching in-stock variant and
 * making it the selected variant. When a size is already selected, it first tries colour plus
 * size; if that fails, it clears the size and falls back to colour only. On success it may reload
 * the brand when the variant code's first five characters change, sets `dataState`, and sends a
 * "colour_selected" event. If no variant is found, `colourState` gets a general failure. The size
 * sheet is always dismissed and a product view is always tracked.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/**
 * Fired when a different colour option is selected.
 */
class ColourOptionClickHandler(private val fragment: ProductDetailsFragment) :
    Function1<SizeColourSelectorOption, Unit> {
    override fun invoke(option: SizeColourSelectorOption) {
        fragment.crashlyticsInterface.logEvent(
                "COLOUR-OPTION-CHANGE", (fragment.productViewModel.dataState.value as? ProductVariant)?.sku9 ?: ""
            )
        val viewModel = fragment.productViewModel
        val pdp = viewModel.errorState.value as? ProductDetails2
        val colourSelectorState = viewModel.colourState
        val current = viewModel.descriptionState.value
        // Variants flagged `outOfStockNotReturning == true` are never chosen; a null flag counts
        // as selectable.
        val selectedVariant = pdp?.let {
            if (current.isNullOrEmpty()) {
                it.variants.firstOrNull { v -> v.colour == option.displayName && v.outOfStockNotReturning != true }
            } else {
                it.variants.firstOrNull { v -> v.colour == option.displayName && v.size == viewModel.descriptionState.value && v.outOfStockNotReturning != true }
                    ?: run {
                        // The selected size is cleared only when no variant has both the picked
                        // colour and that size.
                        viewModel.descriptionState.setValue(null)
                        it.variants.firstOrNull { v -> v.colour == option.displayName && v.outOfStockNotReturning != true }
                    }
            }
        }
        // A missing product also leaves `selectedVariant` null, so the failure below is set as
        // well.
        if (pdp == null) {
            colourSelectorState.value = ResultWrapper.Failure(BagError.GENERAL_ERROR)
        }
        if (selectedVariant == null) {
            colourSelectorState.value = ResultWrapper.Failure(BagError.GENERAL_ERROR)
        } else {
            val newCode = selectedVariant.productVariantCode
            // Codes shorter than five characters skip the brand check but are still selected
            // below.
            if (!newCode.isNullOrEmpty() && newCode.length >= 5) {
                val newPrefix = newCode.substring(0, 5)
                val currentPrefix = viewModel.sku.substring(0, 5)
                // Example: current sku "ABCDE001" and new code "ABCDE777" share "ABCDE", so no
                // brand reload happens; "XYZAB001" would replace the sku and reload.
                if (currentPrefix != newPrefix) {
                    viewModel.sku = newCode
                    viewModel.loadBrandFromSku()
                }
            }
            // Setting `dataState` before tracking means the event reads the new variant's price
            // and colour.
            viewModel.dataState.setValue(selectedVariant)
            TrackerProvider.getInstance().trackEvent(
                EventData(
                    "colour_selected",
                    "PDP",
                    (viewModel.errorState.value as? ProductDetails2)?.brand,
                    (viewModel.errorState.value as? ProductDetails2)?.name,
                    (viewModel.dataState.value as? ProductVariant)?.price,
                    (viewModel.dataState.value as? ProductVariant)?.colour
                )
            )
        }
        // Runs whether or not a variant was found.
        fragment.sizeBottomSheetHelper.dismiss()
        fragment.trackProductView(fragment.productViewModel.dataState.value as? ProductVariant, false)
    }
}
