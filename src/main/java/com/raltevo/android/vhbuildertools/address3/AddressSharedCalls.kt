package com.raltevo.android.vhbuildertools.address3

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.addressui.AddressChangeAdapter
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.viewbinding.ActionRecyclerBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding

// The host screen's shared view model under the names the address screens' observers call.

/**
 * The host activity's shared view model: the one in the activity's store, built by the activity's
 * own factory when it has not been made yet. Needs an attached activity.
 */
internal val Fragment.sharedViewModel: MainViewModel
    get() = ViewModelProvider(
        requireActivity().viewModelStore,
        requireActivity().defaultViewModelProviderFactory
    )[MainViewModel::class.java]

/** The host screen's loading indicator ([MainViewModel.isLoading]). */
internal val MainViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading

/** The one-off messages the host screen shows as snackbars ([MainViewModel.pendingValue]). */
internal val MainViewModel.snackbarEvent: MutableLiveData<Any?>
    get() = pendingValue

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
