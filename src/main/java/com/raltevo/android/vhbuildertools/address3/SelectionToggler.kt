/*
 * Moves the recycler adapter's selection when a non-null wrapped Boolean arrives; the Boolean
 * itself is ignored. It clears isSelected at selectedIndex, then marks previousIndex selected and
 * makes it the new selectedIndex. It calls e for each position it changes.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.addressui.AddressChangeAdapter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.visibility.AddressChange

class SelectionToggler(private val fragment: AddressFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        (p1 as ResultWrapper<Boolean>).value ?: return
        val list = fragment.binding.recycler
        val adapter = list.adapter as AddressChangeAdapter

        val selected = adapter.selectedIndex
        val cData = adapter.items
        if (selected != null) {
            (cData[selected] as AddressChange).isSelected = false
            adapter.e(selected)
        }
        // If previousIndex is null, selectedIndex keeps its old value even though that item was
        // just unselected. Both indexes must lie within items.
        val next = adapter.previousIndex
        if (next != null) {
            adapter.selectedIndex = next
            (cData[next] as AddressChange).isSelected = true
            adapter.e(next)
        }
    }
}
