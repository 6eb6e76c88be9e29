package com.raltevo.android.vhbuildertools.deliverysubscription

import androidx.lifecycle.ViewModelProvider
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel

// The names the delivery subscription page's observers call, joined to the members the tree
// holds them under.

/**
 * The host screen's shared view model: the one in the activity's store, built by the activity's
 * own factory when it has not been made yet. Needs an attached activity.
 */
internal val UnlimitedDeliveryPdpFragment.baseViewModel: MainViewModel
    get() = ViewModelProvider(
        requireActivity().viewModelStore,
        requireActivity().defaultViewModelProviderFactory
    )[MainViewModel::class.java]

/** The host screen's loading indicator ([MainViewModel.isLoading]). */
internal val MainViewModel.loadingLiveData: MutableLiveData<Boolean>
    get() = isLoading
