/*
 * Draws the more-reviews section through the fragment's helper. It passes the selected variant and
 * a lambda that shows the bottom sheet.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

/**
 * Renders the more-reviews section for the currently selected variant.
 */
@Composable
fun ProductDetailsContent(fragment: ProductDetailsFragment, context: Context, productDetailsObject: ProductDetails2) {
    fragment.moreReviewsHelper.render(
        context,
        productDetailsObject,
        fragment.productViewModel.dataState.value as? ProductVariant,
        ShowBottomSheetLambda(fragment)
    )
}
