/*
 * Supplies the CreationExtras used to create a view model. An explicit producer's result wins;
 * otherwise the owner's default extras are used when the owner offers a default factory, and
 * CreationExtras.Empty is returned as a last resort. The secondary constructor uses the fragment's
 * activity as owner, resolved lazily on first use.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class CreationExtrasLambda(private final val extrasProducer: (() -> CreationExtras)?, private final val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    constructor(extrasProducer: (() -> CreationExtras)?, activityViewModels: Fragment) :
        this(extrasProducer, lazy { activityViewModels.requireActivity() })

    public override operator fun invoke(): CreationExtras {
        val function = this.extrasProducer
        if (function != null) {
            val invoke = function()
            if (invoke != null) {
                return invoke
            }
        }
        val factoryOwner = this.ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
