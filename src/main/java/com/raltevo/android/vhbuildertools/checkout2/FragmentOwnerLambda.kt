/*
 * A function object that returns the fragment it was constructed with on every call.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
