package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel

/** The host screen's loading indicator ([MainViewModel.isLoading]) under the amount page's handlers' name. */
internal val MainViewModel.loading: MutableLiveData<Boolean>
    get() = isLoading
