package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.HasDefaultViewModelProviderFactory under a copied name. */
typealias HasDefaultViewModelProviderFactory = com.raltevo.android.vhbuildertools.g6.p
