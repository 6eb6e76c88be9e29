package com.raltevo.android.vhbuildertools.addressscreen

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity

/**
 * The address screen's observers of its view model: [kind] 0 the busy flag (dataState), shown by
 * disabling the toolbar while busy; [kind] 1 the result (resultEvents), which ends the screen: OK
 * when the address changed, cancelled otherwise. Each event is handled once. The OK result is the
 * screen's own intent (its EXTRA_REQUEST_CODE, 3001 from checkout's change-address action) with the
 * postcode of the address book's selected address (the one the list page saved as the bag's before
 * it published the result; the pair's id is the bag's, not the book's) as NEW_POST_CODE, which
 * checkout's result callback reads.
 */
class AddressObserver(private val activity: AddressActivity, private val kind: Int) : Observer<ResultWrapper<*>> {

    override fun onChanged(value: ResultWrapper<*>) {
        val content = value.getContentIfNotHandled() ?: return
        when (kind) {
            0 -> {
                val busy = content as Boolean
                activity.binding.toolbar.isEnabled = !busy
            }
            else -> {
                val (changed, _) = content as Pair<*, *>
                if (changed == true) {
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent(activity.intent).putExtra(
                            NEW_POST_CODE,
                            AddressBook.getInstance().getSelectedEntry()?.address?.details?.postcode
                        )
                    )
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                activity.finish()
            }
        }
    }

    companion object {
        /** The result extra carrying the chosen address's postcode (CheckoutResultCallback reads it). */
        const val NEW_POST_CODE = "NEW_POST_CODE"
    }
}
