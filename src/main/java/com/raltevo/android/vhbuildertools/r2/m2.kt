/*
 * Re-exports Compose's context and lifecycle-owner composition locals as static fields, so callers
 * read the same locals Compose provides.
 */
package com.raltevo.android.vhbuildertools.r2

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

/** R8's AndroidCompositionLocals (ui.platform): [b] is `LocalContext`, [d] is `LocalLifecycleOwner`. */
object m2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /**
     * The suppression covers this local's deprecation in the ui.platform package.
     */
    @JvmField
    @Suppress("DEPRECATION")
    val d: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
