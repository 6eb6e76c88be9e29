/*
 * Wraps one fragment as a function that always returns that same instance.
 */
package com.raltevo.android.vhbuildertools.needahand

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
