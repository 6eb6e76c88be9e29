package com.raltevo.android.vhbuildertools.actions

import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * What the wishlist and product screens ask of the activity that hosts them: open the account,
 * shop or bag tab, and put a variant in the bag. The host activity implements it.
 */
interface ScreenActionHandler {
    fun navigateToAccount()

    fun navigateToShop()

    /**
     * Adds one of the variant [sku7] (option [sku9], at [price], from the offer [offerNumber]) to
     * the bag; returns the bag service's answer, and throws when the bag refuses it.
     */
    suspend fun addToBag(sku7: Sku7, sku9: String, price: Float, offerNumber: String): Any?
}
