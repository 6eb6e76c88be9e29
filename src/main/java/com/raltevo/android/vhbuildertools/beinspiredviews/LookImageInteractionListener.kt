package com.raltevo.android.vhbuildertools.beinspiredviews

import com.raltevo.android.vhbuildertools.beinspireditems.BeInspiredProductItem
import com.raltevo.android.vhbuildertools.lookbook.BeInspiredImageInteractionListener
import com.raltevo.android.vhbuildertools.productlist2.WishListViewHolder

/** The listener a look row ([holder]) gives its picture, for the look [item] it shows. */
class LookImageInteractionListener(
    val holder: WishListViewHolder,
    val item: BeInspiredProductItem,
) : BeInspiredImageInteractionListener
