/*
 * Always returns the same fragment it was constructed with, wrapped as a no-argument function.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
