package com.raltevo.android.vhbuildertools.material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.j1.p

/** material `Icon` of a painter as compiled callers name it with a [Color] tint: the same call as [v6.a]. */
object IconButtonKt {

    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: p?,
        changed: Int,
        default: Int,
    ) = v6.a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, default)
}
