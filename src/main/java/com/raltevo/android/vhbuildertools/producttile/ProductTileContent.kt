/*
 * Lays out one product tile as a column: first the product image with a save control overlaid in
 * its top-end corner, then a padded text block with the prices, the name and optional content from
 * the caller. Wishlist taps go through WishlistToggleAction, which picks the add or remove
 * callback from the product's saved state.
 */
package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.theme.AppTextSizes
import com.raltevo.android.vhbuildertools.urlimage.UrlImage
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

@Composable
fun ProductTileContent(
    urlImageModifier: Modifier,
    product: Product,
    onRemoveFromWishlist: (Product) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    additionalContent: (@Composable () -> Unit)?
) {
    Column {
        // Box children drawn after the image sit above it, so the spinner or the save button shows
        // over the image's top-end corner.
        Box {
            // The caller supplies the rest of the image modifier, and this call adds a 222 dp
            // height to it.
            UrlImage(
                product.imageUrl,
                "Image of ${product.name}",
                urlImageModifier.height(222.dp)
            )

            // While the wishlist state is updating, a spinner replaces the save button
            if (product.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(12.dp)
                        .size(24.dp)
                        .align(Alignment.TopEnd)
                )
            } else {
                // A new WishlistToggleAction is built on each recomposition with the current
                // product, so its add-or-remove choice matches the isSaved value the button is
                // showing.
                SaveButton(
                    isSaved = product.isSaved,
                    onClick = WishlistToggleAction(product, onRemoveFromWishlist, onAddToWishlist),
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }

        // No bottom padding is set, so the last text or the additional content sits at the lower
        // edge of the column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp
                )
        ) {
            ProductOptionsRow(product.price, savingPrice = product.savingPrice, wasPrice = product.wasPrice)
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = product.name,
                fontSize = AppTextSizes.productName,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The 8 dp spacer is added only when there is additional content, so a tile without it
            // ends right after the name.
            if (additionalContent != null) {
                Spacer(modifier = Modifier.height(8.dp))
                additionalContent()
            }
        }
    }
}
