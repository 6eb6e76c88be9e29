package com.raltevo.android.vhbuildertools.bagwishlist

import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size.SizeResult
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.screens.main.parse as parseSku
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku7

/*
 * Names the product sheet's compiled callbacks (AddToBagEffect, ColourSelectedHandler, SizeSelectedHandler) call
 * things by, joined to what the tree holds.
 */

/** The variant's option sku ([ProductDetails.Variant.sku7], "productVariantCode" in the JSON). */
internal val ProductDetails.Variant.variantCode: Sku7
    get() = sku7

/** Sets the state flow's value (MutableStateFlow.value under the compiled callbacks' name). */
internal fun <T> MutableStateFlow<T>.emitValue(value: T) {
    this.value = value
}

/** The option the size sheet reports as picked ([SizeResult.selectedSku7]); null when none was. */
internal val SizeResult.selectedSku: String?
    get() = selectedSku7

/** [value] as a product sku: a Sku7 for seven characters, else a Sku5, null for neither (the tree's `Sku.parse`). */
internal fun Sku.Companion.parse(value: String): Sku? = parseSku(value)
