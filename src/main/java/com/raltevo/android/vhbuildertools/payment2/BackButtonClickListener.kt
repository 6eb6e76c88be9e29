/*
 * Back-button click handler. It runs BaseActivity's static beforeBackPressed hook first and then
 * hands the press to the activity's onBackPressed.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.view.View
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

class BackButtonClickListener(private val activity: BaseActivityForFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        BaseActivity.beforeBackPressed()
        activity.onBackPressed()
    }
}
