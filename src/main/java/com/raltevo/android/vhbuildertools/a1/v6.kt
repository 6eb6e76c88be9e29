package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's IconKt (material): [a] draws a painter, [b] an image vector, each as `Icon(source, contentDescription,
 * modifier, tint)`; bit i of `default` leaves argument i to the real default (the tint: the content colour at the
 * content alpha). The decompiled callers' other names of it are typealiases of this object: `IconComposables`
 * ([icon], [Icon] with a packed tint) and `IconButtonKt` ([Icon] with a [Color] tint), the same call as [a].
 */
object v6 {

    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        callComposable(checkNotNull(composer)) {
            androidx.compose.material.Icon(
                painter,
                contentDescription,
                if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                if (default.isDefault(3)) defaultTint() else c0.unpack(tint)
            )
        }
    }

    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        callComposable(checkNotNull(composer)) {
            androidx.compose.material.Icon(
                imageVector,
                contentDescription,
                if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                if (default.isDefault(3)) defaultTint() else c0.unpack(tint)
            )
        }
    }

    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: p?,
        changed: Int,
        default: Int,
    ) = a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: p?,
        changed: Int,
        default: Int,
    ) = a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: p?,
        changed: Int,
        default: Int,
    ) = a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, default)

    @Composable
    private fun defaultTint(): Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
}
