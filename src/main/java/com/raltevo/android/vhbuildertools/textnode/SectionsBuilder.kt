/*
 * Rebuilds a TextLayoutResult from the host's old layout state, using the host's text style with
 * the colour from its color producer. The state must have a layout direction, a density, a
 * paragraph and paragraph intrinsics. If any one of these is missing, nothing is built.
 */
package com.raltevo.android.vhbuildertools.textnode

import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.style.TextOverflow
import com.raltevo.android.vhbuildertools.text.AnnotatedString
import com.raltevo.android.vhbuildertools.text.MultiParagraphLayoutCache
import com.raltevo.android.vhbuildertools.text.ParagraphIntrinsics
import com.raltevo.android.vhbuildertools.text.TextLayoutInput
import com.raltevo.android.vhbuildertools.y2.TextLayoutResult
import kotlin.jvm.internal.Lambda

/**
 * Builds a layout result from the cached layout state and adds it to the given list.
 * Returns false when the state has no layout yet.
 */
class SectionsBuilder(internal val host: SectionsHost) : Lambda<Boolean>(1),
    Function1<MutableList<TextLayoutResult>, Boolean> {
    override fun invoke(newList: MutableList<TextLayoutResult>): Boolean {
        val oldState = host.getOldState()
        val textStyle = host.textStyle
        val colorProducer = host.colorProducer
        // With no color producer, the colour is Color.Unspecified, so the copied style carries
        // that colour.
        val color = if (colorProducer != null) colorProducer.produceColor() else Color.Unspecified
        val styled = textStyle.copy(color)
        val layoutDirection = oldState.layoutDirection
        val layoutResult: TextLayoutResult?
        if (layoutDirection != null) {
            val density = oldState.density
            if (density != null) {
                val annotatedString = AnnotatedString(oldState.text)
                if (oldState.paragraph != null && oldState.paragraphIntrinsics != null) {
                    // Minimum width and height are reset to zero while the maximums are kept from
                    // the cached constraints, so the layout may come out smaller than the cached
                    // size.
                    val constraints = oldState.constraints.copy(minWidth = 0, minHeight = 0)
                    val layoutInput = TextLayoutInput(
                        annotatedString,
                        styled,
                        emptyList(),
                        oldState.maxLines,
                        oldState.softWrap,
                        oldState.overflow,
                        density,
                        layoutDirection,
                        oldState.fontFamilyResolver,
                        constraints
                    )
                    // The intrinsics and the multi-paragraph layout are rebuilt from the string
                    // and the style, not taken from the state. The state's paragraph objects are
                    // only checked for presence.
                    val intrinsics = ParagraphIntrinsics(
                        annotatedString,
                        styled,
                        emptyList(),
                        density,
                        oldState.fontFamilyResolver
                    )
                    // The last argument is true only when the overflow is TextOverflow.Ellipsis;
                    // every other overflow mode gives false.
                    val multiParagraphLayoutCache = MultiParagraphLayoutCache(
                        intrinsics,
                        constraints,
                        oldState.maxLines,
                        oldState.overflow == TextOverflow.Ellipsis
                    )
                    // The size comes from the cached layoutSize, not from the newly built layout.
                    layoutResult = TextLayoutResult(layoutInput, multiParagraphLayoutCache, oldState.layoutSize)
                } else {
                    layoutResult = null
                }
            } else {
                layoutResult = null
            }
        } else {
            layoutResult = null
        }
        if (layoutResult != null) {
            newList.add(layoutResult)
        }
        return layoutResult != null
    }
}
