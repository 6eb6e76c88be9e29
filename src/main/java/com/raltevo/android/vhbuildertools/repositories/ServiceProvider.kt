package com.raltevo.android.vhbuildertools.repositories

import dagger.Lazy
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

/** The wishlist repository as the main screen is injected with it: made on first use. */
typealias ServiceProvider = Lazy<WishlistRepository>
