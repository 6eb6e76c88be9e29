/*
 * Renders the product description HTML. Link clicks go to ActivityActionLambda2 and lifecycle
 * changes go to ObserveLifecycleLambda, both bound to the same fragment.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.producttile.ProductDescription

@Composable
fun DescriptionHtmlComposable(descriptionHtml: String, fragment: ProductDetailsFragment) {
    ProductDescription(
        descriptionHtml = descriptionHtml,
        onLinkClicked = ActivityActionLambda2(fragment),
        onLifecycleChanged = ObserveLifecycleLambda(fragment)
    )
}
