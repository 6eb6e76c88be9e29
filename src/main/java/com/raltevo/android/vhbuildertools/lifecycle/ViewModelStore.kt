package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.ViewModelStore under a copied name. */
typealias ViewModelStore = androidx.lifecycle.ViewModelStore
