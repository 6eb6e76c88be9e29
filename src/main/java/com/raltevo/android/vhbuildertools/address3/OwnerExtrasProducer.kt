/*
 * Returns the given extras producer's result when one exists. Only otherwise does it resolve the
 * lazy owner, using the owner's q() result if the owner is a p, or a.b if not.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.p
import com.raltevo.android.vhbuildertools.g6.q
import com.raltevo.android.vhbuildertools.i6.a

class OwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it.invoke() }
        val viewModelStoreOwner = ownerDelegate.value
        return if (viewModelStoreOwner is p)
            viewModelStoreOwner.q()
        else
            a.b
    }
}
