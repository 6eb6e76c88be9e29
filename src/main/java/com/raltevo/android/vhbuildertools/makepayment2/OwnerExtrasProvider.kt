/*
 * Chooses CreationExtras for a view model. The caller's producer wins when it returns non-null.
 * Next comes owner.q() when the lazy owner is a p, and then a fixed fallback.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.p
import com.raltevo.android.vhbuildertools.g6.q
class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<Any?>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val result = producer.invoke()
            if (result != null) return result
        }
        // The lazy owner is read only when the producer gave nothing, and the cast throws if the
        // owner is not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        if (owner is p) {
            return owner.q()
        }
        return com.raltevo.android.vhbuildertools.i6.a.b
    }
}
