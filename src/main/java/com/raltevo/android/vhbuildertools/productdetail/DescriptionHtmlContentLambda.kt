/*
 * Shows the product description HTML inside the shared content container, passing the HTML string
 * and the owning fragment on to the description composable.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.compose.ComposeHelpers

/**
 * Shows the product description HTML content inside [ComposeHelpers.ContentContainer].
 */
internal class DescriptionHtmlContentLambda(
    private val descriptionHtml: String,
    private val fragment: ProductDetailsFragment
) {
    @Composable
    fun invoke() {
        ComposeHelpers.ContentContainer {
            DescriptionHtmlComposable(descriptionHtml, fragment)
        }
    }
}
