/*
 * A no-argument function that returns the fragment it was built with.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.fragment.app.Fragment

class ActivityProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
