package com.raltevo.android.vhbuildertools.observers

import androidx.lifecycle.LifecycleEventObserver

/** A lifecycle observer told of every [androidx.lifecycle.Lifecycle.Event] of the owner it is added to. */
interface EventObserver : LifecycleEventObserver
