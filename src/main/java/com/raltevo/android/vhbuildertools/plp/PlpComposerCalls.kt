package com.raltevo.android.vhbuildertools.plp

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.k40.b

// Decompiled calls of the product list's top bar (AccountIconLambda) in the forms its code passes them.

/** The string resource [id] at the position of the decompiled [composer]. */
internal fun getStringRes(composer: p?, id: Int): String = b.O(checkNotNull(composer), id)

/** [v6.b] (an image-vector Icon) with the tint given as a [Color]. */
internal fun v6.b(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier?,
    tint: Color,
    composer: p?,
    changed: Int,
    default: Int
) = v6.b(imageVector, contentDescription, modifier, c0.pack(tint), composer, changed, default)
