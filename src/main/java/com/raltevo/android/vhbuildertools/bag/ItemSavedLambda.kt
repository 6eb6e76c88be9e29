/*
 * Reacts to the outcome of saving a bag item: a Saved status builds a snackbar offering a view
 * action, and any other status goes to the main activity.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.status.Saved
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

class ItemSavedLambda(
    private val fragment: BagFragment
) : (FetchStatus) -> Unit {
    public override fun invoke(status: FetchStatus) {
        if (status is Saved) {
            // The snackbar uses the fragment's view, the item-saved text and a view action whose
            // listener is a ViewSavedItemAction bound to the same fragment.
            SnackbarHelper(
                fragment.view,
                fragment.getString(StringResources.item_saved),
                0,
                action = fragment.getString(StringResources.view_action),
                listener = ViewSavedItemAction(fragment)
            ).dismissSnackbar()
        } else {
            // When the fragment has no main activity, the status is dropped without any effect.
            val activity: MainActivity? = fragment.mainActivity
            activity?.postStatusUpdate(status)
        }
    }
}
