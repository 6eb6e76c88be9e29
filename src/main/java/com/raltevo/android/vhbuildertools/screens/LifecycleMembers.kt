package com.raltevo.android.vhbuildertools.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** `LifecycleOwner.getLifecycle()` under its R8 name. */
internal fun LifecycleOwner.I(): Lifecycle = lifecycle
