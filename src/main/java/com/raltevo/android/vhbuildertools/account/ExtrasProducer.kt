/*
 * Supplies CreationExtras in a fixed order. The caller's producer comes first, then the owner's
 * q() if the owner is a p, and otherwise the fallback a.b.
 */
package com.raltevo.android.vhbuildertools.account

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.g6.p
import com.raltevo.android.vhbuildertools.g6.q
import com.raltevo.android.vhbuildertools.i6.a

internal class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer

        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading owner.value forces the lazy owner, so this happens only when the producer is
        // absent or returns null.
        val defaults = owner.value as? p
        return if (defaults != null)
            defaults.q()
        else
            a.b
    }
}
