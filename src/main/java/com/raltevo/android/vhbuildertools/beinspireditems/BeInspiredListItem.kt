package com.raltevo.android.vhbuildertools.beinspireditems

import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredLookItem
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredPage

/** A row of the Be Inspired list; [viewType] picks its holder (0 title, 1 look, 2 video banner). */
sealed interface BeInspiredListItem {
    fun viewType(): Int
}

/** The page's title row. */
data class BeInspiredHeaderItem(val title: String?, val description: String?) : BeInspiredListItem {
    override fun viewType(): Int = 0
}

/** A look's row: its picture, texts and product carousel. */
data class BeInspiredProductItem(
    val title: String,
    val subtitle: String,
    val look: BeInspiredLookItem,
) : BeInspiredListItem {
    override fun viewType(): Int = 1
}

/** The page's video banner row ([banner] is the page, which holds the video). */
data class BeInspiredInfluencerPlpItem(val banner: BeInspiredPage) : BeInspiredListItem {
    override fun viewType(): Int = 2
}
