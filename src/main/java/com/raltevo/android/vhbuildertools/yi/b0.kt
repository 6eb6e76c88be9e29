package com.raltevo.android.vhbuildertools.yi

/** R8 name of Guava's [com.google.common.util.concurrent.ListenableFuture], of any result type. */
typealias b0 = com.google.common.util.concurrent.ListenableFuture<*>
