package com.raltevo.android.vhbuildertools.l0

import androidx.compose.foundation.LocalIndication

/** R8's IndicationKt: [a] is `LocalIndication`. */
object a2 {
    @JvmField
    val a = LocalIndication
}
