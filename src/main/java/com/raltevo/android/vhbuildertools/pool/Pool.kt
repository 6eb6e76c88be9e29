package com.raltevo.android.vhbuildertools.pool

/** AndroidX's object pool interface under a copied name. */
typealias Pool<T> = androidx.core.util.Pools.Pool<T>
