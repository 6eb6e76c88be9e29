/*
 * Collects top-level screen helpers: modifier builders, small numeric and geometry functions, View
 * measuring, walks over g()-linked segments, and composable-style functions that take a composer
 * plus a changed bitmask and often a defaults bitmask. Those functions cast the composer to j1.w,
 * build a dirty mask with one 3-bit slot per parameter, and may call R() instead of running the
 * body. Otherwise they resolve defaults, emit nodes with a shared create-or-update sequence, and
 * cache objects in slots read by M() and written by j0, with j1.o.b marking an empty slot. Each
 * one opened by Y ends by storing a lambda of its resolved arguments in restartScope.d.
 */
@file:JvmName("ComposeScreenHelpers")

package com.raltevo.android.vhbuildertools.screens

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.raltevo.android.vhbuildertools.a1.e7
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.b2.k1
import com.raltevo.android.vhbuildertools.credit.ui.Document
import com.raltevo.android.vhbuildertools.credit.ui.DocumentsRetryState
import com.raltevo.android.vhbuildertools.credit.ui.LoadedDocumentsUiState
import com.raltevo.android.vhbuildertools.credit.ui.LoadingDocumentsUiState
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.screens.b
import com.raltevo.android.vhbuildertools.screens.h
import com.raltevo.android.vhbuildertools.screens.i
import com.raltevo.android.vhbuildertools.screens.k
import com.raltevo.android.vhbuildertools.l0.d3
import com.raltevo.android.vhbuildertools.l0.j3
import com.raltevo.android.vhbuildertools.onboarding.e0
import com.raltevo.android.vhbuildertools.mi.v
import com.raltevo.android.vhbuildertools.analytics3.g1
import com.raltevo.android.vhbuildertools.o2.x1
import com.raltevo.android.vhbuildertools.o2.x2
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.k4
import com.raltevo.android.vhbuildertools.foundation.m4
import com.raltevo.android.vhbuildertools.foundation.p0
import com.raltevo.android.vhbuildertools.foundation.r0
import com.raltevo.android.vhbuildertools.foundation.w1
import com.raltevo.android.vhbuildertools.layout2.r
import com.raltevo.android.vhbuildertools.layout2.t
import com.raltevo.android.vhbuildertools.r1.w
import com.raltevo.android.vhbuildertools.compose.a5
import com.raltevo.android.vhbuildertools.compose.g4
import com.raltevo.android.vhbuildertools.compose.m2
import com.raltevo.android.vhbuildertools.s0.a0
import com.raltevo.android.vhbuildertools.s0.h1
import com.raltevo.android.vhbuildertools.s0.i0
import com.raltevo.android.vhbuildertools.s0.i1
import com.raltevo.android.vhbuildertools.s0.u
import com.raltevo.android.vhbuildertools.s0.z
import com.raltevo.android.vhbuildertools.s1.n
import com.raltevo.android.vhbuildertools.credit.ui.g2
import com.raltevo.android.vhbuildertools.credit.ui.h2
import com.raltevo.android.vhbuildertools.credit.ui.k2
import com.raltevo.android.vhbuildertools.credit.ui.l2
import com.raltevo.android.vhbuildertools.credit.ui.r2
import com.raltevo.android.vhbuildertools.credit.ui.t2
import com.raltevo.android.vhbuildertools.credit.ui.u2
import com.raltevo.android.vhbuildertools.modifier.o
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.v3.n0
import com.raltevo.android.vhbuildertools.y2.f2
import com.raltevo.android.vhbuildertools.compose2.b1
import com.raltevo.android.vhbuildertools.compose2.m0
import com.raltevo.android.vhbuildertools.compose2.q0
import java.util.UUID

import kotlin.math.roundToInt

import org.xmlpull.v1.XmlPullParserException

/**
 * Packs inspectorInfo and factory into one v1.j element and chains it after modifier with j, so
 * the receiver keeps its earlier elements. scrollWith is one caller and passes a5.a as the
 * inspector info.
 */
fun composedModifier(modifier: p, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): p {
    return modifier.j(com.raltevo.android.vhbuildertools.v1.j(inspectorInfo, factory))
}

/**
 * Reads local for a modifier node. Before any lookup, node is cast to o and p0.B0 is checked; when
 * it is false the call throws IllegalStateException, so the read is only valid while the node is
 * attached, as the message states.
 */
fun currentValueOf(node: r, local: CompositionLocal<*>): Any? {
    if (!(node as o).p0.B0) {
        throw IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    // t.e(node) yields the object whose J0 field is cast to w and searched by lf.f.L for local; a
    // J0 that is not a w fails here with ClassCastException.
    val localMap = t.e(node).J0 as w
    return com.raltevo.android.vhbuildertools.lf.f.L(localMap, local)
}

/** Returns the last segment of the chain that starts at [e]. */
fun findRoot(e: com.raltevo.android.vhbuildertools.or.e): com.raltevo.android.vhbuildertools.or.e {
    // Follows g() from e until it returns null and returns that last segment. A lone segment whose
    // g() is null is returned as is. The loop has no step limit, so it ends only when the chain
    // ends.
    var node = e
    while (true) {
        val next = node.g() ?: return node
        node = next
    }
}

/**
 * Estimates a height from three converted text sizes plus fixed gaps. With a as the toDpValue
 * result for W(24) and b as the one for W(72), the sum is a + b + 2(a + 32) + four 12 gaps + 18,
 * that is 3a + b + 130.
 */
fun getBottomBarHeight(composer: com.raltevo.android.vhbuildertools.j1.p): Float {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(1453360018)
    val spacing = 12f
    val iconHeight = toDpValue(y0.W(24), composerImpl)
    val titleHeight = toDpValue(y0.W(72), composerImpl)
    val buttonHeight = toDpValue(y0.W(24), composerImpl) + 16f * 2
    composerImpl.v(false)
    return iconHeight + spacing + spacing + titleHeight + spacing + buttonHeight + spacing + buttonHeight + 18
}

/**
 * Returns the space left below view inside a container of containerHeight: the container height
 * minus the measured height minus the bottom margin. The margin is 0 when the params are missing
 * or not MarginLayoutParams. E.g. 800 - 600 - 16 = 184. measuredHeight is 0 until the view has
 * been measured, and the result is negative when the view is taller than the container.
 */
fun calcBottomOffset(view: View, containerHeight: Int): Int {
    val measuredHeight = view.measuredHeight
    val layoutParams = view.layoutParams
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    return containerHeight - measuredHeight - (params?.bottomMargin ?: 0)
}

/**
 * Maps the six known onboarding image names to e0 drawable ids by exact, case-sensitive match. Any
 * other string yields 0, which is never a valid Android resource id.
 */
fun onboardingImageRes(imagePath: String): Int {
    return when (imagePath) {
        "onboarding_1" -> e0.onboarding_1
        "onboarding_2" -> e0.onboarding_2
        "onboarding_3" -> e0.onboarding_3
        "onboarding_4" -> e0.onboarding_4
        "onboarding_notification" -> e0.onboarding_notification
        "onboarding_google_consent" -> e0.onboarding_google_consent
        else -> 0
    }
}

/**
 * Adds the start and end margins, which count only when the params are MarginLayoutParams, to the
 * start and end padding. Start and end follow layout direction, so right-to-left views are summed
 * the same way. E.g. margins 8 and 8 with paddings 16 and 12 give 44.
 */
fun getTotalHorizontalSpace(view: View): Int {
    val layoutParams = view.layoutParams
    val marginStart = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginStart else 0
    val layoutParams1 = view.layoutParams
    val margins = marginStart + (if (layoutParams1 is ViewGroup.MarginLayoutParams) layoutParams1.marginEnd else 0)
    val withPaddingStart = view.paddingStart + margins
    return view.paddingEnd + withPaddingStart
}

fun getScreenHeight(context: Context): Int {
    // Passes the file name, the key "screenHeight" and a 0L fallback to wx.e.c. toInt() keeps only
    // the low 32 bits of the Long result.
    return com.raltevo.android.vhbuildertools.wx.e.c(context, "screensize_filename", "screenHeight", 0L).toInt()
}

fun getScreenWidth(context: Context): Int {
    // Same lookup as getScreenHeight with the key "screenWidth", so both use the same file name
    // and the same 0 fallback.
    return com.raltevo.android.vhbuildertools.wx.e.c(context, "screensize_filename", "screenWidth", 0L).toInt()
}

fun extractBits(value: Int, shift: Int): Int {
    // Keeps the five bits that start at bit shift, so the result is always 0 to 31. This holds
    // even for a negative value, where shr copies the sign bit. E.g. value 864 (27 shl 5) with
    // shift 5 gives 27; with shift 4 it gives 54 and 0x1F = 22.
    return (value shr shift) and 0x1F
}

fun isLayoutRootNode(node: androidx.compose.ui.node.LayoutNode): Boolean {
    // A node can count as a root only when its r0 is set. Then it is a root if the parent from t()
    // is missing or has no r0, or if O0.b holds. A node with a null r0 returns false whatever its
    // parent is.
    if (node.r0 != null) {
        val parent = node.t()
        if (parent?.r0 == null || node.O0.b) {
            return true
        }
    }
    return false
}

/**
 * When enabled, chains a z modifier built from state, orientation, reverseLayout, layoutDirection
 * and config onto modifier; when disabled, the input modifier is returned as is. The z object is
 * kept in the slot and rebuilt only when some g(key) returns true or the slot is still empty, so
 * repeated calls with keys that pass the g checks reuse one instance.
 */
fun applyRememberedModifier(
    modifier: p,
    state: a0,
    orientation: u,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    config: Orientation,
    enabled: Boolean,
    composer: com.raltevo.android.vhbuildertools.j1.p
): p {
    var result = modifier
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(1331498025)
    if (enabled) {
        val keys = arrayOf<Any?>(state, orientation, reverseLayout, layoutDirection, config)
        composerImpl.X(-568225417)
        var invalid = false
        // Uses the non-short-circuit or, so g is called on all five keys in order even after one
        // of them has returned true.
        for (index in 0 until 5) {
            invalid = invalid or composerImpl.g(keys[index])
        }
        var cached = composerImpl.M()
        // j1.o.b is compared by identity. On the first pass M() returns it, so z is built and
        // written back with j0 before it is chained.
        if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
            cached = z(state, orientation, reverseLayout, layoutDirection, config)
            composerImpl.j0(cached)
        }
        composerImpl.v(false)
        result = result.j(cached as p)
    }
    composerImpl.v(false)
    return result
}

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    // Blends as fraction*stop + (1 - fraction)*start, so fraction 0 returns start and fraction 1
    // returns stop exactly; values outside 0..1 extrapolate. E.g. start 10, stop 20 and fraction
    // 0.25 give 12.5.
    return fraction * stop + (1 - fraction) * start
}

fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    // Scales the Int difference as a Double, rounds it with roundToInt (ties toward positive
    // infinity) and adds start. E.g. 0 to 5 at 0.5 gives 3, and 5 to 0 at 0.5 gives round(-2.5) =
    // -2, plus 5, which is also 3.
    return ((stop - start).toDouble() * fraction).roundToInt() + start
}

fun rememberCombinedModifier(composer: com.raltevo.android.vhbuildertools.j1.p, modifier: p): p {
    // When modifier.d(v1.k.p0) returns true, the modifier is returned before the composer is
    // touched, so no X/v pair is opened. Otherwise b is applied to it with p.a and a v1.l built on
    // this composer, and the result is cast to p.
    if (modifier.d(com.raltevo.android.vhbuildertools.v1.k.p0)) {
        return modifier
    }
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(1219399079)
    val combined = modifier.b(p.a, com.raltevo.android.vhbuildertools.v1.l(composerImpl)) as p
    composerImpl.v(false)
    return combined
}

/**
 * Builds a fresh Paint that copies only the view's typeface and text size, then measures the whole
 * string in pixels; no other text settings of the view are copied. Null or empty text returns 0
 * without creating a Paint.
 */
fun measureTextWidth(view: TextView, text: String?): Float {
    if (text != null && text.isNotEmpty()) {
        val paint = Paint()
        paint.setTypeface(view.getTypeface())
        paint.setTextSize(view.getTextSize())
        return paint.measureText(text, 0, text.length)
    }
    return 0f
}

fun enqueueRequest(navigator: com.raltevo.android.vhbuildertools.uo.d, direction: com.raltevo.android.vhbuildertools.xo.k) {
    // Forwards direction to navigator.a with the fixed arguments false and uo.c.p0.
    navigator.a(direction, false, com.raltevo.android.vhbuildertools.uo.c.p0)
}

fun withLayoutCallback(modifier: p, callback: Function1<*, *>): p {
    // Chains an x1 element built from callback and a5.a onto modifier.
    return modifier.j(x1(callback, a5.a))
}

fun getDefaultTheme(): w {
    return w.u0
}

/**
 * Builds an r5.c from the name, the corruption handler, r5.a.p0 as the migrations argument and a
 * scope that m0.a makes from b1.b combined with v7.c.e(). A new scope is made on every call, so
 * two calls yield two stores with separate scopes even for the same name.
 */
fun createDataStore(
    name: String,
    corruptionHandler: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<Preferences>
): com.raltevo.android.vhbuildertools.r5.c {
    val scope = m0.a(b1.b.plus(com.raltevo.android.vhbuildertools.v7.c.e()))
    val produceMigrations = com.raltevo.android.vhbuildertools.r5.a.p0
    return com.raltevo.android.vhbuildertools.r5.c(name, corruptionHandler, produceMigrations, scope)
}

fun totalLength(e: com.raltevo.android.vhbuildertools.or.e): Long {
    // Sums c - b over e and every segment reached through g(); the do-while always counts e
    // itself. Each Int difference is widened to Long before it is added, so the running total can
    // go beyond Int range. E.g. segments with b,c of 0,8 and 2,5 give 8 + 3 = 11.
    var total = 0L
    var node: com.raltevo.android.vhbuildertools.or.e? = e
    do {
        total += (node!!.c - node.b).toLong()
        node = node.g()
    } while (node != null)
    return total
}

/**
 * Gets an n from h.Q with no inputs, saver n.e and initializer s1.o.p0. Its c is then set to the
 * current s1.t.a local on every call, after h.Q returns.
 */
fun rememberHostState(composer: com.raltevo.android.vhbuildertools.j1.p): n {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(15454635)
    val inputs = arrayOf<Any>()
    val holder = h.Q(inputs, n.e, com.raltevo.android.vhbuildertools.s1.o.p0, composerImpl, 4) as n
    holder.c = composerImpl.m(com.raltevo.android.vhbuildertools.s1.t.a) as com.raltevo.android.vhbuildertools.s1.p
    composerImpl.v(false)
    return holder
}

/**
 * Returns a ScrollState from h.Q with no inputs and ScrollState.j as the saver. The initializer
 * d3(0) is kept in its own slot, rebuilt only when e(0) returns true or the slot is empty, and
 * cast to Function0 before it is passed on.
 */
fun rememberFocusRequester(composer: com.raltevo.android.vhbuildertools.j1.p): ScrollState {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(-1464256199)
    val inputs = arrayOf<Any>()
    val saver = ScrollState.j
    composerImpl.X(-699453458)
    val invalid = composerImpl.e(0)
    var cached = composerImpl.M()
    if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
        cached = d3(0)
        composerImpl.j0(cached)
    }
    val initial = cached as Function0<*>
    composerImpl.v(false)
    val state = h.Q(inputs, saver, initial, composerImpl, 4) as ScrollState
    composerImpl.v(false)
    return state
}

/**
 * Handles the layouts in vararg order. Each one gets c(); if r0 is true after that, it gets c()
 * again, r0 is set to false and the view is invalidated so it redraws. A call with no views does
 * nothing.
 */
fun stopShimmers(vararg views: ShimmerFrameLayout) {
    for (layout in views) {
        layout.c()
        if (layout.r0) {
            layout.c()
            layout.r0 = false
            layout.invalidate()
        }
    }
}

/**
 * Subtracts inset from both components read by a2.b.b and a2.b.c, clamps each at 0, and repacks
 * them with j2.f.g. E.g. components 100 and 40 with inset 50 give 50 and 0; a negative inset
 * enlarges both.
 */
fun insetSize(inset: Float, size: Long): Long {
    return com.raltevo.android.vhbuildertools.j2.f.g(
        maxOf(0f, com.raltevo.android.vhbuildertools.a2.b.b(size) - inset),
        maxOf(0f, com.raltevo.android.vhbuildertools.a2.b.c(size) - inset)
    )
}

/**
 * Converts value through the z method of the Density read from the g4.e local, so the result
 * follows the density of the current composition.
 */
fun toDpValue(value: Long, composer: com.raltevo.android.vhbuildertools.j1.p): Float {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(-1468333393)
    val converted = (composerImpl.m(g4.e) as androidx.compose.ui.unit.Density).z(value)
    composerImpl.v(false)
    return converted
}

/**
 * Runs content on a new l40.l, then hands that section's b, the expanded flag and onExpandClick to
 * the body that a1.z.m receives. expanded defaults to true when bit 0 of defaults is set.
 */
fun ExpandableSection(
    expanded: Boolean,
    onExpandClick: Function2<*, *, *>,
    content: Function1<*, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var isExpanded = expanded
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1386783810)
    // Each parameter owns a 3-bit slot of dirty: expanded 0xe, onExpandClick 0x70, content 0x380.
    // A defaulted parameter gets 6, 0x30 or 0x180. If the caller left a slot 0, it gets the upper
    // value (4, 32, 256) when h or i returns true and the lower value (2, 16, 128) otherwise; a
    // non-zero caller slot is kept.
    val expandedDefault = defaults and 1
    var dirty: Int
    if (expandedDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.h(isExpanded)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.i(onExpandClick)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 256 else 128
    }
    // Skipping needs bit 0 clear and, in each slot, the lowest bit set and the top bit clear:
    // 0x2db masks those bits and 146 = 2 + 16 + 128. That holds for lower values and for defaulted
    // slots but not for upper values, and D() must also return true before R() replaces the body.
    if ((dirty and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // The default is applied only on the non-skip path, and isExpanded is what the restart
        // lambda captures, so a skipped pass stores the flag as it was passed.
        if (expandedDefault != 0) {
            isExpanded = true
        }
        // content goes through lf.f.N, and the state's value, not content itself, is invoked on a
        // new l40.l. section.b is read right after and given to l40.d together with isExpanded and
        // onExpandClick.
        val contentState = com.raltevo.android.vhbuildertools.lf.f.N(content, composerImpl)
        val section = com.raltevo.android.vhbuildertools.l40.l()
        (contentState.value as Function1<Any?, Unit>).invoke(section)
        com.raltevo.android.vhbuildertools.a1.z.m(
            null, null, 0L, 0L, null, 1f,
            h.H(composerImpl, -325787266, com.raltevo.android.vhbuildertools.l40.d(section.b, isExpanded, onExpandClick)),
            composerImpl, 1769472, 31
        )
    }
    // x() may return null, and then nothing is stored. Otherwise d gets an l40.e that captures the
    // resolved flag and the original changed and defaults, so a re-run repeats the same default
    // resolution.
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.l40.e(isExpanded, onExpandClick, content, changed, defaults)
    }
}

/**
 * Builds a j3 element from true, false, state, true and null and attaches it through
 * composedModifier, with a5.a as the inspector info.
 */
fun scrollWith(modifier: p, state: ScrollState): p {
    return composedModifier(modifier, a5.a, j3(true, false, state, true, null))
}

/**
 * Emits a full-width column: first a row arranged by p0.x.g and aligned by v1.a.j that holds title
 * and, when given, an action with text and the ic_arrow_right icon; then a ComposeNodeColumn node
 * sized d50.g.b; then the subtitle when it is non-empty. The slots are modifier 0xe, title 0x70,
 * subtitle 0x380 and action 0x1c00.
 */
fun ProductTitleRow(
    modifier: p,
    title: String?,
    subtitle: String?,
    action: com.raltevo.android.vhbuildertools.productlist3.ProductListAction?,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(330328783)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(title)) 32 else 16
    }
    val subtitleDefault = defaults and 4
    var resolvedSubtitle = subtitle
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.g(subtitle)) 256 else 128
    }
    val actionDefault = defaults and 8
    var resolvedAction = action
    if (actionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.g(action)) 2048 else 1024
    }
    // The skip test covers four slots. 0x16db masks the low and top bit of each slot plus bit 0,
    // and 1170 = 2 + 16 + 128 + 1024 asks for the lower value or a default in every slot.
    if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // subtitle and action fall back to null only here, so a skipped pass keeps the passed
        // values for the restart lambda.
        if (subtitleDefault != 0) {
            resolvedSubtitle = null
        }
        resolvedAction = if (actionDefault != 0) null else resolvedAction
        // The column takes the caller's modifier extended by c.c with 1.0f. The inner row uses p.a
        // with the same c.c, so only the column carries the caller's modifiers.
        val columnModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0f)
        composerImpl.X(-483455358)
        val columnArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val columnPolicy = p0.a(columnArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val columnHash = composerImpl.Q
        val columnLocals = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val columnContent = b.H(columnModifier)
        // hasApplier is computed once and reused for the column, row and action nodes. If b is not
        // an Applier, q0.X() runs and a NullPointerException is thrown before any node is emitted.
        val hasApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!hasApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        // When P is true, a node is created with o(nodeFactory); otherwise m0() is called. Either
        // way, the measure policy and locals are written through m5.a, and the hash is written
        // through g0.a.x only when P is true or M() differs from columnHash.
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
        m5.a(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
        m5.a(composerImpl, columnLocals, setLocals)
        val setHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != columnHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(columnHash, composerImpl, columnHash, setHash)
        }
        // g0.a.y gets columnContent from b.H(columnModifier) and a4.a(composerImpl). The same
        // create-or-update steps repeat below for the row and for the action row.
        com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
        val spaceBetween = com.raltevo.android.vhbuildertools.p0.x.g
        val rowModifier = androidx.compose.foundation.layout.c.c(p.a, 1.0f)
        composerImpl.X(693286680)
        val centerVertically = com.raltevo.android.vhbuildertools.v1.a.j
        val rowPolicy = e4.a(spaceBetween, centerVertically, composerImpl)
        composerImpl.X(-1323940314)
        val rowHash = composerImpl.Q
        val rowLocals = composerImpl.p()
        val rowContent = b.H(rowModifier)
        if (!hasApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, rowPolicy, setMeasurePolicy)
        m5.a(composerImpl, rowLocals, setLocals)
        if (composerImpl.P || composerImpl.M() != rowHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(rowHash, composerImpl, rowHash, setHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, rowContent, a4.a(composerImpl), composerImpl, 2058660585)
        composerImpl.X(-1845801374)
        val titleFontSize = com.raltevo.android.vhbuildertools.d50.l.d
        val titleWeight = t0.y0
        // title!! throws NullPointerException for a null title, so callers must pass one even
        // though the type is nullable. (dirty shr 3) and 0xe moves title's slot from 0x70 into the
        // first slot, which matches title's first position in the qe.b call.
        qe.b(
            title!!, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            f2(
                0L, titleFontSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                0L, null, null, null, 0, 0, null, 16777209, null
            ),
            composerImpl, (dirty shr 3) and 0xe, 0, 65534
        )
        // Without an action, only the group opened just before is closed. With one, a row built
        // from foundation.a.d with action.b becomes a second child of the outer row and holds
        // action.a as text plus the ic_arrow_right icon.
        if (resolvedAction == null) {
            composerImpl.v(false)
        } else {
            val actionModifier = androidx.compose.foundation.a.d(p.a, null, resolvedAction.b, 7)
            composerImpl.X(693286680)
            val actionPolicy = e4.a(com.raltevo.android.vhbuildertools.p0.x.b, centerVertically, composerImpl)
            composerImpl.X(-1323940314)
            val actionHash = composerImpl.Q
            val actionLocals = composerImpl.p()
            val actionContent = b.H(actionModifier)
            if (!hasApplier) {
                q0.X()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, actionPolicy, setMeasurePolicy)
            m5.a(composerImpl, actionLocals, setLocals)
            if (composerImpl.P || composerImpl.M() != actionHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(actionHash, composerImpl, actionHash, setHash)
            }
            actionContent.invoke(a4.a(composerImpl), composerImpl, 0)
            composerImpl.X(2058660585)
            // The action text reuses the title's font size and weight, but its changed value
            // passed to qe.b is 0, unlike the title's.
            val actionStyle = f2(
                0L, titleFontSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                0L, null, null, null, 0, 0, null, 16777209, null
            )
            qe.b(
                resolvedAction.a, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle,
                composerImpl, 0, 0, 65534
            )
            v6.a(com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, k.ic_arrow_right), null, null, 0L, composerImpl, 56, 12)
            // Closes the action row with the same g0.a.A call used for the other nodes, and
            // v(false) then closes the group opened before it.
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
            composerImpl.v(false)
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        // Emits a childless node sized by c.d with d50.g.b, placed after the title row and before
        // the subtitle.
        ComposeNodeColumn(
            composerImpl,
            androidx.compose.foundation.layout.c.d(p.a, com.raltevo.android.vhbuildertools.d50.g.b)
        )
        // The subtitle is emitted only when it is non-null and non-empty. It uses d50.l.c with
        // color d50.a.e, and (dirty shr 6) and 0xe moves its slot from 0x380 into qe.b's first
        // slot.
        if (resolvedSubtitle != null && resolvedSubtitle.length != 0) {
            val subtitleFontSize = com.raltevo.android.vhbuildertools.d50.l.c
            val subtitleColor = com.raltevo.android.vhbuildertools.d50.a.e
            qe.b(
                resolvedSubtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                f2(
                    subtitleColor, subtitleFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null
                ),
                composerImpl, (dirty shr 6) and 0xe, 0, 65534
            )
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        // The lambda gets resolvedSubtitle and resolvedAction, which are null after the non-skip
        // path whenever their defaults bits are set.
        restartScope.d = com.raltevo.android.vhbuildertools.q40.b(modifier, title, resolvedSubtitle, resolvedAction, changed, defaults)
    }
}

/**
 * Returns the value among 1, 2 and 3 whose value minus 1 equals ordinal, so ordinals 0, 1 and 2
 * give 1, 2 and 3. Any other ordinal, such as -1 or 3, falls back to 1.
 */
fun resolveSpacingMode(ordinal: Int): Int {
    val values = intArrayOf(1, 2, 3)
    for (index in 0 until 3) {
        val value = values[index]
        val valueOrdinal = value - 1
        if (value == 0) {
            throw NullPointerException()
        }
        if (valueOrdinal == ordinal) {
            return value
        }
    }
    return 1
}

/**
 * Chooses what to emit from the type of uiState: LoadingBanner for LoadingDocumentsUiState,
 * DocumentBottomBar for LoadedDocumentsUiState, DocumentLoadError for DocumentsRetryState, and an
 * empty group for any other state. There is no defaults mask, so each of the five slots is
 * resolved only from changed and the g or i checks.
 */
fun DocumentPager(
    columnScope: androidx.compose.foundation.layout.ColumnScope,
    uiState: com.raltevo.android.vhbuildertools.credit.ui.DocumentsUiState,
    onPreviousDocumentClick: Function1<*, *>,
    onDownloadDocumentClick: Function1<*, *>,
    onRetryDocumentLoadingClick: Function0<Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(291322383)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(uiState)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.i(onPreviousDocumentClick)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.i(onDownloadDocumentClick)) 2048 else 1024
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or if (composerImpl.i(onRetryDocumentLoadingClick)) 16384 else 8192
    }
    // 9362 = 2 + 16 + 128 + 1024 + 8192. With 0xb6db masking the low and top bit of the five
    // slots, the body is skipped only when no slot holds its upper value and D() returns true.
    if ((0xb6db and dirty) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (uiState is LoadingDocumentsUiState) {
            composerImpl.X(402587258)
            // Only columnScope's slot (dirty and 0xe) is forwarded. The flag uiState.a is a new
            // argument, and its 0x70 slot is left 0, so LoadingBanner checks it with h itself.
            LoadingBanner(columnScope, uiState.a, composerImpl, dirty and 0xe)
            composerImpl.v(false)
        } else if (uiState is LoadedDocumentsUiState) {
            composerImpl.X(402591041)
            val currentDocument = uiState.c
            composerImpl.X(402595586)
            // The previous-document click is rebuilt when onPreviousDocumentClick's slot holds 256
            // or uiState's slot holds 32, their upper values. g2 captures both the callback and
            // this uiState.
            val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
            var cached = composerImpl.M()
            if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
                cached = g2(onPreviousDocumentClick, uiState)
                composerImpl.j0(cached)
            }
            val previousClick = cached as Function0<Unit>
            composerImpl.v(false)
            // (dirty and 0x1c00) passes onDownloadDocumentClick's slot through unchanged, because
            // it is the fourth parameter in both functions. The other DocumentBottomBar slots stay
            // 0, apart from the bit that the 8 sets.
            DocumentBottomBar(currentDocument, uiState.d, previousClick, onDownloadDocumentClick, composerImpl, (dirty and 0x1c00) or 8)
            composerImpl.v(false)
        } else if (uiState is DocumentsRetryState) {
            composerImpl.X(402600835)
            // (dirty shr 6) and 0x380 moves onRetryDocumentLoadingClick's slot from 0xe000 to
            // 0x380, DocumentLoadError's third slot, for onRetryClick. columnScope stays in 0xe,
            // and the slot for isLoading (uiState.a) is left 0 for the callee to check.
            DocumentLoadError(
                columnScope, uiState.a, onRetryDocumentLoadingClick, composerImpl,
                ((dirty shr 6) and 0x380) or (dirty and 0xe)
            )
            composerImpl.v(false)
        } else {
            // Any other state emits only an empty group, so nothing is shown by this function.
            composerImpl.X(-404160495)
            composerImpl.v(false)
        }
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = h2(
            columnScope, uiState, onPreviousDocumentClick, onDownloadDocumentClick, onRetryDocumentLoadingClick, changed
        )
    }
}

/**
 * Builds a v3.r0 host for each view and density, puts content into its layout under the parent
 * composition, and on each non-skipped pass hands v3.c with the current dismiss callback,
 * properties and layout direction to b1.e. properties defaults to n0(false, false, null, 7, null).
 */
fun HostedComposeView(
    onDismissRequest: Function0<Unit>,
    properties: n0?,
    content: Function2<*, *, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-2032877254)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.i(onDismissRequest)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val propertiesDefault = defaults and 2
    var resolvedProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(properties)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 256 else 128
    }
    // Three slots as in ExpandableSection: onDismissRequest 0xe, properties 0x70 and content
    // 0x380. The mask 0x2db and the value 146 allow skipping only when no slot holds its upper
    // value.
    if ((dirty and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (propertiesDefault != 0) {
            resolvedProperties = n0(false, false, null, 7, null)
        }
        val view = composerImpl.m(m2.f) as View
        val density = composerImpl.m(g4.e) as androidx.compose.ui.unit.Density
        val layoutDirection = composerImpl.m(g4.k) as LayoutDirection
        // parentComposition, currentContent and the UUID from h.Q are read on every non-skipped
        // pass, before the cache check.
        val parentComposition = q0.e0(composerImpl)
        val currentContent = com.raltevo.android.vhbuildertools.lf.f.N(content, composerImpl)
        val id = h.Q(arrayOf<Any>(), null, com.raltevo.android.vhbuildertools.v3.h.p0, composerImpl, 6) as UUID
        composerImpl.X(511388516)
        // Only view and density decide whether a new dialog is built. onDismissRequest, properties
        // and layoutDirection reach an existing dialog only through the v3.c passed to b1.e below.
        val invalid = composerImpl.g(view) or composerImpl.g(density)
        var cached = composerImpl.M()
        if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
            val dialog = com.raltevo.android.vhbuildertools.v3.r0(
                onDismissRequest, resolvedProperties, view, layoutDirection, density, id
            )
            val wrappedContent = com.raltevo.android.vhbuildertools.v3.g(currentContent)
            // The content wrapped by v3.g goes into r1.s and is assigned to y0.value of the
            // dialog's v0 layout, after the layout's parent composition context is set; A0 is then
            // set to true.
            val composableContent = com.raltevo.android.vhbuildertools.r1.s(488261145, true, wrappedContent)
            val dialogLayout = dialog.v0
            dialogLayout.setParentCompositionContext(parentComposition)
            dialogLayout.y0.value = composableContent
            dialogLayout.A0 = true
            // Throws when s0 is null and the layout is not attached to a window, as the message
            // states. The parent context and the content are assigned before this check, and d()
            // runs only after it passes.
            if (dialogLayout.s0 == null && !dialogLayout.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            dialogLayout.d()
            // The new dialog is written to the slot and also assigned to cached, so the cast below
            // sees the same object on this pass and on later ones.
            composerImpl.j0(dialog)
            cached = dialog
        }
        composerImpl.v(false)
        val dialog = cached as com.raltevo.android.vhbuildertools.v3.r0
        // b1.b and b1.e get the dialog, wrapped by v3.b and v3.c, on every non-skipped pass,
        // including the pass that created it.
        com.raltevo.android.vhbuildertools.j1.b1.b(dialog, com.raltevo.android.vhbuildertools.v3.b(dialog), composerImpl)
        com.raltevo.android.vhbuildertools.j1.b1.e(
            com.raltevo.android.vhbuildertools.v3.c(dialog, onDismissRequest, resolvedProperties, layoutDirection),
            composerImpl
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        // Captures resolvedProperties, which holds the n0 default after the non-skip path whenever
        // bit 1 of defaults is set.
        restartScope.d = com.raltevo.android.vhbuildertools.v3.d(onDismissRequest, resolvedProperties, content, changed, defaults)
    }
}

/**
 * Passes a title from exit_confirmation_title and a body built by lw.c to y0.c. lw.c gets the
 * navigator, the AnalyticsService from g1.a and the current Activity. A v.b call with
 * lw.d(resultBackNavigator) follows. No dirty mask is computed, so R() is never called and the
 * body runs on every call.
 */
fun ExitConfirmationDialog(
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(40385992)
    val analytics = composerImpl.m(g1.a) as AnalyticsService
    val context = composerImpl.m(m2.b)
    // activity is null when the m2.b local is not an Activity, such as a ContextWrapper around
    // one, and lw.c receives that null as is.
    val activity = if (context is Activity) context else null
    y0.c(
        b.O(composerImpl, com.raltevo.android.vhbuildertools.gw.o.exit_confirmation_title), false, null,
        h.H(composerImpl, -1888873122, com.raltevo.android.vhbuildertools.lw.c(resultBackNavigator, analytics, activity)),
        composerImpl, 3072, 6
    )
    v.b(false, com.raltevo.android.vhbuildertools.lw.d(resultBackNavigator), composerImpl, 0, 1)
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.lw.e(resultBackNavigator, changed)
    }
}

/**
 * Emits a surface through a1.z.m. Its modifier is a full-width c.c passed through columnScope.a
 * with true and extended by a.p with 20f. It uses background d50.a.b and 8f, and its content k2
 * gets isLoading and onRetryClick.
 */
fun DocumentLoadError(
    columnScope: androidx.compose.foundation.layout.ColumnScope,
    isLoading: Boolean,
    onRetryClick: Function0<Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(298675833)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.h(isLoading)) 32 else 16
    }
    // The third slot is folded inline into checked, and the skip test then uses the same 0x2db and
    // 146 as the other three-slot functions.
    val checked = if ((changed and 0x380) == 0) dirty or (if (composerImpl.i(onRetryClick)) 256 else 128) else dirty
    if ((checked and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val background = com.raltevo.android.vhbuildertools.d50.a.b
        com.raltevo.android.vhbuildertools.a1.z.m(
            androidx.compose.foundation.layout.a.p(
                columnScope.a(androidx.compose.foundation.layout.c.c(p.a, 1.0f), true), 0.0f, 0.0f, 0.0f, 20f, 7
            ),
            null, background, 0L, null, 8f,
            h.H(composerImpl, -1077486659, k2(isLoading, onRetryClick)), composerImpl, 1769472, 26
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = l2(columnScope, isLoading, onRetryClick, changed)
    }
}

/**
 * Wraps TextButton, with e7.a(composerImpl).c() as content color and d50.a.h as container color,
 * and forwards title, modifier, icon, the loading flag and onClick. Defaults: modifier p.a, icon
 * null, isLoading false.
 */
fun PriceTagButton(
    title: String,
    modifier: p?,
    icon: androidx.compose.ui.graphics.painter.Painter?,
    isLoading: Boolean,
    onClick: Function0<Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var loading = isLoading
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-173794052)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    val iconDefault = defaults and 4
    // icon has no change check of its own: its slot 0x380 gets 0x80 only when icon is defaulted.
    // For that reason the skip test also requires iconDefault == 4, so whenever a caller passes an
    // icon the body runs.
    if (iconDefault != 0) {
        dirty = dirty or 0x80
    }
    val loadingDefault = defaults and 8
    if (loadingDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.h(loading)) 2048 else 1024
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or if (composerImpl.i(onClick)) 16384 else 8192
    }
    val resolvedIcon: androidx.compose.ui.graphics.painter.Painter?
    if (iconDefault == 4 && (0xb6db and dirty) == 9362 && composerImpl.D()) {
        composerImpl.R()
        resolvedIcon = icon
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = p.a
        }
        resolvedIcon = if (iconDefault != 0) null else icon
        if (loadingDefault != 0) {
            loading = false
        }
        // The flags map this function's slots onto TextButton's. title and modifier stay in 0xe
        // and 0x70, loading moves by shl 12 from 0x1c00 to 0x1c00000 and onClick by shl 15 from
        // 0xe000 to 0x70000000, and 0x200000 sets the top bit of the icon slot. defaults 292 = 4 +
        // 32 + 256 marks fontWeight, elevation and border as defaulted, so TextButton uses its own
        // values for them in place of the nulls passed.
        TextButton(
            title, resolvedModifier, null, e7.a(composerImpl).c(), com.raltevo.android.vhbuildertools.d50.a.h, null,
            resolvedIcon, loading, null, onClick, composerImpl,
            0x200000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shl 12) and 0x1c00000) or ((dirty shl 15) and 0x70000000),
            292
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.p40.g(title, resolvedModifier, resolvedIcon, loading, onClick, changed, defaults)
    }
}

/**
 * Unpacks each Long as two Ints, the high 32 bits first and the low 32 bits second, and builds the
 * rectangle as offset plus size. E.g. offset (10, 20) and size (30, 40) give IntRect(10, 20, 40,
 * 60). The low half keeps its sign through toInt(), so a value of -5 comes back as -5.
 */
fun intRectOf(offset: Long, size: Long): androidx.compose.ui.unit.IntRect {
    val left = (offset shr 32).toInt()
    val top = (offset and 0xffffffffL).toInt()
    return androidx.compose.ui.unit.IntRect(
        left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top
    )
}

/**
 * Creates an h1 from state, layoutState, handler and view and stores it in the slot when g returns
 * true for layoutState, state or view, or when the slot is empty; handler is not among the keys.
 * No dirty mask is computed, so this never skips.
 */
fun RememberViewListener(
    state: DialogProperties,
    handler: i0,
    layoutState: x2,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1113453182)
    val view = composerImpl.m(m2.f) as View
    composerImpl.X(1618982084)
    val invalid = composerImpl.g(layoutState) or composerImpl.g(state) or composerImpl.g(view)
    val cached = composerImpl.M()
    if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
        composerImpl.j0(h1(state, layoutState, handler, view))
    }
    composerImpl.v(false)
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = i1(state, handler, layoutState, changed)
    }
}

/**
 * Emits a column. Its first child is the content from tw.m2, passed to
 * androidx.compose.animation.a.b with !isFirstDocument. Its second child is a full-width surface
 * with background d50.a.b and 8f, whose content r2 gets document and onDownloadDocumentClick. No
 * dirty mask is built, so the body runs on every call; g0.a.h closes the column and returns the
 * scope for the restart lambda.
 */
fun DocumentBottomBar(
    document: Document,
    isFirstDocument: Boolean,
    onPreviousDocumentClick: Function0<Unit>,
    onDownloadDocumentClick: Function1<*, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-430122121)
    composerImpl.X(-483455358)
    val baseModifier = p.a
    val columnArrangement = com.raltevo.android.vhbuildertools.p0.x.d
    val columnPolicy = p0.a(columnArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
    composerImpl.X(-1323940314)
    val columnHash = composerImpl.Q
    val columnLocals = composerImpl.p()
    val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
    val columnContent = b.H(baseModifier)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
        throw NullPointerException()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(nodeFactory)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, columnLocals, com.raltevo.android.vhbuildertools.q2.p.d)
    val setHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != columnHash) {
        com.raltevo.android.vhbuildertools.g0.a.x(columnHash, composerImpl, columnHash, setHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
    androidx.compose.animation.a.b(
        r0.a, !isFirstDocument, null, null, null, null,
        h.H(composerImpl, 2090050757, com.raltevo.android.vhbuildertools.tw.m2(onPreviousDocumentClick)),
        composerImpl, 1572870, 30
    )
    val background = com.raltevo.android.vhbuildertools.d50.a.b
    com.raltevo.android.vhbuildertools.a1.z.m(
        androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), null, background, 0L, null, 8f,
        h.H(composerImpl, -1125732311, r2(document, onDownloadDocumentClick)), composerImpl, 1769478, 26
    )
    val restartScope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.tw.s2(
            document, isFirstDocument, onPreviousDocumentClick, onDownloadDocumentClick, changed
        )
    }
}

/**
 * Emits the same surface as DocumentLoadError, with only isLoading passed to t2 for the content.
 * It has two slots, columnScope 0xe and isLoading 0x70, so the skip test is 0x5b against 18 = 2 +
 * 16.
 */
fun LoadingBanner(
    columnScope: androidx.compose.foundation.layout.ColumnScope,
    isLoading: Boolean,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1916002576)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val checked = if ((changed and 0x70) == 0) dirty or (if (composerImpl.h(isLoading)) 32 else 16) else dirty
    if ((checked and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val background = com.raltevo.android.vhbuildertools.d50.a.b
        com.raltevo.android.vhbuildertools.a1.z.m(
            androidx.compose.foundation.layout.a.p(
                columnScope.a(androidx.compose.foundation.layout.c.c(p.a, 1.0f), true), 0.0f, 0.0f, 0.0f, 20f, 7
            ),
            null, background, 0L, null, 8f, h.H(composerImpl, -264637140, t2(isLoading)), composerImpl,
            1769472, 26
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = u2(columnScope, isLoading, changed)
    }
}

/**
 * Creates an observer with i.g(3, event, permissionState) and passes it to b1.a. b1.a also gets
 * the lifecycle of the owner from m2.d, read through I(), and a pd.k built from the lifecycle and
 * the observer. event defaults to ON_RESUME, applied only on the non-skip path.
 */
fun PermissionLifecycleEffect(
    permissionState: com.raltevo.android.vhbuildertools.pd.a,
    event: androidx.lifecycle.Lifecycle.Event?,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var resolvedEvent = event
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1770945943)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(permissionState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val eventDefault = 2 and defaults
    if (eventDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(resolvedEvent)) 32 else 16
    }
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (eventDefault != 0) {
            resolvedEvent = androidx.lifecycle.Lifecycle.Event.ON_RESUME
        }
        composerImpl.X(-899069773)
        // The observer is rebuilt only when permissionState's slot holds 4 or the slot is empty;
        // event is not part of the check.
        val invalid = (dirty and 0xe) == 4
        var cached = composerImpl.M()
        if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
            cached = com.raltevo.android.vhbuildertools.i.g(3, resolvedEvent, permissionState)
            composerImpl.j0(cached)
        }
        val observer = cached as androidx.lifecycle.LifecycleEventObserver
        composerImpl.v(false)
        // The lifecycle is read on every non-skipped pass, so b1.a always receives the current
        // owner's lifecycle along with the cached observer.
        val lifecycle = (composerImpl.m(m2.d) as LifecycleOwner).I()
        com.raltevo.android.vhbuildertools.j1.b1.a(
            lifecycle, observer, com.raltevo.android.vhbuildertools.pd.k(lifecycle, observer), composerImpl
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.pd.l(permissionState, resolvedEvent, changed, defaults)
    }
}

/**
 * Wraps TextButton, with e7.a(composerImpl).c() as content color and f() as container color, and
 * the loading flag fixed at false. As in PriceTagButton, a passed icon prevents skipping, because
 * the icon slot is filled only when icon is defaulted. The flags move onClick by shl 18 from
 * 0x1c00 to 0x70000000, and defaults 420 = 4 + 32 + 128 + 256 marks fontWeight, elevation,
 * isLoading and border.
 */
fun ProductActionButton(
    title: String,
    modifier: p?,
    icon: androidx.compose.ui.graphics.painter.Painter?,
    onClick: Function0<Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1519687481)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    val iconDefault = defaults and 4
    if (iconDefault != 0) {
        dirty = dirty or 0x80
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.i(onClick)) 2048 else 1024
    }
    val resolvedIcon: androidx.compose.ui.graphics.painter.Painter?
    if (iconDefault == 4 && (dirty and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.R()
        resolvedIcon = icon
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = p.a
        }
        resolvedIcon = if (iconDefault != 0) null else icon
        TextButton(
            title, resolvedModifier, null, e7.a(composerImpl).c(), e7.a(composerImpl).f(), null, resolvedIcon, false,
            null, onClick, composerImpl,
            0x200000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shl 18) and 0x70000000), 420
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.p40.h(title, resolvedModifier, resolvedIcon, onClick, changed, defaults)
    }
}

/**
 * Emits a padded full-width column that holds ProductTitleRow and, below it, a q0.q.c list of
 * items. The list modifier sets a height of 344 and extends a.p with itemSpacing. The list has
 * contentPadding from spacing, the arrangement p0.x.g(16f) and item content q40.e. subtitle and
 * action default to null through defaults bits 1 and 2. No dirty mask is built, so the body runs
 * on every call.
 */
fun ProductList(
    title: String,
    subtitle: String?,
    action: com.raltevo.android.vhbuildertools.productlist3.ProductListAction?,
    onProductClick: Function2<*, *, *>,
    onAddToWishlist: Function1<*, *>,
    onRemoveFromWishlist: Function1<*, *>,
    items: List<*>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(192247830)
    val resolvedSubtitle: String?
    if ((defaults and 2) != 0) {
        resolvedSubtitle = null
    } else {
        resolvedSubtitle = subtitle
    }
    val resolvedAction: com.raltevo.android.vhbuildertools.productlist3.ProductListAction?
    if ((defaults and 4) != 0) {
        resolvedAction = null
    } else {
        resolvedAction = action
    }
    val baseModifier = p.a
    val fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
    val spacing = com.raltevo.android.vhbuildertools.d50.g.c
    val sectionModifier = androidx.compose.foundation.layout.a.p(
        fullWidth, 0.0f, spacing, 0.0f, com.raltevo.android.vhbuildertools.d50.g.b, 5
    )
    composerImpl.X(-483455358)
    val columnArrangement = com.raltevo.android.vhbuildertools.p0.x.d
    val columnPolicy = p0.a(columnArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
    composerImpl.X(-1323940314)
    val columnHash = composerImpl.Q
    val columnLocals = composerImpl.p()
    val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
    val columnContent = b.H(sectionModifier)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
        throw NullPointerException()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(nodeFactory)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, columnLocals, com.raltevo.android.vhbuildertools.q2.p.d)
    val setHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != columnHash) {
        com.raltevo.android.vhbuildertools.g0.a.x(columnHash, composerImpl, columnHash, setHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
    val titleModifier = androidx.compose.foundation.layout.a.n(baseModifier, spacing, 0.0f, 2)
    // changed shl 3 moves the first three slots up by one: title from 0xe to 0x70, subtitle from
    // 0x70 to 0x380 and action from 0x380 to 0x1c00. These match ProductTitleRow, where modifier
    // comes first and its slot is left 0, so ProductTitleRow checks it itself. E.g. changed 0x12
    // becomes 0x90.
    val shiftedChanged = changed shl 3
    ProductTitleRow(
        titleModifier, title, resolvedSubtitle, resolvedAction, composerImpl,
        (shiftedChanged and 0x70) or (shiftedChanged and 0x380) or (shiftedChanged and 0x1c00), 0
    )
    val contentPadding = androidx.compose.foundation.layout.a.b(spacing, 2)
    val itemSpacing = 16f
    val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(itemSpacing)
    com.raltevo.android.vhbuildertools.q0.q.c(
        androidx.compose.foundation.layout.a.p(
            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 344f),
            0.0f, itemSpacing, 0.0f, 0.0f, 13
        ),
        null, contentPadding, false, arrangement, null, null, false,
        com.raltevo.android.vhbuildertools.q40.e(items, onProductClick, onAddToWishlist, onRemoveFromWishlist),
        composerImpl, 24582, 234
    )
    // g0.a.h closes the column node and returns the scope for the restart lambda, or null.
    val restartScope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.q40.f(
            title, resolvedSubtitle, resolvedAction, onProductClick, onAddToWishlist, onRemoveFromWishlist, items,
            changed, defaults
        )
    }
}

/**
 * Emits a column whose first child is a row from p0.l1.c with p0.x.g(8f). The row holds the price,
 * an optional label with d50.a.h and w0.h.a(5), and the original price when it is not stacked; a
 * stacked original price goes below that row. Defaults: modifier p.a, price size d50.l.d, label
 * null, label size d50.l.c, original price null, its size d50.l.c, stacked true.
 */
fun PriceRow(
    price: String,
    modifier: p?,
    priceFontSize: Long,
    label: String?,
    labelFontSize: Long,
    originalPrice: String?,
    originalPriceFontSize: Long,
    stackOriginalPrice: Boolean,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var resolvedModifier = modifier
    var resolvedPriceFontSize = priceFontSize
    var resolvedLabel = label
    var resolvedLabelFontSize = labelFontSize
    var resolvedOriginalFontSize = originalPriceFontSize
    var stacked = stackOriginalPrice
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(765238182)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(price)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    // The three font-size slots get the lower value (128, 8192, 524288) without calling f when
    // their defaults bit is set; f is called only for sizes the caller supplied. Their slots are
    // cleared again once the defaults are applied.
    if ((changed and 0x380) == 0) {
        val priceSizeBits: Int
        if ((defaults and 4) == 0 && composerImpl.f(resolvedPriceFontSize)) {
            priceSizeBits = 256
        } else {
            priceSizeBits = 128
        }
        dirty = dirty or priceSizeBits
    }
    val labelDefault = defaults and 8
    if (labelDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.g(label)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if ((defaults and 0x10) == 0 && composerImpl.f(resolvedLabelFontSize)) 16384 else 8192
    }
    val originalDefault = 0x20 and defaults
    if (originalDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composerImpl.g(originalPrice)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if ((defaults and 0x40) == 0 && composerImpl.f(resolvedOriginalFontSize)) 1048576 else 524288
    }
    val stackDefault = 0x80 and defaults
    if (stackDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composerImpl.h(stacked)) 8388608 else 4194304
    }
    val resolvedOriginal: String?
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.D()) {
        composerImpl.R()
        resolvedOriginal = originalPrice
    } else {
        // Between T() and w() there are two paths. If bit 0 of changed is set and C() returns
        // false, R() runs, the passed values are kept and the slots of defaulted font sizes are
        // cleared. Otherwise each defaulted parameter after price gets its default, and the slots
        // of defaulted sizes are cleared.
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.R()
            if ((4 and defaults) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((0x10 and defaults) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            resolvedOriginal = originalPrice
            dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
        } else {
            resolvedModifier = if (modifierDefault != 0) p.a else resolvedModifier
            if ((4 and defaults) != 0) {
                resolvedPriceFontSize = com.raltevo.android.vhbuildertools.d50.l.d
                dirty = dirty and 0x380.inv()
            }
            if (labelDefault != 0) {
                resolvedLabel = null
            }
            if ((0x10 and defaults) != 0) {
                resolvedLabelFontSize = com.raltevo.android.vhbuildertools.d50.l.c
                dirty = dirty and 0xe000.inv()
            }
            resolvedOriginal = if (originalDefault != 0) null else originalPrice
            if ((defaults and 0x40) != 0) {
                resolvedOriginalFontSize = com.raltevo.android.vhbuildertools.d50.l.c
                dirty = dirty and 0x380000.inv()
            }
            if (stackDefault != 0) {
                stacked = true
            }
        }
        composerImpl.w()
        composerImpl.X(-483455358)
        val columnArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val columnPolicy = p0.a(columnArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val columnHash = composerImpl.Q
        val columnLocals = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        // resolvedModifier!! throws when a caller passes null for modifier without setting its
        // defaults bit.
        val columnContent = b.H(resolvedModifier!!)
        val hasApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!hasApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
        m5.a(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
        m5.a(composerImpl, columnLocals, setLocals)
        val setHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != columnHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(columnHash, composerImpl, columnHash, setHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
        val spacing = 8f
        val rowArrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val rowVerticalArrangement = com.raltevo.android.vhbuildertools.p0.x.f
        composerImpl.X(1098475987)
        val baseModifier = p.a
        val rowPolicy = com.raltevo.android.vhbuildertools.p0.l1.c(rowArrangement, rowVerticalArrangement, composerImpl)
        composerImpl.X(-1323940314)
        val rowHash = composerImpl.Q
        val rowLocals = composerImpl.p()
        val rowContent = b.H(baseModifier)
        if (!hasApplier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, rowPolicy, setMeasurePolicy)
        m5.a(composerImpl, rowLocals, setLocals)
        if (composerImpl.P || composerImpl.M() != rowHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(rowHash, composerImpl, rowHash, setHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, rowContent, a4.a(composerImpl), composerImpl, 2058660585)
        val flowScope = w1.b
        val priceWeight = t0.y0
        val priceStyle = f2(
            0L, resolvedPriceFontSize, priceWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            0, 0, 0L, null, null, null, 0, 0, null, 16777209, null
        )
        val centerVertically = com.raltevo.android.vhbuildertools.v1.a.k
        // dirty and 0xe passes price's own slot to qe.b, because price is its first argument too.
        qe.b(
            price, flowScope.a.b(baseModifier, centerVertically), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, priceStyle, composerImpl, dirty and 0xe, 0, 65532
        )
        composerImpl.X(-534518443)
        val rowScope = flowScope.a
        // The label is emitted only when it is non-empty. Its modifier chains foundation.a.a with
        // d50.a.h and w0.h.a(5), then a.m with spacing, then rowScope.b alignment. (dirty shr 9)
        // and 0xe moves the label's slot from 0x1c00 into the first slot.
        if (resolvedLabel != null && resolvedLabel.length != 0) {
            val labelColor = com.raltevo.android.vhbuildertools.d50.a.b
            val labelWeight = t0.x0
            val labelLineHeight = y0.W(24)
            val labelStyle = f2(
                labelColor, resolvedLabelFontSize, labelWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, labelLineHeight, null, null, null, 0, 0, null, 16646136, null
            )
            qe.b(
                resolvedLabel,
                rowScope.b(
                    androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.a(
                            baseModifier, com.raltevo.android.vhbuildertools.d50.a.h,
                            com.raltevo.android.vhbuildertools.w0.h.a(5)
                        ),
                        spacing, 2
                    ),
                    centerVertically
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, labelStyle, composerImpl,
                (dirty shr 9) and 0xe, 384, 61436
            )
        }
        composerImpl.v(false)
        // The original price shares the row unless it has to be stacked below it.
        if (resolvedOriginal != null && resolvedOriginal.length != 0 && !stacked) {
            val originalColor = com.raltevo.android.vhbuildertools.d50.a.f
            val originalStyle = f2(
                originalColor, resolvedOriginalFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null
            )
            // (dirty shr 15) and 0xe moves originalPrice's slot from 0x70000 down into the first
            // slot; the inline call and the stacked call both use it.
            qe.b(
                resolvedOriginal, rowScope.b(baseModifier, centerVertically), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, true, 0, 0, null, originalStyle, composerImpl, (dirty shr 15) and 0xe, 384, 61436
            )
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        // This check comes after the row's g0.a.A close, so a stacked original price becomes the
        // column's second child. The inline and stacked conditions differ only in stacked, so at
        // most one of the two texts is emitted.
        if (resolvedOriginal != null && resolvedOriginal.length != 0 && stacked) {
            val originalColor = com.raltevo.android.vhbuildertools.d50.a.f
            qe.b(
                resolvedOriginal, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null,
                f2(
                    originalColor, resolvedOriginalFontSize, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null
                ),
                composerImpl, (dirty shr 15) and 0xe, 384, 61438
            )
        }
        // Closes the outer column, matching the g0.a.y that opened it.
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = i(
            price, resolvedModifier, resolvedPriceFontSize, resolvedLabel, resolvedLabelFontSize, resolvedOriginal,
            resolvedOriginalFontSize, stacked, changed, defaults
        )
    }
}

/**
 * Emits one childless node with measure policy m4.a, the locals, and the modifier from
 * rememberCombinedModifier written through q2.p.c after the policy and locals. Unlike the other
 * node sequences in this file, the node is created from k4(nodeFactory) and closed with
 * g0.a.A(true, ...). Callers pass a c.d size such as d50.g.b, 20f or 12f.
 */
fun ComposeNodeColumn(composer: com.raltevo.android.vhbuildertools.j1.p, modifier: p) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(-72882467)
    val measurePolicy = m4.a
    composerImpl.X(544976794)
    val compositeHash = composerImpl.Q
    val materialized = rememberCombinedModifier(composerImpl, modifier)
    val locals = composerImpl.p()
    val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
    composerImpl.X(1405779621)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
        throw NullPointerException()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(k4(nodeFactory))
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
    m5.a(composerImpl, materialized, com.raltevo.android.vhbuildertools.q2.p.c)
    val setHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != compositeHash) {
        com.raltevo.android.vhbuildertools.g0.a.x(compositeHash, composerImpl, compositeHash, setHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, true, false, false, false)
}

/**
 * Builds a button through a1.z.c with shape k1.a, zero content padding, colors from a1.w1.a, a
 * click wrapped in ClickIfNotLoadingAction, and a body from p40.j that gets loading, title,
 * contentColor, fontWeight and icon. Defaults: modifier p.a, fontWeight null, elevation
 * a1.w1.b(0f, 0f), icon null, isLoading false, border ka.c.b(0f, b2.c0.j). There are ten slots,
 * one per parameter from title to onClick.
 */
fun TextButton(
    title: String?,
    modifier: p?,
    fontWeight: t0?,
    contentColor: Long,
    containerColor: Long,
    elevation: androidx.compose.material.ButtonElevation?,
    icon: androidx.compose.ui.graphics.painter.Painter?,
    isLoading: Boolean,
    border: BorderStroke?,
    onClick: Function0<Unit>?,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var resolvedModifier = modifier
    var resolvedFontWeight = fontWeight
    var loading = isLoading
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-413367607)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = 2 and defaults
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    val fontWeightDefault = 4 and defaults
    if (fontWeightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.g(fontWeight)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.f(contentColor)) 2048 else 1024
    }
    if ((0x10 and defaults) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composerImpl.f(containerColor)) 16384 else 8192
    }
    // elevation's slot is checked with g only when its defaults bit is clear. A defaulted
    // elevation gets the lower value 65536, and the slot is cleared once the default has been
    // built.
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if ((defaults and 0x20) == 0 && composerImpl.g(elevation)) 131072 else 65536
    }
    val iconDefault = defaults and 0x40
    if (iconDefault != 0) {
        dirty = dirty or 0x80000
    }
    val loadingDefault = 0x80 and defaults
    if (loadingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composerImpl.h(loading)) 8388608 else 4194304
    }
    val borderDefault = 0x100 and defaults
    if (borderDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or if (composerImpl.g(border)) 67108864 else 33554432
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or if (composerImpl.i(onClick)) 536870912 else 268435456
    }
    val resolvedElevation: androidx.compose.material.ButtonElevation?
    val resolvedIcon: androidx.compose.ui.graphics.painter.Painter?
    val resolvedBorder: BorderStroke?
    if (iconDefault == 64 && (0x5b6db6db and dirty) == 306783378 && composerImpl.D()) {
        composerImpl.R()
        resolvedElevation = elevation
        resolvedIcon = icon
        resolvedBorder = border
    } else {
        // The T() to w() block works as in PriceRow. With bit 0 of changed set and C() false, the
        // passed values are kept and elevation's slot is cleared if elevation is defaulted.
        // Otherwise the defaults are built, the elevation one through the composer.
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.R()
            if ((0x20 and defaults) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            resolvedElevation = elevation
            resolvedIcon = icon
            resolvedBorder = border
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = p.a
            }
            if (fontWeightDefault != 0) {
                resolvedFontWeight = null
            }
            if ((0x20 and defaults) != 0) {
                resolvedElevation = com.raltevo.android.vhbuildertools.a1.w1.b(0.0f, 0.0f, composerImpl, 31)
                dirty = dirty and 0x70000.inv()
            } else {
                resolvedElevation = elevation
            }
            resolvedIcon = if (iconDefault == 0) icon else null
            if (loadingDefault != 0) {
                loading = false
            }
            if (borderDefault != 0) {
                resolvedBorder = com.raltevo.android.vhbuildertools.ka.c.b(0f, com.raltevo.android.vhbuildertools.b2.c0.j)
            } else {
                resolvedBorder = border
            }
        }
        composerImpl.w()
        val shape = k1.a
        val shiftedDirty = dirty shr 6
        // a1.w1.a takes containerColor first. (dirty shr 12) and 0xe moves containerColor's slot
        // from 0xe000 to 0xe, and shiftedDirty and 0x70 moves contentColor's slot from 0x1c00 to
        // 0x70.
        val colors = com.raltevo.android.vhbuildertools.a1.w1.a(
            containerColor, contentColor, composerImpl, ((dirty shr 12) and 0xe) or (shiftedDirty and 0x70), 12
        )
        val contentPadding = androidx.compose.foundation.layout.a.a(0f)
        composerImpl.X(-416227345)
        // The click wrapper is rebuilt when loading's slot holds 8388608 or onClick's slot holds
        // 536870912, their upper values, so ClickIfNotLoadingAction is recreated when either check
        // fires.
        val invalid = (0x1c00000 and dirty) == 8388608 || (dirty and 0x70000000) == 536870912
        var cached = composerImpl.M()
        if (invalid || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
            cached = com.raltevo.android.vhbuildertools.buttons.ClickIfNotLoadingAction(loading, onClick)
            composerImpl.j0(cached)
        }
        val guardedClick = cached as Function0<Unit>
        composerImpl.v(false)
        // The a1.z.c flags keep modifier at 0x70, move elevation by shr 3 from 0x70000 to 0xe000
        // and move border by shr 6 from 0xe000000 to 0x380000. These match elevation and border as
        // the fifth and seventh arguments, and 0x36030000 supplies fixed bits for the rest.
        com.raltevo.android.vhbuildertools.a1.z.c(
            guardedClick, resolvedModifier, false, null, resolvedElevation, shape, resolvedBorder, colors, contentPadding,
            h.H(
                composerImpl, -1059730759,
                com.raltevo.android.vhbuildertools.p40.j(loading, title, contentColor, resolvedFontWeight, resolvedIcon)
            ),
            composerImpl, 0x36030000 or (dirty and 0x70) or ((dirty shr 3) and 0xe000) or (shiftedDirty and 0x380000), 12
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.p40.k(
            title, resolvedModifier, resolvedFontWeight, contentColor, containerColor, resolvedElevation, resolvedIcon,
            loading, resolvedBorder, onClick, changed, defaults
        )
    }
}

/**
 * Calls j2.f.e with i1.c0.a.b applied to d50.d(rippleColor, null) and a body from p40.l that gets
 * title, modifier, fontWeight, the text color, icon and onClick. Defaults: modifier p.a,
 * fontWeight null, textColor from the j state of e7.a(composerImpl), rippleColor b2.c0.c, icon
 * null.
 */
fun TitleButton(
    title: String,
    modifier: p?,
    fontWeight: t0?,
    textColor: Long,
    rippleColor: Long,
    icon: androidx.compose.ui.graphics.painter.Painter?,
    onClick: Function0<Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var resolvedModifier = modifier
    var resolvedFontWeight = fontWeight
    var resolvedTextColor = textColor
    var resolvedRippleColor = rippleColor
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(657595330)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    val fontWeightDefault = defaults and 4
    if (fontWeightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.g(fontWeight)) 256 else 128
    }
    // When textColor is defaulted, its slot takes the lower value without calling f, and the slot
    // keeps that value after the default color is read.
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if ((defaults and 8) == 0 && composerImpl.f(resolvedTextColor)) 2048 else 1024
    }
    val rippleDefault = defaults and 0x10
    if (rippleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or if (composerImpl.f(resolvedRippleColor)) 16384 else 8192
    }
    val iconDefault = defaults and 0x20
    if (iconDefault != 0) {
        dirty = dirty or 0x10000
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composerImpl.i(onClick)) 1048576 else 524288
    }
    val resolvedIcon: androidx.compose.ui.graphics.painter.Painter?
    if (iconDefault == 32 && (0x2db6db and dirty) == 599186 && composerImpl.D()) {
        composerImpl.R()
        resolvedIcon = icon
    } else {
        composerImpl.T()
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.R()
            resolvedIcon = icon
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = p.a
            }
            if (fontWeightDefault != 0) {
                resolvedFontWeight = null
            }
            if ((defaults and 8) != 0) {
                // The default text color is read on each non-skipped pass from the j state of
                // e7.a(composerImpl), as the a field of its b2.c0 value.
                resolvedTextColor = (e7.a(composerImpl).j.value as com.raltevo.android.vhbuildertools.b2.c0).a
            }
            if (rippleDefault != 0) {
                resolvedRippleColor = com.raltevo.android.vhbuildertools.b2.c0.c
            }
            if (iconDefault != 0) {
                resolvedIcon = null
            } else {
                resolvedIcon = icon
            }
        }
        composerImpl.w()
        com.raltevo.android.vhbuildertools.j2.f.e(
            com.raltevo.android.vhbuildertools.i1.c0.a.b(com.raltevo.android.vhbuildertools.d50.d(resolvedRippleColor, null)),
            h.H(
                composerImpl, -1933213566,
                com.raltevo.android.vhbuildertools.p40.l(title, resolvedModifier, resolvedFontWeight, resolvedTextColor, resolvedIcon, onClick)
            ),
            composerImpl, 56
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.p40.m(
            title, resolvedModifier, resolvedFontWeight, resolvedTextColor, resolvedRippleColor, resolvedIcon, onClick,
            changed, defaults
        )
    }
}

/**
 * Emits one node with measure policy v3.j.a and the given modifier, then lets ud.a.n emit content
 * inside it. modifier defaults to p.a. There are two slots, so the skip test is 0x5b against 18.
 */
fun ShimmerContainer(
    modifier: p?,
    content: Function2<*, *, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var resolvedModifier = modifier
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-1177876616)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((2 and defaults) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 32 else 16
    }
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = p.a
        }
        composerImpl.X(-1323940314)
        val compositeHash = composerImpl.Q
        val locals = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val layoutContent = b.H(resolvedModifier!!)
        // The value passed to ud.a.n reduces to (dirty shr 3) and 0xe, which is content's slot
        // moved to the first position. The 0x180 part and the modifier part are shifted past bit
        // 12 and dropped by 0x1c00, and the final 6 falls away in the shr 9. E.g. content slot 32
        // gives 4.
        val packedChanged =
            (((((dirty shr 3) and 0xe) or 0x180 or ((dirty shl 3) and 0x70)) shl 9) and 0x1c00) or 6
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
        m5.a(composerImpl, com.raltevo.android.vhbuildertools.v3.j.a, setMeasurePolicy)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeHash, composerImpl, compositeHash, setHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, layoutContent, a4.a(composerImpl), composerImpl, 2058660585)
        com.raltevo.android.vhbuildertools.ud.a.n((packedChanged shr 9) and 0xe, content, composerImpl, false, true)
        composerImpl.v(false)
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        // Captures resolvedModifier, which is p.a after the non-skip path whenever bit 0 of
        // defaults is set.
        restartScope.d = com.raltevo.android.vhbuildertools.v3.k(resolvedModifier, content, changed, defaults)
    }
}

/**
 * Emits a divider through a1.z.e with color d50.a.d and a.p with 16f as its first float. There are
 * no parameters to compare, so it skips whenever changed is 0 and D() returns true.
 */
fun DividerRenderer(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(2113822026)
    if (changed == 0 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val dividerColor = com.raltevo.android.vhbuildertools.d50.a.d
        val baseModifier = p.a
        com.raltevo.android.vhbuildertools.a1.z.e(
            androidx.compose.foundation.layout.a.p(baseModifier, 16f, 0.0f, 0.0f, 0.0f, 14),
            dividerColor, 0.0f, 0.0f, composerImpl, 6, 12
        )
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.l40.f(changed)
    }
}

/**
 * Emits a full-width column aligned by v1.a.n, with 16f from a.n. Its children, in order: a 20f
 * node, the exit_confirmation_content message, another 20f node, h.i with the continue text, a 20f
 * node, a cancel TitleButton in d50.a.f, and a final 12f node. Both clicks wrap onResult, through
 * lw.f and lw.g. There is one slot, so the skip test is 0xb against 2.
 */
fun ExitDialog(onResult: Function1<*, *>, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(-342081261)
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.i(onResult)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val columnArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val centerHorizontally = com.raltevo.android.vhbuildertools.v1.a.n
        val baseModifier = p.a
        val wrapModifier = androidx.compose.foundation.layout.c.n(
            androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), null, 3
        )
        val columnModifier = androidx.compose.foundation.layout.a.n(wrapModifier, 16f, 0.0f, 2)
        composerImpl.X(-483455358)
        val columnPolicy = p0.a(columnArrangement, centerHorizontally, composerImpl)
        composerImpl.X(-1323940314)
        val columnHash = composerImpl.Q
        val columnLocals = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val columnContent = b.H(columnModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, columnLocals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != columnHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(columnHash, composerImpl, columnHash, setHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
        val gap = 20f
        ComposeNodeColumn(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, gap))
        val message = b.O(composerImpl, com.raltevo.android.vhbuildertools.gw.o.exit_confirmation_content)
        val messageFontSize = com.raltevo.android.vhbuildertools.d50.l.d
        val lineHeight = y0.W(24)
        qe.b(
            message, null, 0L, messageFontSize, null, null, null, 0L, null,
            com.raltevo.android.vhbuildertools.j3.w.a(com.raltevo.android.vhbuildertools.j3.w.e), lineHeight, 0,
            false, 0, 0, null, null, composerImpl, 0, 6, 129526
        )
        ComposeNodeColumn(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, gap))
        val continueText = b.O(composerImpl, com.raltevo.android.vhbuildertools.gw.o.continue_application)
        val continueModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
        composerImpl.X(-1843237722)
        // Both click lambdas share one test, onResult's slot equal to 4. Each is cached in its own
        // slot, so the two are rebuilt together.
        val callbackChanged = dirty and 0xe
        val continueInvalid = callbackChanged == 4
        var continueCached = composerImpl.M()
        if (continueInvalid || continueCached === com.raltevo.android.vhbuildertools.j1.o.b) {
            continueCached = com.raltevo.android.vhbuildertools.lw.f(onResult)
            composerImpl.j0(continueCached)
        }
        val continueClick = continueCached as Function0<Unit>
        composerImpl.v(false)
        h.i(continueText, continueModifier, null, continueClick, composerImpl, 48, 4)
        ComposeNodeColumn(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, gap))
        val cancelText = b.O(composerImpl, com.raltevo.android.vhbuildertools.gw.o.cancel_application)
        val cancelColor = com.raltevo.android.vhbuildertools.d50.a.f
        val cancelModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
        composerImpl.X(-1843227932)
        val cancelInvalid = callbackChanged == 4
        var cancelCached = composerImpl.M()
        if (cancelInvalid || cancelCached === com.raltevo.android.vhbuildertools.j1.o.b) {
            cancelCached = com.raltevo.android.vhbuildertools.lw.g(onResult)
            composerImpl.j0(cancelCached)
        }
        val cancelClick = cancelCached as Function0<Unit>
        composerImpl.v(false)
        // TitleButton gets changed 48, which fills its modifier slot the way a default does, and
        // defaults 52 = 4 + 16 + 32. So fontWeight, rippleColor and icon take their defaults while
        // cancelColor is used as the text color; the title and onClick slots are left 0 for
        // TitleButton to check.
        TitleButton(cancelText, cancelModifier, null, cancelColor, 0L, null, cancelClick, composerImpl, 48, 52)
        ComposeNodeColumn(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, 12f))
        composerImpl.v(false)
        composerImpl.v(true)
        composerImpl.v(false)
        composerImpl.v(false)
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        restartScope.d = com.raltevo.android.vhbuildertools.lw.h(onResult, changed)
    }
}

/**
 * Keeps an expanded MutableState and the parsed anim_plus_minus vector. It passes a toggle from
 * l40.g and a body from l40.h (title, vector, state) to a1.z.n, then gives content through l40.i
 * to androidx.compose.animation.a.b together with the state's value. initiallyExpanded defaults to
 * false.
 */
fun AnimatedVectorIcon(
    title: String?,
    initiallyExpanded: Boolean,
    onExpandClick: Function2<*, *, *>,
    content: Function2<*, *, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int
) {
    var expanded = initiallyExpanded
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.Y(1750195099)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val expandedDefault = defaults and 2
    if (expandedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.h(expanded)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.i(onExpandClick)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 2048 else 1024
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (expandedDefault != 0) {
            expanded = false
        }
        composerImpl.X(-1826398729)
        // expandedState is recreated from expanded only when expanded's slot holds 32 or the slot
        // is empty; otherwise the earlier state object is reused with whatever value it holds.
        val expandedInvalid = (dirty and 0x70) == 32
        var cachedState = composerImpl.M()
        if (expandedInvalid || cachedState === com.raltevo.android.vhbuildertools.j1.o.b) {
            cachedState = com.raltevo.android.vhbuildertools.lf.f.J(expanded)
            composerImpl.j0(cachedState)
        }
        val expandedState = cachedState as MutableState<Any?>
        composerImpl.v(false)
        val animationRes = k.anim_plus_minus
        composerImpl.X(-976666674)
        val context = composerImpl.m(m2.b) as Context
        val resources = context.resources
        val theme = context.theme
        composerImpl.X(1157296644)
        // The parsed vector is cached with the resource id as the only key. resources and theme
        // are read from the m2.b context on each pass, but they are not part of the check.
        val resChanged = composerImpl.g(animationRes)
        var cachedVector = composerImpl.M()
        if (resChanged || cachedVector === com.raltevo.android.vhbuildertools.j1.o.b) {
            // Parses the animated-vector resource and its animation targets.
            val parser = resources.getXml(animationRes)
            com.raltevo.android.vhbuildertools.lf.f.O(parser)
            val attributes = Xml.asAttributeSet(parser)
            val vectorAttrs = com.raltevo.android.vhbuildertools.k0.a.b
            // When theme is null, the attributes are resolved through resources alone. Either way
            // the TypedArray is recycled in the finally block, even when parsing throws.
            val array = theme?.obtainStyledAttributes(attributes, vectorAttrs, 0, 0)
                ?: resources.obtainAttributes(attributes, vectorAttrs)
            val animatedVector: com.raltevo.android.vhbuildertools.j0.b
            try {
                val drawableId = array.getResourceId(0, 0)
                val targets = ArrayList<com.raltevo.android.vhbuildertools.j0.c>()
                // Walks the animated-vector document until lf.f.G(parser) is true or the closing
                // animated-vector tag (END_TAG, 3) is reached, and each START_TAG (2) named target
                // adds one j0.c. Because attributes comes from Xml.asAttributeSet(parser), it
                // reads the attributes of whichever tag the parser is on.
                parser.next()
                while (!com.raltevo.android.vhbuildertools.lf.f.G(parser) &&
                    (parser.eventType != 3 || parser.name != "animated-vector")
                ) {
                    if (parser.eventType == 2 && parser.name == "target") {
                        val targetAttrs = com.raltevo.android.vhbuildertools.k0.a.c
                        val targetArray = theme?.obtainStyledAttributes(attributes, targetAttrs, 0, 0)
                            ?: resources.obtainAttributes(attributes, targetAttrs)
                        val target: com.raltevo.android.vhbuildertools.j0.c
                        try {
                            // A target without a name gets the empty string. Its animation is
                            // loaded with i0.d.a from the resource at index 1, and targetArray is
                            // recycled before the target is added.
                            var targetName = targetArray.getString(0)
                            if (targetName == null) {
                                targetName = ""
                            }
                            val animator = com.raltevo.android.vhbuildertools.i0.d.a(
                                resources, targetArray.getResourceId(1, 0), theme
                            )
                            target = com.raltevo.android.vhbuildertools.j0.c(targetName, animator)
                        } finally {
                            targetArray.recycle()
                        }
                        targets.add(target)
                    }
                    parser.next()
                }
                // getValue with resolveRefs true fills value, so that its changingConfigurations
                // can be passed to h.N along with the parser for the vector drawable.
                val value = TypedValue()
                resources.getValue(drawableId, value, true)
                val vectorParser = resources.getXml(drawableId)
                var event = vectorParser.next()
                // Advances to the first START_TAG (2) and stops early at END_DOCUMENT (1); a file
                // with no start tag throws XmlPullParserException.
                while (event != 2 && event != 1) {
                    event = vectorParser.next()
                }
                if (event != 2) {
                    throw XmlPullParserException("No start tag found")
                }
                val imageVector = h.N(theme, resources, vectorParser, value.changingConfigurations).a
                animatedVector = com.raltevo.android.vhbuildertools.j0.b(imageVector, targets)
            } finally {
                array.recycle()
            }
            composerImpl.j0(animatedVector)
            cachedVector = animatedVector
        }
        composerImpl.v(false)
        val animatedVector = cachedVector as com.raltevo.android.vhbuildertools.j0.b
        composerImpl.v(false)
        composerImpl.X(-483455358)
        val baseModifier = p.a
        val columnArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val columnPolicy = p0.a(columnArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val columnHash = composerImpl.Q
        val columnLocals = composerImpl.p()
        val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
        val columnContent = b.H(baseModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, columnLocals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != columnHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(columnHash, composerImpl, columnHash, setHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, columnContent, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = r0.a
        composerImpl.X(1737083920)
        // The toggle is rebuilt when g returns true for expandedState, when onExpandClick's slot
        // holds 256, or when title's slot holds 4.
        val clickInvalid = composerImpl.g(expandedState) or ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
        var cachedClick = composerImpl.M()
        if (clickInvalid || cachedClick === com.raltevo.android.vhbuildertools.j1.o.b) {
            cachedClick = com.raltevo.android.vhbuildertools.l40.g(onExpandClick, title, expandedState)
            composerImpl.j0(cachedClick)
        }
        val toggleClick = cachedClick as Function0<Unit>
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.a1.z.n(
            toggleClick, null, false, null, 0L, 0L, null, 0.0f, null,
            h.H(composerImpl, -954738454, com.raltevo.android.vhbuildertools.l40.h(title, animatedVector, expandedState)),
            composerImpl, 805306368, 510
        )
        // The Boolean passed to androidx.compose.animation.a.b is read from expandedState.value on
        // each non-skipped pass.
        androidx.compose.animation.a.b(
            columnScope, expandedState.value as Boolean, null, null, null, null,
            h.H(composerImpl, -24599319, com.raltevo.android.vhbuildertools.l40.i(content)), composerImpl, 1572870, 30
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val restartScope = composerImpl.x()
    if (restartScope != null) {
        // The lambda gets the resolved expanded flag, not the state's current value, so a re-run
        // starts from the same initial flag.
        restartScope.d = com.raltevo.android.vhbuildertools.l40.j(title, expanded, onExpandClick, content, changed, defaults)
    }
}

/**
 * Turns color into the brush argument with b2.u1(color, null) and chains a
 * BorderModifierNodeElement with width as Dp, that brush and shape onto modifier.
 */
fun applyBorder(modifier: p, width: Float, color: Long, shape: Shape): p {
    val brush = com.raltevo.android.vhbuildertools.b2.u1(color, null)
    return modifier.j(BorderModifierNodeElement(androidx.compose.ui.unit.Dp(width), brush, shape))
}

fun bottomSheetComposable(
    builder: com.raltevo.android.vhbuildertools.qo.g,
    destination: com.raltevo.android.vhbuildertools.s00.c,
    content: com.raltevo.android.vhbuildertools.r1.s
) {
    // Both checks run before anything is registered. The builder's a must be xo.n.DEFAULT and the
    // destination's e() must be an xo.f; otherwise IllegalStateException is thrown with the
    // message shown.
    if (builder.a != com.raltevo.android.vhbuildertools.xo.n.DEFAULT) {
        throw IllegalStateException("'bottomSheetComposable' can only be called with a 'NavHostEngine'")
    }
    if (destination.e() !is com.raltevo.android.vhbuildertools.xo.f) {
        throw IllegalStateException("'bottomSheetComposable' can only be called for a destination of style 'BottomSheet'")
    }
    // Registers content, wrapped in qo.b, for destination through builder.a.
    builder.a(com.raltevo.android.vhbuildertools.qo.b(content), destination)
}

/**
 * Replaces the dialog's dismiss listener with a new sx.c before dismiss() is called, so this
 * dismissal runs the replacement and not a listener set earlier. presenter.a is read again before
 * dismiss(); when it is null, nothing happens.
 */
fun dismissDialog(presenter: com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController) {
    val dialog: Dialog? = presenter.a
    if (dialog != null) {
        dialog.setOnDismissListener(com.raltevo.android.vhbuildertools.sx.c())
    }
    val current = presenter.a
    if (current != null) {
        current.dismiss()
    }
}

/**
 * Keeps a MutableState created with false, built only when its slot is empty and with no key
 * checks. The o0.g effect is rebuilt when g returns true for interactionSource or state, and it is
 * passed to b1.c with interactionSource. The state object from the slot is returned.
 */
fun rememberDismissState(
    interactionSource: com.raltevo.android.vhbuildertools.o0.m,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int
): MutableState<Any?> {
    val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
    composerImpl.X(-1805515472)
    composerImpl.X(-492369756)
    var cachedState = composerImpl.M()
    val empty = com.raltevo.android.vhbuildertools.j1.o.b
    if (cachedState === empty) {
        cachedState = com.raltevo.android.vhbuildertools.lf.f.J(false)
        composerImpl.j0(cachedState)
    }
    composerImpl.v(false)
    val state = cachedState as MutableState<Any?>
    composerImpl.X(2084875410)
    val invalid = composerImpl.g(interactionSource) or composerImpl.g(state)
    var cachedEffect = composerImpl.M()
    if (invalid || cachedEffect === empty) {
        cachedEffect = com.raltevo.android.vhbuildertools.o0.g(interactionSource, state, null)
        composerImpl.j0(cachedEffect)
    }
    val effect = cachedEffect as Function2<*, *, *>
    composerImpl.v(false)
    com.raltevo.android.vhbuildertools.j1.b1.c(composerImpl, interactionSource, effect)
    composerImpl.v(false)
    return state
}
