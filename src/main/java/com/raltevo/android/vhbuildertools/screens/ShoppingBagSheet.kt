package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * The added-to-bag sheet of the PDP as source-level Compose (the decompiled JVM form, in ComposeScreensKt.kt, is not
 * compiled yet): a header with a close button ([onBackClick]), the go-to-bag button with the bag's item count
 * ([bagCount], [onGoToBag]) and a row of recommended product tiles ([reviews]; a tile's click [onAddToBag], its
 * wish-list add [productSelectorLambda] and remove [onProductClick], the order of the JVM form's tile callbacks).
 * [scrollLambda] hears whether the row is being scrolled.
 */
@Composable
fun shoppingBagScreen(
    bagCount: String,
    onBackClick: () -> Unit,
    onGoToBag: () -> Unit,
    onAddToBag: (Product, Int) -> Unit,
    productSelectorLambda: (Product) -> Unit,
    onProductClick: (Product) -> Unit,
    scrollLambda: (Boolean) -> Unit,
    reviews: List<Product>,
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { scrollLambda(it) }
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.added_to_bag), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Button(onClick = onGoToBag, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text("${stringResource(R.string.go_to_bag)} ($bagCount)", color = LocalContentColor.current)
        }
        if (reviews.isNotEmpty()) {
            LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(reviews) { index, product ->
                    // Modifier, content modifier and extra content left at their defaults (bits 1, 2 and 0x80).
                    ProductScreenUtils.ProductTile(
                        null, null, product, index, onAddToBag, productSelectorLambda, onProductClick, null,
                        currentComposer.asJ1(), 0, 0x83,
                    )
                }
            }
        }
    }
}
