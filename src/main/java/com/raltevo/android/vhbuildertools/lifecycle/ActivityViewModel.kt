package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.ViewModel under a copied name, as the base of the screens' view models. */
typealias ActivityViewModel = com.raltevo.android.vhbuildertools.g6.n1
