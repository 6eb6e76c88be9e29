package com.raltevo.android.vhbuildertools.a1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.raltevo.android.vhbuildertools.j1.p

/** material `Icon` of a painter under its real name, taking the copied composer: the same call as [v6.a]. */
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: p?,
    changed: Int,
    default: Int
) = v6.a(painter, contentDescription, modifier, tint, composer, changed, default)
