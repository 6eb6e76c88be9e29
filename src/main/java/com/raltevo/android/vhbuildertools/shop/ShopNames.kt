package com.raltevo.android.vhbuildertools.shop

import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.mainscreen.snackbarEvent

/** The messages the main screen shows as snackbars ([snackbarEvent]), under the name the shop pages post to. */
val MainViewModel.messages
    get() = snackbarEvent
