/*
 * Routes a click on a bag row to an action on its view holder. The mode is fixed when the listener
 * is built.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View

class ItemClickListener(
    private val viewHolder: BagViewHolder,
    private val item: BagItem2,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Modes 0 and 1 both move the product, mode 2 opens its product page, and any other value
        // deletes the item.
        when (mode) {
            0 -> {
                viewHolder.onProductMoved(item)
            }

            1 -> {
                viewHolder.onProductMoved(item)
            }

            2 -> {
                viewHolder.goToPDP(item)
            }

            else -> {
                viewHolder.onProductDeleted(item)
            }
        }
    }
}
