/*
 * Zero-argument function that fetches the wishlist repository from the application's injection
 * component on each invocation, by calling get on the component's repository provider.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.injection.getComponent
import kotlin.jvm.functions.Function0
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

object WishlistRepositoryProvider : Function0<WishlistRepository> {
    override fun invoke(): WishlistRepository {
        return MainApplication.getComponent().getWishlistRepo().get()
    }
}
