/*
 * Screen state for one product: its details, the chosen variant or null, and a non-null variant
 * for default display. It also holds flags for availability, favourite, selection and expansion.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.productextras.ProductExtra
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails

class ProductUiState(
    val product: ProductDetails,
    val isAvailable: Boolean,
    val selectedVariant: ProductDetails.Variant?,
    val defaultDisplayVariant: ProductDetails.Variant,
    extra: ProductExtra? = null,
    val isFavourite: Boolean,
    val isSelected: Boolean,
    val isExpanded: Boolean
) : ScreenState()
