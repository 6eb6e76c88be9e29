package com.raltevo.android.vhbuildertools.productdescription

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.htmltext.HtmlText
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.links.LinkAnnotation
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils

/** The description's height cap (224 dp): text measured at it does not fit. */
private val MaxDescriptionHeight = 224.dp

/**
 * The description's HTML text in [measuredModifier] (width, height cap, overflow check) followed by [fadeModifier].
 * [onLinkClick] is the link callback HtmlText takes (the decompiled signature named it `(String) -> Unit`; the
 * value passed is the tapped [LinkAnnotation]).
 */
class DescriptionContent(
    private val measuredModifier: Modifier,
    private val descriptionHtml: String,
    private val onLinkClick: Function1<*, Unit>,
    private val fadeModifier: Modifier,
) : Function2<p, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p, changed: Int) {
        callComposable(composer) {
            HtmlText(
                modifier = measuredModifier.then(fadeModifier),
                html = descriptionHtml,
                onLinkClick = onLinkClick as (LinkAnnotation) -> Unit,
            )
        }
    }
}

/** Sets [isOverflow] once the text is measured at the height cap (its size or its layout coordinates). */
class DescriptionOverflowCheck(
    private val density: Density,
    private val isOverflow: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(measured: Any?) {
        val height = when (measured) {
            is IntSize -> measured.height
            is LayoutCoordinates -> measured.size.height
            else -> return
        }
        if (with(density) { height.toDp() } >= MaxDescriptionHeight) isOverflow.value = true
    }
}

/** Draws the content, then blends it out through [brush] (opaque stops keep it, transparent ones hide it). */
class FadeOutDrawer(private val brush: Brush) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
}

/** The "Read more" link's click: calls [onReadMoreClick]. */
class ReadMoreClickAction(private val onReadMoreClick: () -> Unit) : () -> Unit {
    override fun invoke() = onReadMoreClick()
}

/** Recomposes [ProductScreenUtils.ProductDescription] with the captured arguments (bit 0 of [changed] forced on). */
class ProductDescriptionRecomposer(
    private val descriptionHtml: String,
    private val onLinkClick: (String) -> Unit,
    private val onReadMoreClick: () -> Unit,
    private val status: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) {
        ProductScreenUtils.ProductDescription(
            descriptionHtml, onLinkClick, onReadMoreClick, status, composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1), defaults
        )
    }
}
