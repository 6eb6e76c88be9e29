/*
 * Chooses the wishlist screen state in priority order: migration, then loaded items, then
 * inspiration items, and otherwise the error state.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem
import uk.co.ralvavio.nbrownapp.utils.Sku5

class CombineSelectionsLambda {
    suspend fun invoke(
        items: List<WishlistItem>,
        beInspiredItems: List<BeInspiredItem>,
        selectedSkus: List<Sku5>,
        enabledSkus: List<Sku5>,
        isMigrating: Boolean,
    ): Any {
        return when {
            isMigrating -> MigratingWishlistState
            items.isNotEmpty() -> {
                // Mutates the given items in place, e.g. an SKU in selectedSkus but not
                // enabledSkus ends expanded and disabled.
                items.forEach { item -> item.isExpanded = selectedSkus.contains(item.sku) }
                items.forEach { item -> item.isEnabled = enabledSkus.contains(item.sku) }
                ItemsState(items)
            }

            // Reached only when there are no wishlist items.
            beInspiredItems.isNotEmpty() -> BeInspiredState(beInspiredItems)
            else -> WishlistErrorState
        }
    }
}
