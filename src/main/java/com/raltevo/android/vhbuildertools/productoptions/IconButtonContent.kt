/*
 * Restart lambda for IconActions. It keeps the icon and description resource ids, both click
 * callbacks, the modifier and the two flag words, and replays the call with them whenever it is
 * given a composer.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.composeflags.ChangedFlags
import com.raltevo.android.vhbuildertools.shop2.ComposeHelpers
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the icon actions with the captured arguments.
 */
class IconButtonContent(
    internal val iconResId: Int,
    internal val contentDescriptionId: Int,
    internal val onBagClick: Function0<Unit>,
    internal val onWishlistClick: Function0<Unit>,
    internal val modifier: Modifier,
    internal val changed: Int,
    internal val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // As in the other restart lambdas here, the incoming flags are not used. The captured
        // changed value, with its lowest bit forced on, goes through ChangedFlags.update.
        ComposeHelpers.IconActions(
            iconResId,
            contentDescriptionId,
            onBagClick,
            onWishlistClick,
            modifier,
            composer,
            ChangedFlags.update(changed or 1),
            default
        )
    }
}
