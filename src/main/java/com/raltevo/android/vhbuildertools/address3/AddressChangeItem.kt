package com.raltevo.android.vhbuildertools.address3

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.raltevo.android.vhbuildertools.config.ConfigHolder
import com.raltevo.android.vhbuildertools.visibility.AddressChange
import uk.co.ralvavio.nbrownapp.R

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

    /** The entry this row shows (recipient and address lines, as the checkout's address list writes them); null until bound. */
    var address: AddressChange? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.address_text).text =
                value?.let { ConfigHolder.formatAddress(it.recipient, it.address.details, true) }
        }

    /** Marks this row as the chosen address ([checked]) or not. */
    fun updateCheckedIndicator(checked: Boolean) {
        isActivated = checked
    }
}
