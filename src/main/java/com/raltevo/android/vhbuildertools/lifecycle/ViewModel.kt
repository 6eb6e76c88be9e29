package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.ViewModel under a copied name. */
typealias ViewModel = androidx.lifecycle.ViewModel
