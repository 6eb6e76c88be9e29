package com.raltevo.android.vhbuildertools.a50

/** The observer wrapping a function, under this package's name. */
typealias ObserverAdapter<T> = com.raltevo.android.vhbuildertools.payment2.ObserverAdapter<T>
