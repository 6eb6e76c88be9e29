package com.raltevo.android.vhbuildertools.producttile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.text.font.FontFamily
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.b2.k0
import com.raltevo.android.vhbuildertools.b2.k1
import com.raltevo.android.vhbuildertools.b2.u0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.e3.h1
import com.raltevo.android.vhbuildertools.images.RemoteImage
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.o
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.media.ImageItem
import com.raltevo.android.vhbuildertools.modifiers.BringIntoViewWithOffsetFactory
import com.raltevo.android.vhbuildertools.navigation.ProductRoute
import com.raltevo.android.vhbuildertools.o2.o1
import com.raltevo.android.vhbuildertools.options.OptionClickAction
import com.raltevo.android.vhbuildertools.options.OptionItem
import com.raltevo.android.vhbuildertools.options.OptionSelectorRecomposer
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.p0
import com.raltevo.android.vhbuildertools.productdescription.DescriptionContent
import com.raltevo.android.vhbuildertools.productdescription.DescriptionOverflowCheck
import com.raltevo.android.vhbuildertools.productdescription.FadeOutDrawer
import com.raltevo.android.vhbuildertools.productdescription.ProductDescriptionRecomposer
import com.raltevo.android.vhbuildertools.productdescription.ReadMoreClickAction
import com.raltevo.android.vhbuildertools.productgallery.ClickableImageTileRecomposer
import com.raltevo.android.vhbuildertools.productgallery.ImageGalleryRowContent
import com.raltevo.android.vhbuildertools.productgallery.ImageTileClickAction
import com.raltevo.android.vhbuildertools.productgallery.ProductImageGalleryRecomposer
import com.raltevo.android.vhbuildertools.productgallery.SingleImageClickAction
import com.raltevo.android.vhbuildertools.carousel2.s0
import com.raltevo.android.vhbuildertools.compose.a5
import com.raltevo.android.vhbuildertools.compose.g4
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.textfield.ProductTextFieldContent
import com.raltevo.android.vhbuildertools.textfield.ProductTextFieldRecomposer
import com.raltevo.android.vhbuildertools.theme.AppColors
import com.raltevo.android.vhbuildertools.theme.FontSizes
import com.raltevo.android.vhbuildertools.textfield.o3
import com.raltevo.android.vhbuildertools.y2.f2
import com.raltevo.android.vhbuildertools.compose2.a1
import com.raltevo.android.vhbuildertools.compose2.q0
import com.raltevo.android.vhbuildertools.compose2.s1
import java.math.RoundingMode
import java.util.concurrent.Executor
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * Product screen UI written against the composer directly, plus node-tree, focus and arithmetic helpers.
 */
object ProductScreenUtils {

    /**
     * Emits a column carrying a clickable modifier built from onClick, holding a RemoteImage of
     * image.url with an empty description and 344f passed through layout.c.d. It has no skip path:
     * every call builds the column, and the scope returned by g0.a.h gets a
     * ClickableImageTileRecomposer made from the same image, onClick and changed.
     */
    @JvmStatic
    fun ClickableImageTile(
        image: ImageItem,
        onClick: () -> Unit,
        composer: p,
        changed: Int
    ) {
        val composerImpl = composer as w
        composerImpl.Y(-1885229033)
        val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        composerImpl.X(-285729457)
        // The onClick bits are read from 0x70 of changed. With that slot at 0 (ProductImageGallery
        // passes 8, whose 0x70 bits are 0) the xor gives 48 > 32, so g(onClick) decides; with 32
        // the xor gives 16 but the second test matches, forcing a new action; with 16 neither test
        // holds and the object from M() is kept unless it is o.b.
        val onClickChanged = ((changed and 0x70) xor 0x30) > 32 && composerImpl.g(onClick) || (changed and 0x30) == 32
        var clickAction = composerImpl.M()
        // A new ImageTileClickAction is built and handed to j0() only on a change or when M()
        // returns o.b; otherwise the value M() returned is used as is for the clickable modifier.
        if (onClickChanged || clickAction === o.b) {
            clickAction = ImageTileClickAction(onClick)
            composerImpl.j0(clickAction)
        }
        val rememberedClick = clickAction as () -> Unit
        composerImpl.v(false)
        // The clickable modifier gets null and 7 alongside the action; the read more link and the
        // product tile use the same call shape.
        val clickableModifier = androidx.compose.foundation.a.d(modifier, null, rememberedClick, 7)
        // Column layout node
        composerImpl.X(-483455358)
        val measurePolicy = p0.a(
            com.raltevo.android.vhbuildertools.p0.x.d,
            com.raltevo.android.vhbuildertools.v1.a.m,
            composerImpl
        )
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = com.raltevo.android.vhbuildertools.k40.b.H(clickableModifier)
        // If b is not an androidx Applier, q0.X() runs and a NullPointerException is thrown before
        // any of the calls below.
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        // P selects between o(constructor) and m0(); the two m5.a calls for the measure policy and
        // localMap run after either branch.
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        // g0.a.x with Q runs when P is set or when M() holds a value other than Q, so an unchanged
        // Q is not passed again.
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // content, built from the modifier by k40.b.H, is passed here with a4.a(composerImpl); the
        // column's children come only after this call.
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        RemoteImage(
            image.url,
            "",
            androidx.compose.foundation.layout.c.d(modifier, 344f),
            null,
            composerImpl,
            432,
            8
        )
        // g0.a.h takes the same four flags the other methods pass to g0.a.A, and its result stands
        // in for x(): when non-null it receives ClickableImageTileRecomposer built from the
        // original image, onClick and changed.
        val scope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.d = ClickableImageTileRecomposer(image, onClick, changed)
        }
    }

    /**
     * Wraps the route string unchanged in a new ProductRoute; no checking or encoding happens
     * here.
     */
    @JvmStatic
    fun createRoute(
        route: String
    ): ProductRoute {
        return ProductRoute(route)
    }

    /**
     * Builds a paragraph for [text]; bit 0x20 of [defaults] replaces [spanStyles] with an empty list.
     */
    @JvmStatic
    fun createStyledText(
        text: String,
        style: f2,
        constraints: Long,
        density: androidx.compose.ui.unit.Density,
        fontFamilyResolver: FontFamily.Resolver,
        spanStyles: List<androidx.compose.ui.text.AnnotatedString.Range<*>>?,
        maxLines: Int,
        defaults: Int
    ): com.raltevo.android.vhbuildertools.y2.c {
        // Only bit 0x20 of defaults is read; other bits are ignored, and a null spanStyles is
        // passed on as null when that bit is clear.
        val styles = if ((defaults and 0x20) != 0) emptyList() else spanStyles
        // Placeholders are always an empty list; callers cannot supply any through this helper.
        val placeholders = emptyList<androidx.compose.ui.text.AnnotatedString.Range<*>>()
        // The result wraps the g3.e paragraph with maxLines, false, constraints and null; density
        // and the font resolver go into g3.e, not into the wrapper.
        return com.raltevo.android.vhbuildertools.y2.c(
            com.raltevo.android.vhbuildertools.g3.e(text, style, styles, placeholders, fontFamilyResolver, density),
            maxLines,
            false,
            constraints,
            null
        )
    }

    @JvmStatic
    fun ProductDescription(
        descriptionHtml: String,
        onLinkClick: (String) -> Unit,
        onReadMoreClick: () -> Unit,
        status: Boolean,
        composer: p,
        changed: Int,
        defaults: Int
    ) {
        // statusValue is a copy so that bit 8 of defaults can force it to false, and the forced
        // value is what ProductDescriptionRecomposer receives at the end.
        var statusValue = status
        val composerImpl = composer as w
        composerImpl.Y(1540998472)
        // dirty gives each parameter a 3-bit slot: descriptionHtml 0xe, onLinkClick 0x70,
        // onReadMoreClick 0x380, status 0x1c00. A defaults bit fills the slot with 6, 0x30, 0x180
        // or 0xc00; an empty slot in changed is filled from g(), i() or h(), taking the higher
        // value (4, 32, 256, 2048) on true and the lower (2, 16, 128, 1024) on false; a slot
        // already set in changed is kept. Example: changed 0, defaults 0 and g(descriptionHtml)
        // true give dirty 4 so far.
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.g(descriptionHtml)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.i(onLinkClick)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.i(onReadMoreClick)) 256 else 128)
        }
        val statusDefault = defaults and 8
        if (statusDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.h(statusValue)) 2048 else 1024)
        }
        // R() runs only when the masked bits equal 1170 = 2 + 16 + 128 + 1024 and D() returns
        // true. The mask keeps the low two bits of each slot plus bit 12, so a slot holding the
        // lower value or a default passes (6 masks to 2), while a higher value (4 masks to 0) or
        // bit 12 set sends the call into the body.
        if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
            composerImpl.R()
        } else {
            // Defaults are applied only on the running path; when R() runs, statusValue keeps the
            // caller's value, which then goes to the recomposer.
            if (statusDefault != 0) {
                statusValue = false
            }
            // density comes from m(g4.e) and, further down, decides whether the overflow check is
            // rebuilt through g(density).
            val density = composerImpl.m(g4.e) as androidx.compose.ui.unit.Density
            composerImpl.X(-512552458)
            var gradient = composerImpl.M()
            // The gradient is built only when M() yields o.b; no argument is checked, so it does
            // not follow density or status. Its stops are c0.g_2 at 0.8 and c0.j_2 at 1.0, running
            // from (0, 0) to (0, +infinity).
            if (gradient === o.b) {
                val colorStops = arrayOf(
                    0.8f to c0.a(c0.g_2),
                    1.0f to c0.a(c0.j_2)
                )
                val start = com.raltevo.android.vhbuildertools.mi.v.e(0.0f, 0.0f)
                val end = com.raltevo.android.vhbuildertools.mi.v.e(0.0f, Float.POSITIVE_INFINITY)
                // u0 takes colours and stop positions as two parallel lists split from colorStops,
                // so both keep the same order and two entries each.
                gradient = u0(colorStops.map { it.second }, colorStops.map { it.first }, start, end, 0, null)
                composerImpl.j0(gradient)
            }
            val brush = gradient as androidx.compose.ui.graphics.Brush
            composerImpl.v(false)
            composerImpl.X(-512549028)
            var overflowState = composerImpl.M()
            val empty = o.b
            // The overflow state is seeded from statusValue only when M() yields o.b; later calls
            // with a different status leave the stored MutableState as it is.
            if (overflowState === empty) {
                overflowState = com.raltevo.android.vhbuildertools.lf.f.J(statusValue)
                composerImpl.j0(overflowState)
            }
            val isOverflow = overflowState as MutableState<Boolean>
            composerImpl.v(false)
            // While collapsed, the text fades out through the remembered gradient
            val fadeModifier: com.raltevo.android.vhbuildertools.v1.p = if (isOverflow.value as Boolean) {
                // fadeModifier is handed to DescriptionContent rather than applied to the column,
                // and it switches only when isOverflow.value differs between calls.
                androidx.compose.ui.draw.a.c(
                    androidx.compose.ui.graphics.a.b(
                        com.raltevo.android.vhbuildertools.v1.p.a_3,
                        0.0f, 0.0f, 0.0f, 0.0f, null, false, k0.c, 65535
                    ),
                    FadeOutDrawer(brush)
                )
            } else {
                com.raltevo.android.vhbuildertools.v1.p.a_3
            }
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val fullWidthModifier = androidx.compose.foundation.layout.c.n(
                androidx.compose.foundation.layout.c.c(modifier, 1.0f),
                null,
                3
            )
            val heightLimitedModifier = androidx.compose.foundation.layout.c.e(fullWidthModifier, 0f, 224f)
            composerImpl.X(-512539373)
            val densityChanged = composerImpl.g(density)
            var overflowCheck = composerImpl.M()
            // DescriptionOverflowCheck is rebuilt when g(density) reports a change or M() yields
            // o.b, and it is given isOverflow, the same MutableState that chooses the fade and the
            // read more link, so whatever it stores there is read on the next pass through this
            // method.
            if (densityChanged || overflowCheck === empty) {
                overflowCheck = DescriptionOverflowCheck(density, isOverflow)
                composerImpl.j0(overflowCheck)
            }
            val onMeasured = overflowCheck as (Any?) -> Unit
            composerImpl.v(false)
            // measuredModifier attaches onMeasured to the chain ending in c.e with 0f and 224f,
            // and it reaches only DescriptionContent; the column itself uses columnModifier.
            val measuredModifier = com.raltevo.android.vhbuildertools.k40.j.R(heightLimitedModifier, onMeasured)
            val spacing = 16f
            // spacing 16f pads the column here and is reused as one of the read more link's
            // padding values below.
            val columnModifier = androidx.compose.foundation.layout.a.l(modifier, spacing)
            // Column layout node
            composerImpl.X(-483455358)
            val measurePolicy = p0.a(
                com.raltevo.android.vhbuildertools.p0.x.d,
                com.raltevo.android.vhbuildertools.v1.a.m,
                composerImpl
            )
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.Q
            val localMap = composerImpl.p()
            val constructor = com.raltevo.android.vhbuildertools.q2.p.b
            val content = com.raltevo.android.vhbuildertools.k40.b.H(columnModifier)
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                q0.X()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(constructor)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
            // The title is the about_this_product string in FontSizes.body with weight t0.y0 and
            // line height y0.W(24); the read more link reuses the same size, weight and line
            // height.
            val title = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, StringIds.about_this_product)
            val fontSize = FontSizes.body
            val fontWeight = t0.y0
            val titleLineHeight = y0.W(24)
            qe.b(
                title,
                androidx.compose.foundation.layout.a.p(modifier, 0.0f, 24f, 0.0f, 20f, 5),
                0L, fontSize, null, fontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null,
                composerImpl, 196656, 6, 130004
            )
            val localTextStyle = qe.a
            // DescriptionContent runs under a copy of the current qe.a style built by f2.a with
            // FontSizes.body, so the description is set in the same size as the title.
            com.raltevo.android.vhbuildertools.j2.f.e(
                localTextStyle.b(
                    f2.a(composerImpl.m(localTextStyle) as f2, 0L, fontSize, null, null, 0L, 0L, null, null, 16777213)
                ),
                com.raltevo.android.vhbuildertools.k40.h.H(
                    composerImpl,
                    -40646402,
                    DescriptionContent(measuredModifier, descriptionHtml, onLinkClick, fadeModifier)
                ),
                composerImpl,
                48
            )
            // The read more link exists only while isOverflow.value is true; once it reads false,
            // neither the link nor the fade is applied.
            if (isOverflow.value as Boolean) {
                val readMoreText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, StringIds.read_more)
                val readMoreLineHeight = y0.W(24)
                val readMoreColor = AppColors.link
                val readMoreModifier = androidx.compose.foundation.layout.a.p(modifier, 0.0f, 4f, 0.0f, spacing, 5)
                composerImpl.X(2047024697)
                // The action is rebuilt when the onReadMoreClick slot of dirty reads 256, the
                // value set when i() reported a change or passed that way in changed; a defaulted
                // slot (0x180) or the lower value 128 keeps the object from M() unless it is o.b.
                val onReadMoreChanged = (dirty and 0x380) == 256
                var readMoreAction = composerImpl.M()
                if (onReadMoreChanged || readMoreAction === empty) {
                    readMoreAction = ReadMoreClickAction(onReadMoreClick)
                    composerImpl.j0(readMoreAction)
                }
                val rememberedReadMore = readMoreAction as () -> Unit
                composerImpl.v(false)
                qe.b(
                    readMoreText,
                    androidx.compose.foundation.a.d(readMoreModifier, null, rememberedReadMore, 7),
                    readMoreColor, fontSize, null, fontWeight, null, 0L, null, null, readMoreLineHeight, 0, false, 0, 0,
                    null, null, composerImpl, 196608, 6, 130000
                )
            }
            // g0.a.A follows the column's X() calls and runs only on the non-skipped path; the
            // scope lookup below runs on both paths.
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // The recomposer gets statusValue after defaulting together with the original changed
            // and defaults, so a re-run applies the same defaults bits again.
            scope.d = ProductDescriptionRecomposer(
                descriptionHtml, onLinkClick, onReadMoreClick, statusValue, changed, defaults
            )
        }
    }

    /**
     * Picks a layout by image count: exactly one image becomes a padded row holding a
     * ClickableImageTile, more than one goes to q0.q.c with listState, a 2f arrangement, a fling
     * behavior built from listState and ImageGalleryRowContent. An empty list builds neither, yet
     * ProductImageGalleryRecomposer is still registered.
     */
    @JvmStatic
    fun ProductImageGallery(
        listState: s0,
        images: List<ImageItem>,
        onImageClick: (Int, List<ImageItem>) -> Unit,
        composer: p,
        changed: Int
    ) {
        val composerImpl = composer as w
        composerImpl.Y(1831453315)
        // The X(350680765) call and the v(false) below bracket the single-image branch and run for
        // any size, so the call sequence around it is the same for zero, one or many images.
        composerImpl.X(350680765)
        if (images.size == 1) {
            val fullWidthModifier = androidx.compose.foundation.layout.c.c(com.raltevo.android.vhbuildertools.v1.p.a_3, 1.0f)
            // The row is full width, padded with 16f on one side and given 344f through c.d, the
            // same 344f used inside ClickableImageTile.
            val rowModifier = androidx.compose.foundation.layout.c.d(
                androidx.compose.foundation.layout.a.p(fullWidthModifier, 16f, 0.0f, 0.0f, 0.0f, 14),
                344f
            )
            // Row layout node
            composerImpl.X(693286680)
            val measurePolicy = e4.a(
                com.raltevo.android.vhbuildertools.p0.x.b,
                com.raltevo.android.vhbuildertools.v1.a.j,
                composerImpl
            )
            composerImpl.X(-1323940314)
            val compositeKeyHash = composerImpl.Q
            val localMap = composerImpl.p()
            val constructor = com.raltevo.android.vhbuildertools.q2.p.b
            val content = com.raltevo.android.vhbuildertools.k40.b.H(rowModifier)
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                q0.X()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(constructor)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
            // changed 8 leaves ClickableImageTile's 0x70 slot at 0, so it asks g() whether this
            // new SingleImageClickAction differs from the last. The action is built from
            // onImageClick and the whole images list.
            ClickableImageTile(images[0], SingleImageClickAction(onImageClick, images), composerImpl, 8)
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
        composerImpl.v(false)
        if (images.size > 1) {
            val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(2f)
            val snapPosition = com.raltevo.android.vhbuildertools.wm.t(5)
            // The fling behavior comes from n0.f(listState, snapPosition), with snapPosition from
            // wm.t(5), so scroll position and snapping share listState.
            val flingBehavior = com.raltevo.android.vhbuildertools.n0.t.d(
                com.raltevo.android.vhbuildertools.n0.f(listState, snapPosition),
                composerImpl
            )
            // The flags move listState's slot from bits 0-2 of changed to bits 3-5, matching
            // listState as the second argument of q0.q.c, and OR in 0x6006. Example: changed 4
            // gives 32, so the flags become 0x6026.
            com.raltevo.android.vhbuildertools.q0.q.c(
                androidx.compose.foundation.layout.c.d(
                    androidx.compose.foundation.layout.c.c(com.raltevo.android.vhbuildertools.v1.p.a_3, 1.0f),
                    344f
                ),
                listState, null, false, arrangement, null, flingBehavior, false,
                ImageGalleryRowContent(images, onImageClick),
                composerImpl,
                (changed shl 3 and 0x70) or 0x6006,
                172
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = ProductImageGalleryRecomposer(listState, images, onImageClick, changed)
        }
    }

    /**
     * Emits a tile by handing z.d a modifier chain, the corner radius 2f and a content lambda. The
     * chain is sized from ProductTileDimensions, given background c0.g_2 with shape w0.h.a(2f),
     * made clickable with a ProductTileClickAction for product and index, and joined onto
     * tileModifier through j(). There is no skip check on changed; every call builds a new click
     * action and registers ProductTileRecomposer.
     */
    @JvmStatic
    fun ProductTile(
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        contentModifier: com.raltevo.android.vhbuildertools.v1.p?,
        product: Product,
        index: Int,
        onProductClick: (Product, Int) -> Unit,
        onAddToWishlist: (Product) -> Unit,
        onRemoveFromWishlist: (Product) -> Unit,
        content: ((p, Int) -> Unit)?,
        composer: p,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as w
        composerImpl.Y(-457327654)
        // Bit 1 of defaults swaps modifier for v1.p.a_3, bit 2 swaps contentModifier and bit 0x80
        // drops content to null; when bit 1 is clear, modifier must be non-null because of the !!
        // below.
        val tileModifier = if ((defaults and 1) != 0) com.raltevo.android.vhbuildertools.v1.p.a_3 else modifier
        val innerModifier = if ((defaults and 2) != 0) com.raltevo.android.vhbuildertools.v1.p.a_3 else contentModifier
        val tileContent = if ((defaults and 0x80) != 0) null else content
        val cornerRadius = 2f
        val sizedModifier = androidx.compose.foundation.layout.c.d(
            androidx.compose.foundation.layout.c.l(com.raltevo.android.vhbuildertools.v1.p.a_3, ProductTileDimensions.width),
            ProductTileDimensions.height
        )
        // innerModifier is still null when bit 2 is clear and the caller passed null, so the
        // content lambda falls back to v1.p.a_3; tileContent is adapted with asComposable only
        // when present.
        com.raltevo.android.vhbuildertools.a1.z.d(
            tileModifier!!.j(
                androidx.compose.foundation.a.d(
                    androidx.compose.foundation.a.a(
                        sizedModifier,
                        c0.g_2,
                        com.raltevo.android.vhbuildertools.w0.h.a(cornerRadius)
                    ),
                    null,
                    ProductTileClickAction(onProductClick, product, index),
                    7
                )
            ),
            cornerRadius,
            com.raltevo.android.vhbuildertools.k40.h.H(
                composerImpl,
                1504693117,
                { c: p, _: Int -> com.raltevo.android.vhbuildertools.j1.callComposable(c) { ProductTileContent(innerModifier ?: com.raltevo.android.vhbuildertools.v1.p.a_3, product, onRemoveFromWishlist, onAddToWishlist, tileContent?.asComposable()) } }
            ),
            composerImpl,
            30
        )
        val scope = composerImpl.x()
        if (scope != null) {
            // The recomposer receives the resolved tileModifier, innerModifier and tileContent
            // along with the original defaults, so defaulted slots resolve to the same values on a
            // re-run.
            scope.d = ProductTileRecomposer(
                tileModifier, innerModifier, product, index, onProductClick, onAddToWishlist,
                onRemoveFromWishlist, tileContent, changed, defaults
            )
        }
    }

    /**
     * Lays out [options] in a padded, full-width column spaced 12dp apart. Each option is drawn by [content],
     * counts as selected when its value equals [selected] and reports clicks to [onOptionSelected].
     */
    @JvmStatic
    fun <T> OptionSelector(
        options: List<OptionItem>,
        selected: T,
        onOptionSelected: (OptionItem) -> Unit,
        enabled: Boolean,
        content: (OptionItem, p, Int) -> Unit,
        composer: p,
        changed: Int
    ) {
        val composerImpl = composer as w
        composerImpl.Y(-578409008)
        val spacing = 12f
        // spacing 12f sets the gap between options through p0.x.g and one of the column padding
        // values, 16f being the other; the background c0.g_2 uses shape k1.a.
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val fullWidthModifier = androidx.compose.foundation.layout.c.c(com.raltevo.android.vhbuildertools.v1.p.a_3, 1.0f)
        val columnModifier = androidx.compose.foundation.layout.a.m(
            androidx.compose.foundation.a.a(fullWidthModifier, c0.g_2, k1.a),
            16f,
            spacing
        )
        // Column layout node
        composerImpl.X(-483455358)
        val measurePolicy = p0.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val columnContent = com.raltevo.android.vhbuildertools.k40.b.H(columnModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
        // Options are emitted in list order, each with a new OptionClickAction bound to that
        // option; an empty list yields an empty column. Selection uses equals between option.value
        // and selected, so several options show as selected when their values repeat.
        for (option: OptionItem in options) {
            // The flags keep changed's enabled (0x1c00) and content (0xe000) slots unchanged,
            // matching their positions in this call, and move bit 6 of changed down to bit 3.
            // Example: changed 0x1c40 yields 0x1c08.
            OptionItemContent(
                option,
                OptionClickAction(onOptionSelected, option),
                option.value == selected,
                enabled,
                content,
                composerImpl,
                (changed shr 3 and 8) or (changed and 0x1c00) or (0xe000 and changed)
            )
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        val scope = composerImpl.x()
        if (scope != null) {
            // The recomposer keeps the arguments as given; this method reads no defaults field.
            scope.d = OptionSelectorRecomposer(options, selected, onOptionSelected, enabled, content, changed)
        }
    }

    /**
     * Builds the semantics node of [node] from the first semantics modifier node in its chain.
     */
    @JvmStatic
    internal fun findNodeCoordinator(
        node: androidx.compose.ui.node.LayoutNode,
        includeSelf: Boolean
    ): androidx.compose.ui.semantics.SemanticsNode {
        // The search begins at N0.e and runs only if bit 8 is set in its s0; otherwise
        // semanticsNode stays null and the !! below throws a NullPointerException, so callers need
        // a node whose chain holds a SemanticsModifierNode.
        val head = node.N0.e
        var semanticsNode: androidx.compose.ui.Modifier.Node? = null
        if ((head.s0 and 8) != 0) {
            var current: androidx.compose.ui.Modifier.Node? = head
            // The outer loop steps along u0_2 and stops once a node's s0 lacks bit 8, so nodes
            // past that point are never inspected; only nodes with bit 8 in r0 are expanded.
            search@ while (current != null) {
                if ((current.r0 and 8) != 0) {
                    var candidate: androidx.compose.ui.Modifier.Node? = current
                    var pending: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                    // A candidate either is a SemanticsModifierNode, which ends both loops through
                    // break@search, or is a DelegatingNode whose delegates are expanded; anything
                    // else falls through to t.b(pending).
                    while (candidate != null) {
                        if (candidate is androidx.compose.ui.node.SemanticsModifierNode) {
                            semanticsNode = candidate
                            break@search
                        }
                        // Delegates with bit 8 in r0 are counted: the first becomes candidate
                        // directly, and from the second on both the earlier candidate and the new
                        // delegate go into pending. Example: delegates A (bit 8), B (no bit), C
                        // (bit 8) give count 2, pending [A, C] and candidate null.
                        if ((candidate.r0 and 8) != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.D0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.r0 and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = androidx.compose.runtime.collection.MutableVector(
                                                arrayOfNulls<androidx.compose.ui.Modifier.Node>(16),
                                                0
                                            )
                                        }
                                        if (candidate != null) {
                                            pending.d(candidate)
                                            candidate = null
                                        }
                                        pending.d(delegate)
                                    }
                                }
                                delegate = delegate.u0_2
                            }
                            // With exactly one matching delegate the loop continues on it without
                            // touching pending; with none or several, the next candidate comes
                            // from t.b(pending), which receives null when nothing was pushed.
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = com.raltevo.android.vhbuildertools.q2.t.b(pending)
                    }
                }
                if ((current.s0 and 8) == 0) {
                    break
                }
                current = current.u0_2
            }
        }
        // p0_2 of the found node and node.o() go into the SemanticsNode along with includeSelf and
        // node; o() must not return null because of the !!.
        val outerSemanticsNode = semanticsNode!!.p0_2
        val collapsedSemantics = node.o()
        return androidx.compose.ui.semantics.SemanticsNode(outerSemanticsNode, includeSelf, node, collapsedSemantics!!)
    }

    /**
     * Text field whose modifier brings it into view with [bringIntoViewOffset]. A set bit in [defaults]
     * makes the matching argument fall back to its default value.
     */
    @JvmStatic
    fun ProductTextField(
        value: String?,
        onValueChange: (String) -> Unit,
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        minHeight: com.raltevo.android.vhbuildertools.r3.g?,
        label: ((p, Int) -> Unit)?,
        placeholder: ((p, Int) -> Unit)?,
        supportingText: String?,
        bringIntoViewOffset: Float,
        inputType: Int,
        singleLine: Boolean,
        composer: p,
        changed: Int,
        defaults: Int
    ) {
        // These copies let defaults bits replace arguments on the running path, and the copies,
        // not the raw parameters, are what ProductTextFieldRecomposer receives.
        var minHeightValue = minHeight
        var labelValue = label
        var placeholderValue = placeholder
        var offset = bringIntoViewOffset
        var inputTypeValue = inputType
        var singleLineValue = singleLine
        val composerImpl = composer as w
        composerImpl.Y(-531801360)
        // Ten 3-bit slots are filled as in ProductDescription: value 0xe, onValueChange 0x70,
        // modifier 0x380, minHeight 0x1c00, label 0xe000, placeholder 0x70000, supportingText
        // 0x380000, bringIntoViewOffset 0x1c00000, inputType 0xe000000, singleLine 0x70000000.
        // Each empty slot is checked with g() for objects, i() for lambdas, d() for the Float, e()
        // for the Int and h() for the Boolean.
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.g(value)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.i(onValueChange)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
        }
        val minHeightDefault = defaults and 8
        if (minHeightDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.g(minHeightValue)) 2048 else 1024)
        }
        val labelDefault = defaults and 0x10
        if (labelDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.i(labelValue)) 16384 else 8192)
        }
        val placeholderDefault = defaults and 0x20
        if (placeholderDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.i(placeholderValue)) 131072 else 65536)
        }
        val supportingTextDefault = defaults and 0x40
        if (supportingTextDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.g(supportingText)) 1048576 else 524288)
        }
        val offsetDefault = defaults and 0x80
        if (offsetDefault != 0) {
            dirty = dirty or 12582912
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.d(offset)) 8388608 else 4194304)
        }
        val inputTypeDefault = defaults and 0x100
        if (inputTypeDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.e(inputTypeValue)) 67108864 else 33554432)
        }
        val singleLineDefault = defaults and 0x200
        if (singleLineDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.h(singleLineValue)) 536870912 else 268435456)
        }
        val resolvedModifier: com.raltevo.android.vhbuildertools.v1.p?
        val resolvedSupportingText: String?
        if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.D()) {
            composerImpl.R()
            // On the skip path the raw modifier and supportingText are stored, and minHeight,
            // label, placeholder, offset, inputType and singleLine keep the caller's values
            // because no default is applied.
            resolvedModifier = modifier
            resolvedSupportingText = supportingText
        } else {
            // Only modifier has a non-null default, v1.p.a_3; minHeight, label, placeholder and
            // supportingText fall back to null, offset to 0f and inputType to e3.s.h.
            resolvedModifier = if (modifierDefault != 0) com.raltevo.android.vhbuildertools.v1.p.a_3 else modifier
            if (minHeightDefault != 0) {
                minHeightValue = null
            }
            if (labelDefault != 0) {
                labelValue = null
            }
            if (placeholderDefault != 0) {
                placeholderValue = null
            }
            resolvedSupportingText = if (supportingTextDefault == 0) supportingText else null
            // singleLine starts false and takes the argument only when bit 0x200 is clear, so a
            // defaulted singleLine is false.
            var resolvedSingleLine = false
            if (offsetDefault != 0) {
                offset = 0f
            }
            if (inputTypeDefault != 0) {
                inputTypeValue = com.raltevo.android.vhbuildertools.e3.s.h
            }
            if (singleLineDefault == 0) {
                resolvedSingleLine = singleLineValue
            }
            // The offset after defaulting, 0f when bit 0x80 is set, is the only input to
            // BringIntoViewWithOffsetFactory, which k40.j.A joins onto the resolved modifier
            // together with a5.a.
            val bringIntoViewFactory = BringIntoViewWithOffsetFactory(offset)
            // The flags move label's slot (bits 12-14) to bits 3-5, supportingText's (18-20) to
            // 6-8 and singleLine's (27-29) to 9-11, matching those values as the second, third and
            // fourth arguments, and set the content slot to 0x6000. Example: label 16384 alone
            // gives 32 or 0x6000. value, inputType, minHeight, onValueChange and placeholder reach
            // the field only through ProductTextFieldContent.
            com.raltevo.android.vhbuildertools.w2.q.e(
                com.raltevo.android.vhbuildertools.k40.j.A(resolvedModifier, a5.a, bringIntoViewFactory),
                labelValue,
                resolvedSupportingText,
                resolvedSingleLine,
                com.raltevo.android.vhbuildertools.k40.h.H(
                    composerImpl,
                    1256114385,
                    ProductTextFieldContent(value, inputTypeValue, minHeightValue, onValueChange, placeholderValue)
                ),
                composerImpl,
                (dirty shr 9 and 0x70) or 0x6000 or (dirty shr 12 and 0x380) or (dirty shr 18 and 0x1c00),
                0
            )
            // singleLineValue is overwritten so that the recomposer gets the resolved value, false
            // when defaulted.
            singleLineValue = resolvedSingleLine
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // On the skip path modifier and supportingText are the raw arguments, so the defaults
            // bits are applied again when the stored call re-runs.
            scope.d = ProductTextFieldRecomposer(
                value, onValueChange, resolvedModifier, minHeightValue, labelValue, placeholderValue,
                resolvedSupportingText, offset, inputTypeValue, singleLineValue, changed, defaults
            )
        }
    }

    /**
     * Starts from the box layoutResult.c returns for offset mapped through transformedText.b.b, or
     * from a2.g.f_3 when layoutResult is null, and passes g.a two new horizontal values one
     * thickness apart, thickness being density.l0(o3.b). For right-to-left text both values are
     * mirrored against textFieldWidth. Example: width 300, a_3 40 and thickness 2 give 40 and 42
     * left-to-right, 258 and 260 right-to-left.
     */
    @JvmStatic
    fun calculateSelectionRect(
        density: o1,
        offset: Int,
        transformedText: h1,
        layoutResult: com.raltevo.android.vhbuildertools.y2.a2?,
        isRtl: Boolean,
        textFieldWidth: Int
    ): com.raltevo.android.vhbuildertools.a2.g {
        val bbox: com.raltevo.android.vhbuildertools.a2.g = if (layoutResult != null) {
            layoutResult.c(transformedText.b.b(offset))
        } else {
            com.raltevo.android.vhbuildertools.a2.g.f_3
        }
        val thickness = density.l0(o3.b)
        return com.raltevo.android.vhbuildertools.a2.g.a(
            bbox,
            if (isRtl) textFieldWidth - bbox.a_3 - thickness else bbox.a_3,
            if (isRtl) textFieldWidth - bbox.a_3 else thickness + bbox.a_3,
            10
        )
    }

    /**
     * Calls a.b with four zero values, shape, true and 0; clipToBounds makes the same call with a
     * null shape and its own final word.
     */
    @JvmStatic
    fun clipToShape(
        modifier: com.raltevo.android.vhbuildertools.v1.p,
        shape: Shape
    ): com.raltevo.android.vhbuildertools.v1.p {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 0, 124927)
    }

    /**
     * Identical to clipToShape except for the null shape and 126975 in place of 124927.
     */
    @JvmStatic
    fun clipToBounds(modifier: com.raltevo.android.vhbuildertools.v1.p): com.raltevo.android.vhbuildertools.v1.p {
        return androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 0, 126975)
    }

    /**
     * Returns [container] when it holds focus itself, otherwise searches its focus children depth-first.
     */
    @JvmStatic
    internal fun findActiveFocusNode(
        container: androidx.compose.ui.focus.FocusTargetNode
    ): androidx.compose.ui.focus.FocusTargetNode? {
        // Active and Captured return container itself, Inactive returns null, and ActiveParent
        // searches downward, recursing into each FocusTargetNode found until one returns non-null;
        // the first such result wins.
        return when (container.L0()) {
            FocusStateImpl.Active, FocusStateImpl.Captured -> container
            FocusStateImpl.ActiveParent -> {
                // The check throws IllegalStateException with this message when p0_2.B0 is false;
                // only ActiveParent containers reach it.
                check(container.p0_2.B0) { "visitChildren called on an unattached node" }
                val branches = androidx.compose.runtime.collection.MutableVector(
                    arrayOfNulls<androidx.compose.ui.Modifier.Node>(16),
                    0
                )
                val self = container.p0_2
                val child = self.u0_2
                // branches is seeded with u0_2 of p0_2 when present, otherwise through
                // t.a(branches, self). Entries are taken via o() at index r0 - 1, so the most
                // recently added branch is handled first.
                if (child == null) {
                    com.raltevo.android.vhbuildertools.q2.t.a(branches, self)
                } else {
                    branches.d(child)
                }
                while (branches.m()) {
                    val next = branches.o(branches.r0 - 1) as androidx.compose.ui.Modifier.Node
                    // When next.s0 lacks 0x400 the chain is not walked; t.a(branches, next) adds
                    // to branches instead and the loop moves on.
                    if ((next.s0 and 0x400) == 0) {
                        com.raltevo.android.vhbuildertools.q2.t.a(branches, next)
                        continue
                    }
                    var current: androidx.compose.ui.Modifier.Node? = next
                    // The chain is walked along u0_2 to the first node with 0x400 in r0; after
                    // that node and its delegates are handled, break ends this chain, so later
                    // nodes in it are not visited from here.
                    while (current != null) {
                        if ((current.r0 and 0x400) != 0) {
                            var pending: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                            while (current != null) {
                                if (current is androidx.compose.ui.focus.FocusTargetNode) {
                                    // Recursion applies the same state rules to the nested target,
                                    // so a run of ActiveParent targets is followed down to an
                                    // Active or Captured one. A nested null does not stop the
                                    // search; the next candidate comes from t.b(pending).
                                    val activeNode = findActiveFocusNode(current)
                                    if (activeNode != null) {
                                        return activeNode
                                    }
                                } else if ((current.r0 and 0x400) != 0 && current is DelegatingNode) {
                                    // Delegate expansion mirrors findNodeCoordinator with bit
                                    // 0x400: one matching delegate replaces current, several are
                                    // queued in pending together with the earlier match.
                                    var delegate = current.D0
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.r0 and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pending == null) {
                                                    pending = androidx.compose.runtime.collection.MutableVector(
                                                        arrayOfNulls<androidx.compose.ui.Modifier.Node>(16),
                                                        0
                                                    )
                                                }
                                                if (current != null) {
                                                    pending.d(current)
                                                    current = null
                                                }
                                                pending.d(delegate)
                                            }
                                        }
                                        delegate = delegate.u0_2
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = com.raltevo.android.vhbuildertools.q2.t.b(pending)
                            }
                            break
                        }
                        current = current.u0_2
                    }
                }
                // Reaching here means every branch was exhausted without an Active or Captured
                // descendant, so an ActiveParent container can still yield null.
                null
            }
            FocusStateImpl.Inactive -> null
        }
    }

    /**
     * Returns the nearest ancestor of [startNode], not counting [startNode] itself, that matches [condition].
     */
    @JvmStatic
    internal fun findAncestor(
        startNode: androidx.compose.ui.node.LayoutNode,
        condition: (androidx.compose.ui.node.LayoutNode) -> Boolean
    ): androidx.compose.ui.node.LayoutNode? {
        // t() supplies each parent; the walk ends with null at the first node whose t() is null,
        // so condition runs at most once per ancestor and never on startNode.
        var ancestor: androidx.compose.ui.node.LayoutNode? = startNode.t()
        while (ancestor != null) {
            if (condition(ancestor)) {
                return ancestor
            }
            ancestor = ancestor.t()
        }
        return null
    }

    /**
     * Returns the rectangle from y0.T(coordinator).D(coordinator, false) for the node's w0
     * coordinator; when w0 is null or D() gives null, the fallback a2.g.f_3 is returned, so
     * callers always get a value.
     */
    @JvmStatic
    internal fun getFocusRect(node: androidx.compose.ui.focus.FocusTargetNode): com.raltevo.android.vhbuildertools.a2.g {
        val coordinator = node.w0
        if (coordinator != null) {
            val rect = y0.T(coordinator).D(coordinator, false)
            if (rect != null) {
                return rect
            }
        }
        return com.raltevo.android.vhbuildertools.a2.g.f_3
    }

    /**
     * An Executor that is an a1 with a non-null p0 gives back that stored dispatcher; any other
     * Executor, including an a1 whose p0 is null, is wrapped in a new s1 on each call.
     */
    @JvmStatic
    fun asDispatcher(receiver: Executor): CoroutineDispatcher {
        val executorDispatcher = receiver as? a1
        if (executorDispatcher != null) {
            val dispatcher = executorDispatcher.p0
            if (dispatcher != null) {
                return dispatcher
            }
        }
        return s1(receiver)
    }

    /**
     * Returns the first attached focus child of [node] that is active, an active parent or captured.
     */
    @JvmStatic
    internal fun findFirstFocusedNode(
        node: androidx.compose.ui.focus.FocusTargetNode
    ): androidx.compose.ui.focus.FocusTargetNode? {
        // An unattached node returns null here, so the check below never fails; it repeats the
        // guard used by findActiveFocusNode.
        val attached = node.p0_2.B0
        if (!attached) {
            return null
        }
        check(attached) { "visitChildren called on an unattached node" }
        val branches = androidx.compose.runtime.collection.MutableVector(
            arrayOfNulls<androidx.compose.ui.Modifier.Node>(16),
            0
        )
        val self = node.p0_2
        val child = self.u0_2
        if (child == null) {
            com.raltevo.android.vhbuildertools.q2.t.a(branches, self)
        } else {
            branches.d(child)
        }
        // The traversal matches findActiveFocusNode, but a found FocusTargetNode is tested rather
        // than recursed into: it must have p0_2.B0 true and be Active, ActiveParent or Captured,
        // else the search goes on through pending and the remaining branches.
        while (branches.m()) {
            val next = branches.o(branches.r0 - 1) as androidx.compose.ui.Modifier.Node
            if ((next.s0 and 0x400) == 0) {
                com.raltevo.android.vhbuildertools.q2.t.a(branches, next)
                continue
            }
            var current: androidx.compose.ui.Modifier.Node? = next
            while (current != null) {
                if ((current.r0 and 0x400) != 0) {
                    var pending: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                    while (current != null) {
                        if (current is androidx.compose.ui.focus.FocusTargetNode) {
                            if (current.p0_2.B0) {
                                when (current.L0()) {
                                    FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return current
                                    else -> {}
                                }
                            }
                        } else if ((current.r0 and 0x400) != 0 && current is DelegatingNode) {
                            var delegate = current.D0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.r0 and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = androidx.compose.runtime.collection.MutableVector(
                                                arrayOfNulls<androidx.compose.ui.Modifier.Node>(16),
                                                0
                                            )
                                        }
                                        if (current != null) {
                                            pending.d(current)
                                            current = null
                                        }
                                        pending.d(delegate)
                                    }
                                }
                                delegate = delegate.u0_2
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = com.raltevo.android.vhbuildertools.q2.t.b(pending)
                    }
                    // break stops this chain after its first node with 0x400 in r0, as in
                    // findActiveFocusNode.
                    break
                }
                current = current.u0_2
            }
        }
        // null covers both a node with no focus children and children that are all inactive or
        // unattached.
        return null
    }

    /**
     * Returns the first semantics modifier node in the chain of [node] whose x0() check passes.
     */
    @JvmStatic
    internal fun findFocusTargetNode(node: androidx.compose.ui.node.LayoutNode): androidx.compose.ui.node.SemanticsModifierNode? {
        // Walks the chain exactly like findNodeCoordinator, except that a SemanticsModifierNode
        // ends the search only when x0() is true; a failing x0() falls through to t.b(pending).
        val head = node.N0.e
        var found: androidx.compose.ui.Modifier.Node? = null
        if ((head.s0 and 8) != 0) {
            var current: androidx.compose.ui.Modifier.Node? = head
            search@ while (current != null) {
                if ((current.r0 and 8) != 0) {
                    var candidate: androidx.compose.ui.Modifier.Node? = current
                    var pending: androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is androidx.compose.ui.node.SemanticsModifierNode) {
                            if (candidate.x0()) {
                                found = candidate
                                break@search
                            }
                        } else if ((candidate.r0 and 8) != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.D0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.r0 and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (pending == null) {
                                            pending = androidx.compose.runtime.collection.MutableVector(
                                                arrayOfNulls<androidx.compose.ui.Modifier.Node>(16),
                                                0
                                            )
                                        }
                                        if (candidate != null) {
                                            pending.d(candidate)
                                            candidate = null
                                        }
                                        pending.d(delegate)
                                    }
                                }
                                delegate = delegate.u0_2
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = com.raltevo.android.vhbuildertools.q2.t.b(pending)
                    }
                }
                if ((current.s0 and 8) == 0) {
                    break
                }
                current = current.u0_2
            }
        }
        // There is no !! here, so a chain without a passing node gives null instead of an
        // exception.
        return found as androidx.compose.ui.node.SemanticsModifierNode?
    }

    /**
     * True when the layout node behind the coordinator of [node] passes both its G() and F() checks.
     */
    @JvmStatic
    internal fun isFocusedInParent(node: androidx.compose.ui.focus.FocusTargetNode): Boolean {
        // Any null along the way, w0 or its x0, yields false rather than an exception.
        val coordinator = node.w0
        if (coordinator != null) {
            val layoutNode = coordinator.x0
            if (layoutNode != null) {
                if (layoutNode.G()) {
                    // F() is checked on the layout node reached through a fresh read of node.w0
                    // after G() passes; both reads must be non-null for true.
                    val currentCoordinator = node.w0
                    if (currentCoordinator != null) {
                        val currentLayoutNode = currentCoordinator.x0
                        if (currentLayoutNode != null && currentLayoutNode.F()) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Throws IllegalArgumentException when either bound is zero or negative, or when minLines
     * exceeds maxLines; equal bounds pass. Example: (0, 3) fails the first test, (4, 2) the
     * second, (2, 2) returns normally.
     */
    @JvmStatic
    fun checkLineRange(
        minLines: Int,
        maxLines: Int
    ) {
        // The positivity test comes first, so (0, -1) reports the greater-than-zero message rather
        // than the ordering one.
        if (minLines <= 0 || maxLines <= 0) {
            throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
        } else if (minLines > maxLines) {
            throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
        }
    }

    /**
     * Starts from the quotient truncated toward zero and, when a remainder is left, either keeps
     * it or adds signum, which moves it one step away from zero, as roundingMode decides.
     */
    @JvmStatic
    fun divideWithRounding(
        dividend: Int,
        divisor: Int,
        roundingMode: RoundingMode
    ): Int {
        // A zero divisor throws ArithmeticException with the same / by zero message the JVM uses,
        // before any division happens.
        if (divisor == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Int division truncates toward zero, so for -7 / 2 div is -3 and rem is -7 - 2 * (-3) =
        // -1; rem keeps the dividend's sign. Int.MIN_VALUE / -1 wraps to Int.MIN_VALUE with rem 0,
        // so that value is returned as is.
        val div = dividend / divisor
        val rem = dividend - divisor * div
        // An exact division returns early, so no mode, UNNECESSARY included, is consulted.
        if (rem == 0) {
            return div
        }
        // signum is -1 when exactly one operand is negative (the xor's sign bit is set, shr 31
        // yields -1, and 1 or -1 is -1) and 1 otherwise, the sign of the true quotient.
        val signum = 1 or ((dividend xor divisor) shr 31)
        val increment: Boolean = when (roundingMode) {
            RoundingMode.UNNECESSARY ->
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")

            RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            // CEILING steps only for positive quotients and FLOOR only for negative ones. Example:
            // -7 / 2 has div -3 and signum -1, so FLOOR gives -4 and CEILING keeps -3.
            RoundingMode.CEILING -> signum > 0
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRem = rem.absoluteValue
                // cmpRemToHalfDivisor is absRem minus the distance from absRem to |divisor|, which
                // is negative, zero or positive as the remainder is below, at or above half the
                // divisor, without doubling absRem. Example: 7 / 3 gives absRem 1 and 1 - 2 = -1,
                // so no HALF mode steps and the result is 2.
                val cmpRemToHalfDivisor = absRem - (divisor.absoluteValue - absRem)
                // On an exact tie HALF_UP always steps, HALF_EVEN steps only when div is odd, and
                // HALF_DOWN never does. Example: 7 / 2 (div 3) gives 4 under HALF_EVEN, while 5 /
                // 2 (div 2) stays 2; -7 / 2 gives -4 under HALF_UP and -3 under HALF_DOWN.
                if (cmpRemToHalfDivisor == 0) {
                    roundingMode == RoundingMode.HALF_UP ||
                            roundingMode == RoundingMode.HALF_EVEN && div and 1 != 0
                } else {
                    cmpRemToHalfDivisor > 0
                }
            }
        }

        // The step is signum rather than 1, so a negative quotient such as -3 becomes -4 instead
        // of -2.
        return if (increment) {
            signum + div
        } else {
            div
        }
    }
}
