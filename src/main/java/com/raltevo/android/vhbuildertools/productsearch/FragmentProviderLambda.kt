/*
 * Returns the fragment it was built with, each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.productsearch

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) :
    Function0<Fragment> {
    public override operator fun invoke(): Fragment {
        return this.fragment
    }
}
