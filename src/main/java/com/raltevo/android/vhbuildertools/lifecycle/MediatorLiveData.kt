package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.MediatorLiveData under a copied name. */
typealias MediatorLiveData<T> = com.raltevo.android.vhbuildertools.g6.d0<T>
