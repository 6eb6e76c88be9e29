/*
 * Returns the fragment given at construction as the view model provider host, each call.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.Fragment

class ViewModelHostSupplier(
    private val viewModelProviderHost: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return viewModelProviderHost
    }
}
