package com.raltevo.android.vhbuildertools.compose2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsLifecycleEffect
import com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent
import com.raltevo.android.vhbuildertools.asyncimage.AsyncImage
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.imagecarousel.ImageCarouselItem
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.NbBlack
import com.raltevo.android.vhbuildertools.theme.NbGrey300
import kotlin.math.roundToInt
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

/*
 * Members that ComposeHelpers.kt calls on R8-merged library and app classes (`k3.y0`, `j2.f`, `lf.f`, `mi.v`, `oa.w`,
 * `q0.q`, `k40.j`), written as extensions in this package so that the merged classes' own files stay as they are:
 * a member of the same name and shape added there later takes precedence.
 */

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

/** `Canvas(modifier, onDraw)`: [onDraw] draws on the canvas's draw scope. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.k3.y0.f(modifier: Modifier, onDraw: Function1<*, *>, composer: p, changed: Int) {
    val draw = onDraw as (DrawScope) -> Unit
    callComposable(composer) { Canvas(modifier) { draw(this) } }
}

/**
 * Logs the screen view [event] each time the screen comes into view (resumes) while it is composed: the effect
 * of [AnalyticsLifecycleEffect] on [lifecycleOwner] (bit 1 of [default]: the local lifecycle owner), reporting to the
 * local analytics service.
 */
@Suppress("UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.k3.y0.F(
    event: ScreenEvent,
    lifecycleOwner: LifecycleOwner?,
    composer: p,
    changed: Int,
    default: Int,
) {
    callComposable(composer) {
        val owner = if (default.isDefault(1) || lifecycleOwner == null) LocalLifecycleOwner.current else lifecycleOwner
        val analyticsService = LocalAnalyticsService.current
        DisposableEffect(owner, event) { AnalyticsLifecycleEffect(owner, analyticsService, event)(this) }
    }
}

/** `Density.toPx(dp)`: [dp] (a plain float) in pixels. */
internal fun Density.c0(dp: Float): Float = with(this) { Dp(dp).toPx() }

/** The `Brush` companion (`b2.t`'s), the receiver of the gradient factories. */
internal val Brush.Companion.a_3: Brush.Companion get() = this

/** `Mutex.unlock(owner)` (R8's `MutexImpl.f`). */
internal fun kotlinx.coroutines.sync.Mutex.f(owner: Any?) = unlock(owner)

private const val MAX_STARS = 5

/** The average rating as five stars, [rating] of them (rounded) filled, then the rating to one decimal. */
@Suppress("UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.j2.f.a(rating: Float, composer: p, changed: Int) {
    callComposable(composer) { AverageRating(rating) }
}

@Composable
private fun AverageRating(rating: Float) {
    val filled = rating.roundToInt().coerceIn(0, MAX_STARS)
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (star in 1..MAX_STARS) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (star <= filled) NbBlack else NbGrey300,
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(text = String.format("%.1f", rating))
    }
}

/**
 * A titled scale bar (the reviews' sizing bar): [title] in [titleSize] (packed sp), a bar in [barColour] with an
 * indicator [indicatorWidth] dp wide in [indicatorColour] at [indicatorPosition] (0 left, 1 right; rounded when
 * [roundedIndicator]), and [leftSubtitle]/[rightSubtitle] under its two ends. Bit 2 of [default]: the modifier.
 */
@Suppress("UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.lf.f.g(
    indicatorPosition: Float,
    title: String,
    modifier: Modifier?,
    titleSize: Long,
    barColour: Long,
    indicatorColour: Long,
    indicatorWidth: Int,
    roundedIndicator: Boolean,
    leftSubtitle: String,
    rightSubtitle: String?,
    composer: p,
    changed: Int,
    default: Int,
) {
    callComposable(composer) {
        Column(modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier) {
            Text(text = title, fontSize = com.raltevo.android.vhbuildertools.unit.textUnitOf(titleSize))
            Spacer(Modifier.height(8.dp))
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth().height(8.dp).background(c0.unpack(barColour), RoundedCornerShape(4.dp))
            ) {
                val position = indicatorPosition.coerceIn(0f, 1f)
                val offset = (maxWidth - indicatorWidth.dp) * position
                Box(
                    modifier = Modifier
                        .offset(x = offset)
                        .width(indicatorWidth.dp)
                        .height(8.dp)
                        .background(c0.unpack(indicatorColour), if (roundedIndicator) RoundedCornerShape(4.dp) else RectangleShape)
                )
            }
            Spacer(Modifier.height(4.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = leftSubtitle)
                if (rightSubtitle != null) Text(text = rightSubtitle)
            }
        }
    }
}

/** The reviews' quality and value bars: [ratings.ComposeHelpers.QualityRating][com.raltevo.android.vhbuildertools.ratings.ComposeHelpers.QualityRating]. */
internal fun com.raltevo.android.vhbuildertools.mi.v.h(quality: Float, value: Float, composer: p, changed: Int) =
    com.raltevo.android.vhbuildertools.ratings.ComposeHelpers.QualityRating(quality, value, composer, changed)

/**
 * A row of images ([ImageCarouselItem]s), each [imageWidth] x [imageHeight] dp, scrolled sideways inside
 * [contentPadding]; tapping a clickable one hands it to [onItemClick].
 */
@Suppress("UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.oa.w.l(
    items: List<Any?>,
    onItemClick: (Any?) -> Unit,
    contentPadding: PaddingValues,
    imageWidth: Int,
    imageHeight: Int,
    composer: p,
    changed: Int,
) {
    val images = items.filterIsInstance<ImageCarouselItem>()
    callComposable(composer) {
        LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(images) { item ->
                AsyncImage(
                    item.imageUrl,
                    item.imageTitle ?: "",
                    Modifier
                        .size(imageWidth.dp, imageHeight.dp)
                        .clickable(enabled = item.isClickable) { onItemClick(item) },
                    ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * The be-inspired looks (the empty wishlist's suggestions): each look's image with its title and subtitle; tapping one
 * hands its position in [items] to [onItemClick].
 */
@Suppress("UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.oa.w.a(items: List<Any?>, onItemClick: (Any?) -> Unit, composer: p, changed: Int) {
    val looks = items.filterIsInstance<BeInspiredItem>()
    callComposable(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            looks.forEachIndexed { index, look ->
                Column(modifier = Modifier.fillMaxWidth().clickable { onItemClick(index) }) {
                    AsyncImage(look.imageUrl, look.title, Modifier.fillMaxWidth(), ContentScale.FillWidth)
                    Text(text = look.title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                    Text(text = look.subtitle, modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}

/**
 * `LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
 * userScrollEnabled, content)`; bit i of [default] leaves parameter i to its default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.q0.q.a(
    modifier: Modifier?,
    state: com.raltevo.android.vhbuildertools.q0.s0?,
    contentPadding: PaddingValues?,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: Function1<*, *>,
    composer: p,
    changed: Int,
    default: Int,
) {
    val columnContent = content as LazyListScope.() -> Unit
    callComposable(composer) {
        val reverse = if (default.isDefault(3)) false else reverseLayout
        LazyColumn(
            modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
            state = if (default.isDefault(1) || state == null) rememberLazyListState() else state.real,
            contentPadding = if (default.isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
            reverseLayout = reverse,
            verticalArrangement = if (default.isDefault(4) || verticalArrangement == null) {
                if (!reverse) Arrangement.Top else Arrangement.Bottom
            } else {
                verticalArrangement
            },
            horizontalAlignment = if (default.isDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
            flingBehavior = if (default.isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            userScrollEnabled = if (default.isDefault(7)) true else userScrollEnabled,
            content = columnContent,
        )
    }
}

/**
 * The app's full-width action button: [text] on a button that runs [onClick]. Bit 2 of [default]: the unused third argument.
 * The text takes the button's content colour: the theme's text style (ThemeWrapper) is in the button's own primary colour.
 */
@Suppress("UNUSED_PARAMETER")
internal fun com.raltevo.android.vhbuildertools.k40.j.m(
    text: String,
    modifier: Modifier,
    third: Any?,
    onClick: () -> Unit,
    composer: p,
    changed: Int,
    default: Int,
) {
    callComposable(composer) {
        Button(onClick = onClick, modifier = modifier) { Text(text = text, color = LocalContentColor.current) }
    }
}
