package com.raltevo.android.vhbuildertools.addressscreen

import android.view.MenuItem
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity

/** The toolbar's close icon: handled as the screen's own menu selection (AddressActivity.onOptionsItemSelected). */
class CloseMenuItemListener(private val activity: AddressActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = activity.onOptionsItemSelected(item)
}
