package com.raltevo.android.vhbuildertools.tg

/** Play services' TaskCompletionSource under its R8 name. */
typealias j<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
