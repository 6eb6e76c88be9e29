/*
 * Copies eight string resource ids from the app's generated R class into static int fields on d,
 * so Java callers can read them as d.add_to_bag and so on. Each value is read once, when the
 * object is first initialised.
 */
package com.raltevo.android.vhbuildertools.q00

import uk.co.ralvavio.nbrownapp.R

/** The product module's string resources that the app's composables name (its `R.string`). */
object d {
    @JvmField val add_to_bag: Int = R.string.add_to_bag
    @JvmField val add_to_saved_items: Int = R.string.add_to_saved_items
    @JvmField val for_a_style_like_yours: Int = R.string.for_a_style_like_yours
    @JvmField val out_of_stock: Int = R.string.out_of_stock
    @JvmField val products_often_bought_with_this_one: Int = R.string.products_often_bought_with_this_one
    @JvmField val remove_from_saved_items: Int = R.string.remove_from_saved_items
    @JvmField val tf_header_text: Int = R.string.tf_header_text
    @JvmField val was_price: Int = R.string.was_price
}
