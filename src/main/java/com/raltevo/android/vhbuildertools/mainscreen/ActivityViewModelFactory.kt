/*
 * Returns the host activity's default view model factory, so view models here are built the way
 * the activity builds them.
 */
package com.raltevo.android.vhbuildertools.mainscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
