/*
 * A Function0 that always returns the Fragment it was built with.
 */
package com.raltevo.android.vhbuildertools.homefeed

import androidx.fragment.app.Fragment

class ViewModelsOwnerLambda(private val owner: Fragment) : Function0<Fragment> {
    override fun invoke() = owner
}
