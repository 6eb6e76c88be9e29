/*
 * Supplies CreationExtras for a view model, using the caller's producer when it gives a non-null
 * result and the host activity's default extras otherwise.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val result = producer.invoke()
            if (result != null) return result
        }
        // requireActivity throws if the fragment is not attached, so this must run after attach.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
