/*
 * Shows the bag error's message as a snackbar on the main activity, returning null without showing
 * anything when there is no activity.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.cart.BagError
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment

class ErrorDialogAction(private val fragment: BagFragment, private val errorState: BagError) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return fragment.mainActivity?.let {
            BaseActivityForFragment.showSnackbarText(it, errorState.message)
        }
    }
}
