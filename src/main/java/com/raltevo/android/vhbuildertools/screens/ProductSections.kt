/*
 * Lays out a product section: the overloads that take a composer resolve their arguments and hand
 * off through callComposable to the source-level ProductTitleRow, which draws the header.
 * ProductList stacks that header over a LazyRow filled by ProductRowBuilderLambda, passing the
 * click and wishlist callbacks through unchanged. The changed flags are never read.
 */
package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.productlist3.ProductListAction
import com.raltevo.android.vhbuildertools.productlist3.ProductRowBuilderLambda
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * A titled row of products (productlist3's restart lambdas): the title and subtitle with an optional action button
 * at the end, over the products side by side ([ProductRowBuilderLambda]). Bit 0 of `default` leaves the row's
 * modifier out.
 */
object ProductSections {

    @Composable
    fun ProductTitleRow(modifier: Modifier, title: String, subTitle: String, action: ProductListAction?) {
        // The caller's modifier comes first, so the full width and padding are added inside
        // whatever it sets.
        Row(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the text column all width the button leaves, so a long title wraps
            // instead of pushing the button off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontWeight = FontWeight.Bold)
                // An empty subtitle draws nothing rather than a blank line.
                if (subTitle.isNotEmpty()) Text(text = subTitle)
            }
            if (action != null) {
                TextButton(onClick = action.onClick) { Text(text = action.title) }
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun ProductTitleRow(
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        title: String,
        subTitle: String,
        action: ProductListAction?,
        composer: p,
        changed: Int,
        default: Int
    ) = callComposable(composer) {
        // With default 1 a passed modifier is ignored, and with default 0 a null modifier also
        // falls back to the empty Modifier.
        ProductTitleRow(if (default and 1 != 0) Modifier else modifier ?: Modifier, title, subTitle, action)
    }

    @Suppress("UNUSED_PARAMETER")
    fun ProductList(
        title: String,
        subTitle: String,
        action: ProductListAction?,
        onProductClick: (Product, Int) -> Unit,
        onAddToWishlist: (Product) -> Unit,
        onRemoveFromWishlist: (Product) -> Unit,
        items: List<Product>,
        composer: p,
        changed: Int,
        default: Int
    ) = callComposable(composer) {
        Column {
            // Always the empty Modifier here, and default is never read, so callers cannot style
            // this header.
            ProductTitleRow(Modifier, title, subTitle, action)
            // The products are composed lazily, only as they scroll into view.
            LazyRow(content = ProductRowBuilderLambda(items, onProductClick, onAddToWishlist, onRemoveFromWishlist))
        }
    }
}
