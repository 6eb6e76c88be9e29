/*
 * Click listener that passes its stored text and flag to onOptionToggled on the options of the
 * view holder that owns it.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ToggleClickListener(
    private val owner: RecyclerView.ViewHolder,
    private val flag: Boolean,
    private val text: String,
    private val kind: Int
) : View.OnClickListener {

    // kind 0 belongs to BagProductViewHolder, any other kind to ProductViewHolder
    override fun onClick(view: View?) {
        // If kind does not match the owner's real class, the cast throws ClassCastException when
        // the view is clicked.
        when (kind) {
            0 -> (owner as BagProductViewHolder).bagOptions.onOptionToggled(text, flag)
            else -> (owner as ProductViewHolder).options.onOptionToggled(text, flag)
        }
    }
}
