package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.screens.ComposeScreenHelpersKt
import com.raltevo.android.vhbuildertools.uo.d

/**
 * The step-two back handler's call (NavigateOnBackLambda): the screen helpers' R8-merged "navigate to a destination
 * without arguments" (the same as `k40.j.Q`), under the name the renamer gave the merged method.
 */
@Suppress("UnusedReceiverParameter")
internal fun ComposeScreenHelpersKt.rememberCombinedModifier(navigator: d, destination: com.raltevo.android.vhbuildertools.xo.k) =
    navigator.a(destination, false, com.raltevo.android.vhbuildertools.uo.c.p0)
