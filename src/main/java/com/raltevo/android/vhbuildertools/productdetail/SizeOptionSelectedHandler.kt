/*
 * Handles a chosen size option. It records the option name and searches the variants held in
 * errorState for one with the current variant's colour and the chosen size. On a match, that
 * variant becomes the current one and a size_selected event is sent. Without a match, an error is
 * posted to colourState. A button-click event and the sheet dismissal follow in both cases.
 * Add-to-bag, when requested, and product-view tracking happen only on a match.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

class SizeOptionSelectedHandler(
    private val fragment: ProductDetailsFragment,
    private val addToBag: Boolean,
) : (SizeColourSelectorOption) -> Unit {

    override fun invoke(option: SizeColourSelectorOption) {
        val vm = fragment.productViewModel
        // The option name is stored before matching, so it is set even when no variant matches.
        vm.descriptionState.value = option.displayName

        val pd = vm.errorState.value
        val currentVariant = vm.dataState.value

        // Match by colour AND size; no variant for that combo → error state
        val matched = pd?.variants?.firstOrNull {
            // A null product or a null variants list gives no match.
            it.colour == currentVariant?.colour && it.size == option.displayName
        }
        if (matched == null) {
            // On no match, dataState keeps the previous variant, so the click event below uses it;
            // add-to-bag and product view are skipped.
            vm.colourState.value = ResultWrapper(BagError.GENERAL_ERROR)
        } else {
            vm.dataState.value = matched
            vm.dataState.value?.let { variant ->
                TrackerProvider.getInstance().sendEvent(
                    EventData(
                        eventName = "size_selected",
                        screenType = "PDP",
                        productInfo = vm.errorState.value?.productCode,
                        colour = variant.productVariantCode?.substring(0, 5),
                        price = variant.price,
                        size = variant.size
                    )
                )
            }
        }

        // Sent on every selection. With no current variant, the value sent is an empty string.
        fragment.crashlyticsInterface.sendButtonClickEvent(
            "SIZE-OPTION-CHANGE",
            vm.dataState.value?.productVariantCode ?: ""
        )
        fragment.sizeBottomSheetHelper.dismiss()
        if (addToBag && matched != null) {
            fragment.addToBag()
        }

        if (matched != null) {
            fragment.trackProductView(vm.dataState.value, false)
        }
    }
}
