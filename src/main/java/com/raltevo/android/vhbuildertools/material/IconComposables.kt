package com.raltevo.android.vhbuildertools.material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.j1.p

/** material `Icon` of a painter under readable names: the same call as [v6.a] (packed tint, default mask last). */
object IconComposables {

    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: p?,
        changed: Int,
        default: Int,
    ) = v6.a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: p?,
        changed: Int,
        default: Int,
    ) = v6.a(painter, contentDescription, modifier, tint, composer, changed, default)
}
