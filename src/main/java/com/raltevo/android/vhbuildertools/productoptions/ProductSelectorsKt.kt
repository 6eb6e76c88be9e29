/*
 * Composable UI that shows a product's colour and size choices side by side in a wrapping row.
 * VariantSelectors takes both lists from ProductDetails and decides which selectors to show. It
 * also decides how wide the colour selector is. Each selector shows a plain caption-and-name label
 * when its list holds exactly one entry. Otherwise it shows a card listing every name, and tapping
 * the card calls the callback passed in by the caller.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.products.data.product.UniqueColourVariantsLambda
import uk.co.ralvavio.nbrownapp.utils.Sku7

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VariantSelectors(
    sku: Sku7?,
    productDetails: ProductDetails,
    onSelectColourClick: () -> Unit,
    onSelectSizeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same gap is used between FlowRow items and in the colour half-width sum below, so the
    // two selectors plus the gap add up to the row width.
    val spacing = 8.dp
    // One option per colour; a colour none of whose variants is in stock is a ThumbnailVariant (sold out)
    val colours = UniqueColourVariantsLambda(productDetails)()
    // A null descriptor value becomes an empty list, which hides the size selector.
    val sizes = productDetails.lazyDescriptor.value.orEmpty()
    // One "NO COLOUR" entry anywhere in the list hides the whole colour selector, even if real
    // colours are also present; sizes follow the same rule with "NO SIZE".
    val showColours = colours.isNotEmpty() && colours.none { it.name == "NO COLOUR" }
    val showSizes = sizes.isNotEmpty() && sizes.none { it.name == "NO SIZE" }

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // Next to the size selector the colour selector takes half of the row, minus the gap
        val colourModifier = if (showSizes) {
            // Forces an exact width by setting min and max to the same value. Example: maxWidth
            // 400px with 8dp at density 2 (16px) gives (400 - 16) / 2 = 192px. coerceIn stops a
            // negative width: maxWidth 10px gives -3, which becomes 0.
            Modifier.layout { measurable, constraints ->
                val placeable = if (constraints.hasBoundedWidth) {
                    val width = ((constraints.maxWidth - spacing.roundToPx()) / 2)
                        .coerceIn(0, constraints.maxWidth)
                    measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
                } else {
                    // With unbounded width, the colour selector is measured at its natural width
                    // instead of half the row.
                    measurable.measure(constraints)
                }
                // The layout reports the forced width so FlowRow places the size selector after
                // it.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
        } else {
            // With no size selector, the colour selector takes all the width left in the row.
            Modifier.weight(1f, fill = true)
        }
        if (showColours) {
            ColourSelector(
                sku = sku,
                list = colours,
                onClick = onSelectColourClick,
                modifier = colourModifier,
            )
        }
        if (showSizes) {
            // Weight lets the size selector fill whatever the colour selector's half-width leaves
            // on that row.
            SizeSelector(
                sku = sku,
                list = sizes,
                onClick = onSelectSizeClick,
                modifier = Modifier.weight(1f, fill = true),
            )
        }
    }
}

@Composable
fun ColourSelector(
    sku: Sku7?,
    list: List<ProductBase>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Exactly one entry shows a label with no click handling. An empty list would fall through
        // to the chips branch, but VariantSelectors only calls this with a non-empty list.
        if (list.size == 1) {
            SingleColourLabel(item = list.first())
        } else {
            ColourChips(sku = sku, list = list, onClick = onClick)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColourChips(
    sku: Sku7?,
    list: List<ProductBase>,
    onClick: () -> Unit,
) {
    // The whole card is one click target; tapping it calls onClick, with no per-chip selection.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(52.dp),
        elevation = 2.dp,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // All names sit in one Row that does not wrap.
            list.forEach { item ->
                Text(text = item.name, modifier = Modifier.padding(8.dp))
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SizeChips(
    sku: Sku7?,
    list: List<NamedProduct>,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(52.dp),
        elevation = 2.dp,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            list.forEach { item ->
                Text(text = item.name, modifier = Modifier.padding(8.dp))
            }
        }
    }
}

@Composable
internal fun SingleColourLabel(item: ProductBase) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
    ) {
        // The localized caption goes above the name. The name is cut to one line with an ellipsis
        // so long names keep the label height fixed.
        Text(
            text = stringResource(StringIds.colour),
            fontSize = ColorTokens.secondary,
        )
        Text(
            text = item.name,
            fontSize = ColorTokens.emphasis,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
internal fun SingleSizeLabel(item: NamedProduct) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(StringIds.size),
            fontSize = ColorTokens.secondary,
        )
        Text(
            text = item.name,
            fontSize = ColorTokens.emphasis,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun SizeSelector(
    sku: Sku7?,
    list: List<NamedProduct>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Same single-entry rule as ColourSelector: one size shows a label, more than one shows
        // the clickable chips card.
        if (list.size == 1) {
            SingleSizeLabel(item = list.first())
        } else {
            SizeChips(sku = sku, list = list, onClick = onClick)
        }
    }
}
