/*
 * Function object that returns the fragment it was constructed with on every call.
 */
package com.raltevo.android.vhbuildertools.shop

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
