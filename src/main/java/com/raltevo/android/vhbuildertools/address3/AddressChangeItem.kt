package com.raltevo.android.vhbuildertools.address3

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.raltevo.android.vhbuildertools.visibility.AddressChange

/**
 * One saved address row of [AddressFragment]'s list (the root of layout address_change_row): the
 * address-book entry it shows ([address], set through its binding) and whether that entry is the
 * chosen one ([updateCheckedIndicator], drawn through the row's activated state).
 */
class AddressChangeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The entry this row shows; null until bound. */
    var address: AddressChange? = null

    /** Marks this row as the chosen address ([checked]) or not. */
    fun updateCheckedIndicator(checked: Boolean) {
        isActivated = checked
    }
}
