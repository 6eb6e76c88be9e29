package com.raltevo.android.vhbuildertools.mainscreen

import com.raltevo.android.vhbuildertools.injection.IdResources
import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

/** The number of items in the wishlist changed: the wishlist tab's badge follows. */
class WishlistUpdateHandler(private val activity: MainActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.updateNavBadge(IdResources.navigation_wishlist, value)
    }
}
