package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.ModalBottomSheetState

/**
 * R8's material `ModalBottomSheetState`, as the decompiled code holds it: the real state is [real]; it is made by
 * [y8.c] and handed back to the real `ModalBottomSheetLayout` by [y8.a].
 */
class e9(@JvmField val real: ModalBottomSheetState) {

    companion object {
        /** The class's stability bits, which compiled callers fold into their changed flags (`$stable`). */
        @JvmField
        val e: Int = 0
    }
}
