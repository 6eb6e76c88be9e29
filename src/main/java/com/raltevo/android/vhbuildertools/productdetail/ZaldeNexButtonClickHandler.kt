/*
 * Opens the ZaldeNex size tool for the product held in errorState. It tracks a click with that
 * product's sku and collects the sizes available in the selected colour. It then passes them, with
 * the response's CTA URL and the gallery launcher, to the zaldenex wrapper. Nothing happens when
 * no product is loaded.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.screens.isActivityAlive
import com.zaldenex.sdk.android.models.connection.TFAPIResponse

class ZaldeNexButtonClickHandler(private val fragment: ProductDetailsFragment, private val zaldenexResponse: TFAPIResponse): () -> Unit {
    override fun invoke() {
        val currentPdp = fragment.productViewModel.errorState.value
        if (currentPdp != null) {
            val cta = zaldenexResponse.ctaurl.orEmpty()
            ScreenTracker("SIZE=SELECTOR").trackEvent("ZALDENEX-BUTTON-CLICK", currentPdp.sku())
            val availableSizes = buildList {
                currentPdp.variants().forEach {
                    // The check uses != true, so a null outOfStockNotReturning flag counts as
                    // available; variants with a null size are skipped by let.
                    if (it.colour == fragment.productViewModel.dataState.value?.colour && it.outOfStockNotReturning != true) {
                        it.size?.let(::add)
                    }
                }
            }
            fragment.activity?.let {
                // ZaldeNex is only shown while the activity is attached and alive.
                if (it.isActivityAlive()) {
                    fragment.zaldenexWrapper.showZaldenex(it, fragment.galleryResultLauncher, cta, currentPdp, availableSizes, fragment.productViewModel.dataState.value?.colour ?: "")
                }
            }
        }
    }
}
