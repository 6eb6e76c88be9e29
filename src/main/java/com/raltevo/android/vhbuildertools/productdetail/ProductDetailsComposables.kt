package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2

/** The structured description, rendered from its HTML. */
@Composable
fun ProductDescriptionContent(description: String, fragment: ProductDetailsFragment) {
    DescriptionHtmlComposable(description, fragment)
}

/** The product details sheet's content for products with structured details. */
@Composable
fun ProductDetailsSheetContent(fragment: ProductDetailsFragment, context: Context, product: ProductDetails2) {
    ProductDetailsContent(fragment, context, product)
}
