package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.v1.p

/** R8's `ColumnScope.weight(modifier, 1f, fill)` (the weight folded in), on any column scope. */
internal fun ColumnScope.a(modifier: Modifier, fill: Boolean): p = p.of(with(this) { modifier.weight(1f, fill) })
