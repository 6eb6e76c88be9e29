package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.ViewModelStoreOwner under a copied name. */
typealias ViewModelStoreOwner = com.raltevo.android.vhbuildertools.g6.z1
