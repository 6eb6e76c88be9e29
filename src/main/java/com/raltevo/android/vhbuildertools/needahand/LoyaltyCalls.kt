package com.raltevo.android.vhbuildertools.needahand

import androidx.appcompat.app.ActionBar
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel

// The main screen's view model under the names the loyalty page calls.

/** The main screen's shared loading flag ([MainViewModel.isLoading]). */
val MainViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading

/** The one-off messages the main screen shows as snackbars ([MainViewModel.pendingValue]). */
val MainViewModel.snackbar: MutableLiveData<Any?>
    get() = pendingValue

/** Opens a loyalty link in the browser ([OpenLinkHandler]): the list's link callback. */
typealias OpenLinkCallback = OpenLinkHandler

/** Marks the loyalty feed's welcome as seen ([LoadingVisibleHandler]): the welcome box's close callback. */
internal typealias ShowLoadingCallback = LoadingVisibleHandler

/** ActionBar.setDisplayHomeAsUpEnabled. */
fun ActionBar.o(showUp: Boolean) = setDisplayHomeAsUpEnabled(showUp)
