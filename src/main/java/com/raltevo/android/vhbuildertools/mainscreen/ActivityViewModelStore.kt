/*
 * Returns the host activity's ViewModelStore, so view models made with it belong to the activity,
 * not the fragment.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
