/*
 * Forwards a view click to the activity's onOptionsItemSelected for one fixed menu item, as if
 * that item were chosen.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.view.MenuItem
import android.view.View
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class MenuItemClickListener(
    private val activity: BaseActivity,
    private val item: MenuItem,
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onOptionsItemSelected(item)
    }
}
