/*
 * Each call shows the general bag error through the owning fragment, using that error's code.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.cart.BagError

class GeneralErrorSetter(private val owner: BaseFragment) : () -> Unit {
    override fun invoke() {
        owner.showError(BagError.GENERAL_ERROR.code)
    }
}
