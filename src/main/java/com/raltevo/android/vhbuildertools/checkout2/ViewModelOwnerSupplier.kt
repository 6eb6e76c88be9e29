/*
 * Returns the same fragment passed in at construction on every call, as the view model owner.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.Fragment

class ViewModelOwnerSupplier(
    private val viewModelProviderOwner: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return viewModelProviderOwner
    }
}
