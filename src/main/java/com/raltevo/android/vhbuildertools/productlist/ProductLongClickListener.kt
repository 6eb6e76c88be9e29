package com.raltevo.android.vhbuildertools.productlist

import android.view.View

/**
 * Long-press listener of a product tile: the press is consumed, so it neither opens the product nor
 * shows a context menu. [source] says which list the tile is in (0 a carousel, 1 the product list).
 */
class ProductLongClickListener(val source: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
