package com.raltevo.android.vhbuildertools.productdetail

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

/**
 * Returns the fragment itself as the view model store owner.
 */
@Suppress("MagicNumber")
class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {

    /**
     * Returns the same fragment instance on every call, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
