/*
 * Opens the Be Inspired screen through the receiver cast to BaseActivity, passing on the position,
 * which may be null.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.navigation.ScreenActionHandler
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class NavigateToBeInspiredReference(
    private val receiver: ScreenActionHandler
) : (Int?) -> Unit {
    public override fun invoke(position: Int?) {
        (receiver as BaseActivity).screen().openBeInspired(true, position)
    }
}
