package com.raltevo.android.vhbuildertools.h0

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** R8's `VectorConvertersKt` as read here: [a] is `Float.VectorConverter`. */
object o3 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
