/*
 * While the activity is at least STARTED, it wraps the wishlist repository's wishlistState in
 * WishlistStateFlow and DistinctWishlistFlow and hands a WishlistUpdateHandler to the flow's a.
 * repeatOnLifecycle cancels the block below STARTED, reruns it on the next start, and suspends
 * until destruction.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.wishliststate.DistinctWishlistFlow
import com.raltevo.android.vhbuildertools.wishliststate.WishlistStateFlow
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

internal class StartedLifecycleLauncher(private val activity: MainActivity) {
    suspend fun launch() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The repository is fetched anew on each rerun, and the as cast throws
            // ClassCastException if the provider supplies another implementation.
            val wishlistRepo = AppContextHolder.component().wishlistRepositoryProvider().get() as WishlistRepositoryImpl
            val flow = DistinctWishlistFlow(WishlistStateFlow(wishlistRepo.wishlistState))
            flow.a(WishlistUpdateHandler(activity))
        }
    }
}
