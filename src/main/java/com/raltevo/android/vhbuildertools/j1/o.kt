package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Composer

/** `Composer.Companion`: [b] is the real `Composer.Empty`, the marker `rememberedValue()` returns for an empty slot. */
object o {
    @JvmField
    val b: n = Composer.Empty
}
