/*
 * Producer that returns the held fragment itself, typed as Any? to match the Function0<Any?> that
 * ViewModelStoreOwnerProvider takes.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return this.fragment
    }
}
