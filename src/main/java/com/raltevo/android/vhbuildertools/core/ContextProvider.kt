package com.raltevo.android.vhbuildertools.core

/** The holder of the application context ([com.raltevo.android.vhbuildertools.injection.AppContextHolder]) under this name. */
typealias ContextProvider = com.raltevo.android.vhbuildertools.injection.AppContextHolder
