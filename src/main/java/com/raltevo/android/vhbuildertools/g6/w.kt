package com.raltevo.android.vhbuildertools.g6

/** androidx.lifecycle.LifecycleEventObserver under its shrunk name. */
typealias w = androidx.lifecycle.LifecycleEventObserver
