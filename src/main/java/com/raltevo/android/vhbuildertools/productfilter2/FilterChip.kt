/*
 * Draws one search filter as a tappable rounded chip whose colours swap when the filter is
 * selected. Content picks the fill and text colours from filter.selected and wraps a row in an
 * elevated Surface that passes taps to onClick. When isColour is true, the row puts a gradient bar
 * before the filter's name. No selection state is held here, so the caller must recompose with an
 * updated filter for the colours to change.
 */
package com.raltevo.android.vhbuildertools.productfilter2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.components.ColourGradientBar
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.FontSizes
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

object FilterChip {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun  Content(
        filter: SearchProductsResponse.Filter,
        isColour: Boolean,
        onClick: () -> Unit,
    ) {
        // Selected chips are filled with the primary colour and unselected ones with the plain
        // surface colour.
        val backgroundColor = when {
            filter.selected -> AppColors.primary
            else -> AppColors.surface
        }

        // The text colour is the reverse pair, so the surface colour on a selected chip stays
        // readable against the primary fill.
        val textColor = when {
            filter.selected -> AppColors.surface
            else -> AppColors.onSurface
        }

        // Width is only a minimum of 80dp, so long names widen the chip, while height is fixed at
        // 56dp. Corners wider than half the height are clamped, so 32dp gives pill-shaped ends.
        Surface(
            shape = RoundedCornerShape(32.dp),
            color = backgroundColor,
            elevation = 2.dp,
            modifier = Modifier
                .defaultMinSize(minWidth = 80.dp).height(56.dp),
            onClick = onClick,
        ) {
            Box(contentAlignment = Alignment.TopCenter) {
                // Aligning to CenterEnd overrides the box's TopCenter default for this row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.CenterEnd),
                ) {

                    // Its colour list is fixed and does not depend on filter.
                    if(isColour) {
                        ColourGradientBar(
                            listOf(
                                c0.h,
                                c0.i
                            )
                        )
                    }

                    Text(
                        text = filter.name,
                        color = textColor,
                        fontSize = FontSizes.regular,
                    )
                }
            }

        }


    }
}
