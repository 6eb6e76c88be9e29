/*
 * Opens the product details screen for a wishlist item, found by the item's sku5. The action
 * handler must be a BaseActivity, or the cast throws.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class SkuDetailsLambda(
    private val actions: ScreenActionHandler
) : Function1<WishlistItem, Unit> {
    override fun invoke(item: WishlistItem) {
        val baseActivity = actions as BaseActivity
        baseActivity.navigator().openProductDetailsFromSku(item.sku.sku5)
    }
}
