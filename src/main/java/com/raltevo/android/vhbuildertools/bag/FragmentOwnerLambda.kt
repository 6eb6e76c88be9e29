/*
 * Wraps a fragment as a no-argument function that returns that same fragment each time it is
 * called.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val owner: Fragment
) : () -> Any {
    override fun invoke(): Any {
        return owner
    }
}
