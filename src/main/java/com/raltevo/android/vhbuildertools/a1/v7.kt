package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.ModalBottomSheetDefaults
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's `ModalBottomSheetDefaults` (material): [b] is `Elevation` in dp and [a] the composable `scrimColor`,
 * packed as `Long`.
 */
object v7 {

    @JvmField
    val b: Float = ModalBottomSheetDefaults.Elevation.value

    @JvmStatic
    fun a(composer: p): Long = c0.pack(callComposableForResult(composer) { ModalBottomSheetDefaults.scrimColor })
}
