package com.raltevo.android.vhbuildertools.screens

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.raltevo.android.vhbuildertools.uo.d
import com.raltevo.android.vhbuildertools.xo.k

/**
 * `navigate$default(navigator, destination)`: [navigator] goes to [destination] (a destination without arguments,
 * reached by its own route) with the default options; each call navigates once more.
 *
 * The first-commit ComposeScreenHelpersKt.kt declares this function on `uo.d`, but does not compile yet. Declared
 * here on the navigator interface `uo.d` implements, so that the two do not clash: when both are in the build,
 * calls with a `uo.d` pick that one. Drop this function then (keep the extension below).
 */
fun enqueueRequest(navigator: DestinationsNavigator, destination: k) {
    navigator.navigate(destination.a(), false) {}
}

/** [enqueueRequest] as the callers that hold the navigator write it. */
@JvmName("enqueueRequestOn")
fun d.enqueueRequest(destination: k) = enqueueRequest(this, destination)
