package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.xo.k

/**
 * `navigate$default(navigator, destination)`: [navigator] goes to [destination] (a destination without arguments,
 * reached by its own route) with the default options; each call navigates once more. The first-commit
 * ComposeScreenHelpersKt.kt declares the same function: when that file builds, drop this one (keep the extension).
 */
fun enqueueRequest(navigator: d, destination: k) {
    navigator.a(destination, false) {}
}

/** [enqueueRequest] as the callers that hold the navigator write it. */
@JvmName("enqueueRequestOn")
fun d.enqueueRequest(destination: k) = enqueueRequest(this, destination)
