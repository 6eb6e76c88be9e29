/*
 * Draws one size entry as a padded column. Its first row holds the size name and, only when the
 * size is recommended, the recommended_size string in FontWeight.x0, both at ColorTokens.textSize.
 * Below that row it shows the price, and the product's runtime type picks which price label is
 * used. The incoming changed argument is not read in this body.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.h10.DiscountedProduct
import com.raltevo.android.vhbuildertools.h10.PricedProduct
import com.raltevo.android.vhbuildertools.productoptions.runComposable
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.shop2.FormattedPriceText
import com.raltevo.android.vhbuildertools.shop2.WasPriceLabel
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SizeItemContent2(
    private val size: PricedProduct,
    private val isRecommendedSize: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        Column(
            modifier = Modifier.padding(16.0.dp),
        ) {
            // Full-width row where the name comes first and the recommended text follows it on the
            // same line.
            Row(
                modifier = Modifier.fillMaxWidth(1.0f),
            ) {
                Text(
                    text = size.name,
                    fontSize = ColorTokens.textSize,
                )

                // When isRecommendedSize is false, the row holds only the name.
                if (isRecommendedSize) {
                    Text(
                        text = getStringRes(StringIds.recommended_size),
                        fontSize = ColorTokens.textSize,
                        fontWeight = FontWeight.x0,
                    )
                }
            }

            // A DiscountedProduct gets WasPriceLabel through a smart cast, which works because
            // size is a private val. Every other PricedProduct falls back to FormattedPriceText,
            // so a discounted size never reaches FormattedPriceText here.
            if (size is DiscountedProduct) {
                WasPriceLabel(size)
            } else {
                FormattedPriceText(size)
            }
        }
    }
}
