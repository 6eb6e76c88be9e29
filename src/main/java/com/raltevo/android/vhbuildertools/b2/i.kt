package com.raltevo.android.vhbuildertools.b2

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidPathEffect

/** R8's `AndroidPathEffect`: a path effect backed by the platform one ([a]). */
class i(@JvmField val a: android.graphics.PathEffect) : PathEffect {
    companion object {
        /** The copy of a real path effect. */
        @JvmStatic
        fun of(effect: PathEffect): i = effect as? i ?: i(effect.asAndroidPathEffect())
    }
}
