package com.raltevo.android.vhbuildertools.qs

/** javax.inject.Provider under its shrunk name. */
typealias a<T> = javax.inject.Provider<T>
