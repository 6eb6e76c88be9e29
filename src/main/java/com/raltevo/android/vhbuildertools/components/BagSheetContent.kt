package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/*
 * The PDP's added-to-bag sheet as the bag2 package's compiled wrappers (ShoppingBagRecomposer, BottomSheetBagContent)
 * call it, by parameter name: the whole sheet ([shoppingBagScreen]) and its body below the header ([bagContent]).
 */

/** The added-to-bag sheet ([com.raltevo.android.vhbuildertools.screens.shoppingBagScreen], callbacks in the same order). */
@Composable
fun shoppingBagScreen(
    itemsInBag: String,
    onContinueShoppingClick: () -> Unit,
    onBagClick: () -> Unit,
    onProductClick: (Product, Int) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    onRemoveFromWishlist: (Product) -> Unit,
    onScroll: (Boolean) -> Unit,
    items: List<Product>,
) = com.raltevo.android.vhbuildertools.screens.shoppingBagScreen(
    itemsInBag, onContinueShoppingClick, onBagClick, onProductClick, onAddToWishlist, onRemoveFromWishlist, onScroll,
    items,
)

/**
 * The sheet's body, as the compiled form lays it out: the "for a style like yours" title and its subtitle, a row of
 * product tiles (a tile's click [onProductClick] with its position, its wish-list add [onAddToWishlist] and remove
 * [onRemoveFromWishlist]; [onScroll] hears whether the row is being scrolled), then [bagActionButtons].
 */
@Composable
fun bagContent(
    onContinueShoppingClick: () -> Unit,
    onBagClick: () -> Unit,
    onProductClick: (Product, Int) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    onRemoveFromWishlist: (Product) -> Unit,
    onScroll: (Boolean) -> Unit,
    items: List<Product>,
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }.collect { onScroll(it) }
    }
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.for_a_style_like_yours),
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 4.dp),
            fontWeight = FontWeight.Bold,
        )
        Text(stringResource(R.string.products_often_bought_with_this_one), Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        Spacer(Modifier.height(20.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth().height(344.dp).padding(bottom = 24.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            itemsIndexed(items) { index, product ->
                // Modifier, content modifier and extra content left at their defaults (bits 1, 2 and 0x80).
                ProductScreenUtils.ProductTile(
                    null, null, product, index, onProductClick, onAddToWishlist, onRemoveFromWishlist, null,
                    currentComposer.asJ1(), 0, 0x83,
                )
            }
        }
        bagActionButtons(onContinueShoppingClick, onBagClick, Modifier.padding(16.dp))
    }
}

/** The sheet's two buttons side by side: "Continue shopping" ([onContinueShopping]) and "Go to bag" ([onGoToBag]). */
@Composable
fun bagActionButtons(onContinueShopping: () -> Unit, onGoToBag: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        TextButton(onClick = onContinueShopping, modifier = Modifier.weight(1f)) {
            Text("Continue shopping", fontWeight = FontWeight.Bold)
        }
        Button(onClick = onGoToBag, modifier = Modifier.weight(1f)) {
            Text("Go to bag", color = LocalContentColor.current)
        }
    }
}
