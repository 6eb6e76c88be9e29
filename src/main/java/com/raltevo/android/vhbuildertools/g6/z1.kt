package com.raltevo.android.vhbuildertools.g6

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * androidx.lifecycle.ViewModelStoreOwner under its shrunk name. An alias, since the owners are the
 * real fragments and back-stack entries.
 */
typealias z1 = ViewModelStoreOwner

/** getViewModelStore. */
fun ViewModelStoreOwner.v(): ViewModelStore = viewModelStore
