package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.contentColorFor
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/** R8's material ColorsKt: [b] is `contentColorFor(backgroundColor)`, colours packed as `Long`. */
object f2 {

    @JvmStatic
    fun b(backgroundColor: Long, composer: p): Long =
        c0.pack(callComposableForResult(composer) { contentColorFor(c0.unpack(backgroundColor)) })
}
