/*
 * Returns the ViewModelStore of a lazily resolved owner. With the fragment constructor, that owner
 * is the host activity, and requireActivity throws if the fragment is not attached at first use.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class ViewModelStoreLambda(
    private final val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    constructor(activityViewModels: Fragment) : this(lazy { activityViewModels.requireActivity() })

    public override operator fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
