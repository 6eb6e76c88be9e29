/*
 * Publishes the platform's composition locals as static fields so that Java callers can read the
 * current context, lifecycle owner and view.
 */
package com.raltevo.android.vhbuildertools.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** R8's AndroidCompositionLocals: [b] is `LocalContext`, [d] is `LocalLifecycleOwner`, [f] is `LocalView`. */
object m2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /**
     * This lifecycle owner local comes from the lifecycle compose package, not from the ui
     * platform package.
     */
    @JvmField
    val d: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner

    @JvmField
    val f: ProvidableCompositionLocal<View> = LocalView
}
