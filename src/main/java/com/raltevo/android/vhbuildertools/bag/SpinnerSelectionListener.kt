/*
 * Applies a colour chosen from a bag item's spinner, unless the selection is the position already
 * recorded as current.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

class SpinnerSelectionListener(
    private val previousIndex: Ref.IntRef,
    private val viewHolder: BagViewHolder,
    private val item: BagItem2,
    private val options: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, pos: Int, id: Long) {
        // previousIndex is shared through the Ref and never changed here, so selecting the
        // recorded position again, for example during the spinner's initial selection, causes no
        // change.
        if (pos != previousIndex.element) {
            // The positions must match the options list; a position past its end throws.
            val selected = options[pos]
            viewHolder.onColourChange(item, selected)
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
