/*
 * Supplies the hosting activity's default ViewModelProvider.Factory on each call, and
 * requireActivity() throws if the fragment is not attached.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryLambda(private val activityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
