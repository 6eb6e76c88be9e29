package com.raltevo.android.vhbuildertools.o0

import androidx.compose.foundation.interaction.MutableInteractionSource

/** R8's `MutableInteractionSourceImpl` constructor: a new interaction source. */
fun o(): MutableInteractionSource = MutableInteractionSource()
