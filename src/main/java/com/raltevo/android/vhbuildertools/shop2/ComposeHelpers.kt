/*
 * Turns calls that pass a composer, a changed-flags word and a default-bit mask into Compose UI
 * for a product's bag and wishlist actions. Each public entry first settles its modifier from the
 * mask, then runs its layout on the caller's composer through callComposable. ProductActions hands
 * off to a private composable of the same name, while IconActions and WishlistAction build their
 * rows inline. ProductActions and IconActions share WishlistButton for the heart icon.
 */
package com.raltevo.android.vhbuildertools.shop2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import uk.co.ralvavio.nbrownapp.R

/**
 * The product options' action composables, as the decompiled restart lambdas call them: composer, changed flags
 * and default mask last; a null modifier, or its default bit set, means the plain [Modifier].
 */
object ComposeHelpers {

    /**
     * The product's actions in a row: "Add to bag" (or, disabled, "Out of stock" when [isOutOfStock]) running
     * [onBagClick], then the wishlist heart (filled when [isInWishlist]) running [onWishlistClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProductActions(
        isInWishlist: Boolean,
        isOutOfStock: Boolean,
        onBagClick: () -> Unit,
        onWishlistClick: () -> Unit,
        modifier: Modifier?,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        // 0x10 is 1 shl 4, the bit for the fifth parameter, modifier; for example, default = 0x10
        // yields the plain Modifier even when a modifier was passed.
        val used = if (modifier == null || (default and 0x10) != 0) Modifier else modifier
        // This call has five arguments and no composer, so it resolves to the private composable
        // overload rather than back to this function.
        callComposable(composer) { ProductActions(isInWishlist, isOutOfStock, onBagClick, onWishlistClick, used) }
    }

    /**
     * The icon [iconResId] (described by [contentDescriptionId]) as a button running [onBagClick], then the
     * wishlist button running [onWishlistClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconActions(
        iconResId: Int,
        contentDescriptionId: Int,
        onBagClick: () -> Unit,
        onWishlistClick: () -> Unit,
        modifier: Modifier?,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        val used = if (modifier == null || (default and 0x10) != 0) Modifier else modifier
        callComposable(composer) {
            Row(modifier = used, verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBagClick) {
                    Icon(painter = painterResource(iconResId), contentDescription = stringResource(contentDescriptionId))
                }
                // Always passes false here, so this row shows the add-to-wishlist outline icon,
                // never the filled heart.
                WishlistButton(isInWishlist = false, onWishlistClick = onWishlistClick)
            }
        }
    }

    /** The icon [iconResId] followed by the title [wishlistTitleId]; tapping either runs [onWishlistClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WishlistAction(
        iconResId: Int,
        wishlistTitleId: Int,
        onWishlistClick: () -> Unit,
        modifier: Modifier?,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        // Modifier is the fourth parameter here, so its default bit is 1 shl 3 = 0x8 rather than
        // 0x10.
        val used = if (modifier == null || (default and 0x8) != 0) Modifier else modifier
        callComposable(composer) {
            // Clickable comes before padding, so the 8dp padding lies inside the tappable area and
            // a tap on the icon or the title runs onWishlistClick.
            Row(
                modifier = used.clickable(onClick = onWishlistClick).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unspecified tint keeps the drawable's own colours instead of tinting it with the
                // content colour.
                Icon(painter = painterResource(iconResId), contentDescription = null, tint = Color.Unspecified)
                Text(text = stringResource(wishlistTitleId))
            }
        }
    }

    @Composable
    private fun ProductActions(
        isInWishlist: Boolean,
        isOutOfStock: Boolean,
        onBagClick: () -> Unit,
        onWishlistClick: () -> Unit,
        modifier: Modifier,
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f lets the button take all the row's width left after the wishlist icon;
            // when out of stock it is disabled, so onBagClick cannot run.
            Button(onClick = onBagClick, enabled = !isOutOfStock, modifier = Modifier.weight(1f)) {
                // LocalContentColor is the colour the Button provides to its content, so the label
                // follows the button's enabled or disabled look.
                Text(text = stringResource(if (isOutOfStock) R.string.out_of_stock else R.string.add_to_bag), color = LocalContentColor.current)
            }
            WishlistButton(isInWishlist, onWishlistClick)
        }
    }

    @Composable
    private fun WishlistButton(isInWishlist: Boolean, onWishlistClick: () -> Unit) {
        IconButton(onClick = onWishlistClick) {
            // Shows the solid heart when the item is in the wishlist, else the add icon, with the
            // drawable's own colours.
            Icon(
                painter = painterResource(if (isInWishlist) R.drawable.ic_heart_solid_filled else R.drawable.ic_add_to_wishlist),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }
}
