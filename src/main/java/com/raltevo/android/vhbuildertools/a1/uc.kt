package com.raltevo.android.vhbuildertools.a1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.SwipeableDefaults

/** R8's material `SwipeableDefaults`: [b] is its `AnimationSpec`, the default animation of a swipeable sheet. */
object uc {
    @JvmField
    val b: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
}
