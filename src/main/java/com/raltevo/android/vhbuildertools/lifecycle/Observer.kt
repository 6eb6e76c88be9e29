package com.raltevo.android.vhbuildertools.lifecycle

/** androidx.lifecycle.Observer under a copied name. */
typealias Observer<T> = androidx.lifecycle.Observer<T>
