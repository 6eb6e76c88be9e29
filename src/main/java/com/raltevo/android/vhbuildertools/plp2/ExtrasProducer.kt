/*
 * Produces ViewModel creation extras. A caller-supplied producer wins when it returns non-null.
 * Otherwise the lazy owner is resolved and asked for its default extras, and an owner without a
 * default factory yields CreationExtras.Empty.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value as ViewModelStoreOwner
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) {
            factoryOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
