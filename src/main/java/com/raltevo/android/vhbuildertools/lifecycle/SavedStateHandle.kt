package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.SavedStateHandle under a copied name; see g6.y0. */
typealias SavedStateHandle = com.raltevo.android.vhbuildertools.g6.y0
