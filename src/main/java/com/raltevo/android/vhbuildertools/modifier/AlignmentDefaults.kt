package com.raltevo.android.vhbuildertools.modifier

import androidx.compose.ui.Alignment

/** The alignment a box child's parent data carries ([com.raltevo.android.vhbuildertools.foundation.WrapperNode]), over the real one. */
class AlignmentDefaults(@JvmField val real: Alignment)
