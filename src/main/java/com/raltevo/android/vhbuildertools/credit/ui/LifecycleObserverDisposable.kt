package com.raltevo.android.vhbuildertools.credit.ui

/** The credit screens' name for [com.raltevo.android.vhbuildertools.analytics3.LifecycleObserverDisposable]. */
typealias LifecycleObserverDisposable = com.raltevo.android.vhbuildertools.analytics3.LifecycleObserverDisposable
