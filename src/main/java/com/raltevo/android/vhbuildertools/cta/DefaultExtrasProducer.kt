/*
 * Resolves the creation extras for a view model. A result from the explicit producer wins;
 * otherwise the extras come from the lazily obtained store owner.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.p
import com.raltevo.android.vhbuildertools.g6.q
class DefaultExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtras = this.extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the owner path.
        return if (creationExtras != null) return creationExtras else {
            // The lazy owner is resolved only on this fallback path.
            val viewModelStoreOwner = this.ownerDelegate.value
            // Owners of type p supply their own extras through q(); any other owner gets the value
            // held in i6.a.b.
            if (viewModelStoreOwner is p) {
                viewModelStoreOwner.q()
            } else {
                com.raltevo.android.vhbuildertools.i6.a.b
            }
        }
    }
}
