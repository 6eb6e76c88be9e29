package com.raltevo.android.vhbuildertools.addressscreen

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity

/**
 * The address screen's observers of its view model: [kind] 0 the busy flag (dataState), shown by
 * disabling the toolbar while busy; [kind] 1 the result (resultEvents), which ends the screen: OK
 * with the chosen address id when the address changed, cancelled otherwise. Each event is handled
 * once.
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
                val (changed, addressId) = content as Pair<*, *>
                if (changed == true) {
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_ADDRESS_ID, addressId as String)
                    )
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                activity.finish()
            }
        }
    }

    companion object {
        /** Guessed: the result extra carrying the chosen address id. */
        const val EXTRA_ADDRESS_ID = "ADDRESS_ID"
    }
}
