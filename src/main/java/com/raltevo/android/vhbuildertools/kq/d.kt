package com.raltevo.android.vhbuildertools.kq

/** dagger.internal.Factory under its shrunk name. */
typealias d<T> = dagger.internal.Factory<T>
