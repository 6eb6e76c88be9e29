package com.raltevo.android.vhbuildertools.savedstate

/** androidx.savedstate.SavedStateRegistryOwner under its shrunk name. */
typealias k = androidx.savedstate.SavedStateRegistryOwner
