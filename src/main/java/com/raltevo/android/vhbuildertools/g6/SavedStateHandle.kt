package com.raltevo.android.vhbuildertools.g6

/** androidx.lifecycle.SavedStateHandle under a copied name. */
typealias SavedStateHandle = androidx.lifecycle.SavedStateHandle
