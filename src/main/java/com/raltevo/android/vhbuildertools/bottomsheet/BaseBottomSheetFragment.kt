package com.raltevo.android.vhbuildertools.bottomsheet

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's bottom-sheet dialog fragments (the manual address sheet): Material's
 * [BottomSheetDialogFragment]; subclasses pick the theme and build the content. As the address
 * pages' base does, its `by viewModels()` goes through Hilt's view-model factory, which makes the
 * sheet's view model (AddressFormViewModel) over its saved state.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /** Builds the sheet's component from its activity's (Hilt's [FragmentComponentManager]). */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = com.raltevo.android.vhbuildertools.gq.d.b(this, super.defaultViewModelProviderFactory)
}
