package com.raltevo.android.vhbuildertools.plp

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment

// Supplies the fragment itself as owner for its viewModels() delegate.
internal class ViewModelOwnerProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    /**
     * Always returns the same fragment, so the view model is scoped to it.
     */
    override fun invoke() = thisViewModels
}
