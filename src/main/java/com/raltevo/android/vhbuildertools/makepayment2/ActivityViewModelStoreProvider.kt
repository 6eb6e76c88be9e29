/*
 * Returns the host activity's ViewModelStore, so any view model obtained through it is scoped to
 * the activity, not this fragment.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
