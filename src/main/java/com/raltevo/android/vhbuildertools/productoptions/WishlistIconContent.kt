/*
 * Restart lambda for WishlistAction. It stores the icon and title resource ids, the click
 * callback, the modifier and the flag words, and reruns WishlistAction with them.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.composeflags.ChangedFlags
import com.raltevo.android.vhbuildertools.shop2.ComposeHelpers
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the wishlist action with the captured arguments.
 */
class WishlistIconContent(
    internal val iconResId: Int,
    internal val wishlistTitleId: Int,
    internal val onWishlistClick: Function0<Unit>,
    internal val modifier: Modifier,
    internal val changed: Int,
    internal val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of changed is set before ChangedFlags.update. Default passes through as
        // is, and the invoke flags are not used.
        ComposeHelpers.WishlistAction(
            iconResId,
            wishlistTitleId,
            onWishlistClick,
            modifier,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}
