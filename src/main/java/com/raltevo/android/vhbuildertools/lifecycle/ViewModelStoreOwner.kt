package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.ViewModelStoreOwner under a copied name. */
typealias ViewModelStoreOwner = androidx.lifecycle.ViewModelStoreOwner
