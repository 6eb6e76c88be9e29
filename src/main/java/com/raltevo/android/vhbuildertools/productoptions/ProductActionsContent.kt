/*
 * Restart lambda for ProductActions. It captures the wishlist and stock flags, the bag and
 * wishlist callbacks, the modifier and two flag words, and replays ProductActions with them on
 * invoke.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.composeflags.ChangedFlags
import com.raltevo.android.vhbuildertools.shop2.ComposeHelpers
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the product action buttons with the captured arguments.
 */
class ProductActionsContent(
    internal val isInWishlist: Boolean,
    internal val isOutOfStock: Boolean,
    internal val onBagClick: Function0<Unit>,
    internal val onWishlistClick: Function0<Unit>,
    internal val modifier: Modifier,
    internal val changed: Int,
    internal val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed to invoke are ignored. Changed is sent with its lowest bit set via
        // ChangedFlags.update, while default is sent unchanged.
        ComposeHelpers.ProductActions(
            isInWishlist,
            isOutOfStock,
            onBagClick,
            onWishlistClick,
            modifier,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}
