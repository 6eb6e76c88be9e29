/*
 * Wishlist UI state that carries inspiration items for WishlistScreenBody's product grid.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

class BeInspiredState(val items: List<BeInspiredItem>) : WishlistUiState()
