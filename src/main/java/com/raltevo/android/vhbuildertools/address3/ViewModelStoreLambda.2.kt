package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * This returns the host activity's store. requireActivity throws if the fragment is detached.
 */
internal class ViewModelStoreLambda(private val activityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activityViewModels.requireActivity().viewModelStore
    }
}
