/*
 * Forwards price, wasPrice and isOos unchanged, in that order, to ComposeHelpers.PriceLabel.
 */
package com.raltevo.android.vhbuildertools.product

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers

@Composable
public fun PriceLabelContent(
    price: String,
    wasPrice: String,
    isOos: Boolean
) {
    ComposeHelpers.PriceLabel(price, wasPrice, isOos)
}
