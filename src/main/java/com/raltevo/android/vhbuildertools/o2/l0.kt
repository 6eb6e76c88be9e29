package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.layout.IntrinsicMeasureScope

/** R8's `IntrinsicMeasureScope`, over the real one ([real]). */
class l0(@JvmField val real: IntrinsicMeasureScope)
