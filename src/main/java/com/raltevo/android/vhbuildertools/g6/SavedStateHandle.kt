package com.raltevo.android.vhbuildertools.g6

/** androidx.lifecycle.SavedStateHandle under a copied name; see [y0]. */
typealias SavedStateHandle = y0
