package com.raltevo.android.vhbuildertools.coroutines

/** kotlinx.coroutines.Dispatchers under a copied name. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
