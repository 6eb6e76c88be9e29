package com.raltevo.android.vhbuildertools.compose

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * R8's `ViewCompositionStrategy.Companion`: [b], the strategy the fragments give their ComposeViews, disposes the
 * composition with the view tree's lifecycle (`DisposeOnViewTreeLifecycleDestroyed`).
 */
object n6 {
    @JvmField
    val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
