package com.raltevo.android.vhbuildertools.lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as realViewModelScope

/** androidx.lifecycle.viewModelScope under a copied name. */
val ViewModel.viewModelScope: CoroutineScope
    get() = realViewModelScope
