/*
 * Adapts calls that carry composable lambdas taking a composer and an Int, packed Long colours, a
 * Float elevation and a defaults bitmask to material's two TopAppBar overloads. Lambdas are
 * converted before entering the composer, and every other argument is resolved inside it, where
 * theme colours can be read.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's AppBarKt (material): [d] is `TopAppBar(title, modifier, navigationIcon, actions, backgroundColor,
 * contentColor, elevation)`, [b] the `TopAppBar(modifier, backgroundColor, contentColor, elevation, contentPadding,
 * content)` whose row content is the caller's; bit i of `default` leaves argument i to the real default.
 */
object n1 {

    /**
     * title is bit 0 and is never defaulted, so modifier is bit 1 and elevation is bit 6.
     */
    @JvmStatic
    fun d(
        title: Function2<p, Int, Unit>,
        modifier: Modifier?,
        navigationIcon: Function2<p, Int, Unit>?,
        actions: Function3<Nothing, p, Int, Unit>?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        val titleContent = title.asComposable()
        val navigationContent = if (default.isDefault(2)) null else navigationIcon?.asComposable()
        // A set bit 3 or null actions leaves the actions row empty; otherwise the lambda is
        // adapted through scoped with f4.of.
        val actionsContent = if (default.isDefault(3) || actions == null) null else scoped<RowScope>(actions) { f4.of(it) }
        callComposable(checkNotNull(composer)) {
            // Resolved first because the default content colour derives from it: default = 48
            // (bits 4 and 5) takes primarySurface and its matching content colour, while bit 5
            // alone (32) derives the content colour from the caller's unpacked background.
            val background = if (default.isDefault(4)) MaterialTheme.colors.primarySurface else c0.unpack(backgroundColor)
            TopAppBar(
                title = titleContent,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                navigationIcon = navigationContent,
                actions = { actionsContent?.invoke(this) },
                backgroundColor = background,
                contentColor = if (default.isDefault(5)) contentColorFor(background) else c0.unpack(contentColor),
                elevation = if (default.isDefault(6)) AppBarDefaults.TopAppBarElevation else Dp(elevation)
            )
        }
    }

    /**
     * With no title here, bits run from 0 for modifier to 4 for contentPadding, and a null
     * contentPadding also gets the library padding.
     */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        contentPadding: PaddingValues?,
        content: Function3<Nothing, p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        // Converted once outside the block and invoked with the RowScope that TopAppBar supplies.
        val rowContent = scoped<RowScope>(content) { f4.of(it) }
        callComposable(checkNotNull(composer)) {
            TopAppBar(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                backgroundColor = if (default.isDefault(1)) MaterialTheme.colors.primarySurface else c0.unpack(backgroundColor),
                contentColor = if (default.isDefault(2)) {
                    // Repeats the background choice so that a defaulted content colour matches the
                    // background actually drawn.
                    contentColorFor(if (default.isDefault(1)) MaterialTheme.colors.primarySurface else c0.unpack(backgroundColor))
                } else {
                    c0.unpack(contentColor)
                },
                elevation = if (default.isDefault(3)) AppBarDefaults.TopAppBarElevation else Dp(elevation),
                contentPadding = if (default.isDefault(4)) AppBarDefaults.ContentPadding else contentPadding ?: AppBarDefaults.ContentPadding,
                content = { rowContent(this) }
            )
        }
    }
}
