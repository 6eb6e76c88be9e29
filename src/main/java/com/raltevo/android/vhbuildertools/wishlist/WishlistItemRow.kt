package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.product.VariantOption

/**
 * One saved item of the wishlist: its picture and name (tapping them runs [onItemClick]), the chosen option (when the
 * product has several, tapping it lists them; picking one runs [onOptionSelected] with the item's current Sku7 and the
 * picked one), its price ([ComposeHelpers.PriceLabel], with its was price, [WishlistItem.variantLabel], and marked out of
 * stock when it is), a move-to-bag button (in stock
 * only; disabled while the item is being moved, [WishlistItem.isEnabled]) and a delete button (disabled while the item
 * is being removed, [WishlistItem.isExpanded]). The first-commit row (`composeui.CartItemRow`) is not in
 * the code; this one is built from the item's fields.
 */
@Composable
internal fun WishlistItemRow(
    item: WishlistItem,
    onItemClick: (Any?) -> Unit,
    onOptionSelected: (Any?, Any?) -> Unit,
    onMoveToBagClick: (Any?) -> Unit,
    onDeleteClick: (Any?) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AsyncImage(
            item.imageUrl.baseUrl + IMAGE_PRESET + item.imageUrl.path,
            item.name,
            Modifier.size(96.dp, 128.dp).clickable { onItemClick(item) },
            ContentScale.Crop,
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = item.name, modifier = Modifier.clickable { onItemClick(item) })
            OptionPicker(item, onOptionSelected)
            ComposeHelpers.PriceLabel(item.price, item.variantLabel, !item.inStock, currentJ1Composer, 0)
            if (item.inStock) {
                OutlinedButton(onClick = { onMoveToBagClick(item) }, enabled = !item.isEnabled) {
                    Text(text = androidx.compose.ui.res.stringResource(uk.co.ralvavio.nbrownapp.R.string.add_to_bag))
                }
            }
        }
        IconButton(onClick = { onDeleteClick(item) }, modifier = Modifier.align(Alignment.Top), enabled = !item.isExpanded) {
            Icon(Icons.Filled.Delete, contentDescription = null)
        }
    }
}

/**
 * The image server's size preset between the base url and the path.
 * Guessed value: the wishlist's own preset is not in the code; the product listing's (PlpViewModel) is used.
 */
private const val IMAGE_PRESET = "/plp_full_width_1/"

@Composable
private fun OptionPicker(item: WishlistItem, onOptionSelected: (Any?, Any?) -> Unit) {
    val label = optionLabel(item.selectedVariant)
    if (item.variants.size < 2) {
        Text(text = label)
        return
    }
    var expanded by remember { mutableStateOf(false) }
    Box {
        Text(text = label, modifier = Modifier.clickable { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            item.variants.forEach { option ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onOptionSelected(item.selectedVariant.sku7, option.sku7)
                }) {
                    Text(text = optionLabel(option))
                }
            }
        }
    }
}

private fun optionLabel(option: VariantOption): String = "${option.colour} / ${option.size}"
