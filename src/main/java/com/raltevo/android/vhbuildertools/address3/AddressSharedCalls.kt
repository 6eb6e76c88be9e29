package com.raltevo.android.vhbuildertools.address3

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.addressui.AddressChangeAdapter
import com.raltevo.android.vhbuildertools.addressviewmodel.AddressViewModel as ScreenViewModel
import com.raltevo.android.vhbuildertools.viewbinding.ActionRecyclerBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding

// The host screen's shared view model under the names the address screens' observers call.

/**
 * The host activity's shared view model, as the pages' `activityViewModels()` makes it (address3's
 * [ViewModelFactoryLambda] and [CreationExtrasLambda]): the address screen's own [ScreenViewModel],
 * the one [AddressActivity][uk.co.ralvavio.nbrownapp.screens.address.AddressActivity] observes, from
 * the activity's store. Needs an attached activity.
 */
internal val Fragment.sharedViewModel: ScreenViewModel
    get() = ViewModelProvider(
        requireActivity().viewModelStore,
        requireActivity().defaultViewModelProviderFactory
    )[ScreenViewModel::class.java]

// The address screens' bindings and list adapter under the names their observers use.

/** The address list ([ActionRecyclerBaseBinding.rvRecycleLayout]). */
internal val ActionRecyclerBaseBinding.recycler: RecyclerView
    get() = rvRecycleLayout

/** The error summary's box of messages ([ToggleRowBinding.errorContainer]). */
internal val ToggleRowBinding.errorBox: LinearLayoutCompat
    get() = errorContainer

/** The row that is selected now ([AddressChangeAdapter.selectedPosition]). */
internal var AddressChangeAdapter.selectedIndex: Int?
    get() = selectedPosition
    set(value) {
        selectedPosition = value
    }

/** The row that was selected before ([AddressChangeAdapter.previousPosition]). */
internal val AddressChangeAdapter.previousIndex: Int?
    get() = previousPosition

/** Redraws the row at [position] (`notifyItemChanged`). */
internal fun AddressChangeAdapter.e(position: Int) = notifyItemChanged(position)
