package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.SavedStateHandle under a copied name. */
typealias SavedStateHandle = androidx.lifecycle.SavedStateHandle
