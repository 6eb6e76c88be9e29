package com.raltevo.android.vhbuildertools.l3

import androidx.compose.animation.core.Transition

/** A transition together with the label it is shown under ([b]; "AnimatedVisibility" when it has none). */
class e(@JvmField val a: Transition<*>, @JvmField val b: String)
