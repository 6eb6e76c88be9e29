package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** getViewModelStore. */
fun ViewModelStoreOwner.v(): ViewModelStore = viewModelStore
