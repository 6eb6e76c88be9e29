/*
 * Emits Compose UI for wishlist and add-to-bag buttons, size options with prices, five-star
 * ratings, clickable text, a selectable list and a header, and also holds navigation-result
 * helpers, coroutine helpers and index bound checks. Most composables follow one pattern: they
 * pack a 3-bit slot per parameter into a dirty Int, may bypass their body in favour of R(), build
 * layout nodes through the same applier, measure-policy, locals and key-hash sequence, and finally
 * store an object built from their arguments in the scope returned by x(). Outer functions hand
 * their slots to inner ones by shifting bits: WishlistActions feeds AddToBagButton or
 * IconLabelButton, SizeOption feeds SizeItemButton or OutOfStockSizeRow, WasPriceLabel feeds
 * FormattedPriceText, and both themed ratings feed StarRating. The result helpers build string
 * keys from class names and remember sender and handler objects across compositions.
 * checkIndexBounds and checkRangeBounds share positionErrorMessage for their messages.
 */
package com.raltevo.android.vhbuildertools.vo

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.Shape
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.a1.v6
import com.raltevo.android.vhbuildertools.a1.z
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.b2.k1
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j3.p0
import com.raltevo.android.vhbuildertools.l2.u0
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.f0
import com.raltevo.android.vhbuildertools.foundation.g4
import com.raltevo.android.vhbuildertools.p7.n0
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.compose.a5
import com.raltevo.android.vhbuildertools.compose.m0
import com.raltevo.android.vhbuildertools.textfield.a0
import com.raltevo.android.vhbuildertools.textfield.y
import com.raltevo.android.vhbuildertools.y2.f2
import com.raltevo.android.vhbuildertools.compose2.a3
import com.raltevo.android.vhbuildertools.compose2.k3
import com.raltevo.android.vhbuildertools.compose2.q0
import com.raltevo.android.vhbuildertools.compose2.u

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Builds the message for a position that has already failed a range check, and does not itself
 * compare n with n2. A negative n is reported first even when n2 is also negative, so
 * positionErrorMessage(-1, -5, "start index") returns the negative-position text instead of
 * throwing. Only a non-negative n paired with a negative n2 throws IllegalArgumentException, from
 * inside this helper. In every other case the not-greater-than-size template is handed to w2.q.D
 * with n3 first, so callers pass the label as n3.
 */
public fun positionErrorMessage(n: Int, n2: Int, n3: String?): String {
    if (n < 0) {
        return com.raltevo.android.vhbuildertools.w2.q.D("%s (%s) must not be negative", n3, n)
    }
    if (n2 < 0) {
        throw IllegalArgumentException(com.raltevo.android.vhbuildertools.v7.a.g(n2, "negative size: "))
    }
    return com.raltevo.android.vhbuildertools.w2.q.D("%s (%s) must not be greater than size (%s)", n3, n, n2)
}

// Either a single wishlist button or the add-to-bag row with a wishlist icon.
public fun WishlistActions(
    isSaved: Boolean,
    wishlistOnly: Boolean,
    onBagClick: Function0<Unit>,
    onWishlistClick: Function0<Unit>,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    // composer must be a w; any other implementation fails this cast with ClassCastException. Y
    // here and the x() call at the end bracket the whole body, so both must stay on every path.
    val composerImpl = composer as w
    composerImpl.Y(-111982039)
    // dirty gives each parameter a 3-bit slot starting at bit 1: isSaved 0xe, wishlistOnly 0x70,
    // onBagClick 0x380, onWishlistClick 0x1c00, modifier 0xe000. A set default bit writes 6 into
    // the slot, a zero slot in changed is filled with 4 or 2 according to the composer's answer,
    // and a non-zero slot from changed is kept as given.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.h(isSaved)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(wishlistOnly)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onBagClick)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onWishlistClick)) 2048 else 1024)
    }
    // modifierDefault is kept in a local because the substitution itself happens later, only on
    // the branch that composes.
    val modifierDefault = defaults and 0x10
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    // Bypass test: in each slot the lowest bit must be set and the top bit clear, and bit 0 must
    // be clear. Example: four slots of 2 plus a defaulted modifier give 0x6492, and 0x6492 and
    // 0xb6db is 0x2492, which is 9362, so if D() is also true only R() runs. Any slot holding 4
    // clears its lowest bit and forces the body to run.
    if ((0xb6db and dirty) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            // The default modifier is substituted only here, so on a bypassed run currentModifier
            // stays as passed, null included, and that is what the scope stores.
            currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        }
        // All three resource choices depend on isSaved alone: filled heart, remove description and
        // remove label when saved, the add-to-wishlist variants otherwise. IconLabelButton uses
        // labelRes, while AddToBagButton uses buttonDescriptionRes.
        val iconRes = if (isSaved) {
            com.raltevo.android.vhbuildertools.k40.k.ic_heart_solid_filled
        } else {
            com.raltevo.android.vhbuildertools.q00.c.ic_add_to_wishlist
        }
        val buttonDescriptionRes = if (isSaved) {
            com.raltevo.android.vhbuildertools.k40.l.wishlist_button_remove
        } else {
            com.raltevo.android.vhbuildertools.k40.l.wishlist_button_save
        }
        val labelRes = if (isSaved) {
            com.raltevo.android.vhbuildertools.q00.d.remove_from_saved_items
        } else {
            com.raltevo.android.vhbuildertools.q00.d.add_to_saved_items
        }
        // Each branch opens its own group key with X and closes it with v(false), so the two
        // layouts never share a group key when wishlistOnly flips between compositions.
        if (wishlistOnly) {
            composerImpl.X(89728358)
            // Shifting by 3 moves onWishlistClick's slot from bits 10-12 to 7-9 and modifier's
            // slot from bits 13-15 to 10-12, which are IconLabelButton's onClick and modifier
            // slots. Its iconRes and labelRes slots stay 0, so IconLabelButton queries those with
            // e() itself.
            val shifted = dirty shr 3
            IconLabelButton(iconRes, labelRes, onWishlistClick, currentModifier, composerImpl,
                (shifted and 0x380) or (shifted and 0x1c00), 0)
            composerImpl.v(false)
        } else {
            composerImpl.X(89939065)
            // The callback and modifier slots sit at the same bit positions in AddToBagButton's
            // own layout, so they are masked rather than shifted; icon and description slots are
            // left 0 for AddToBagButton to fill.
            AddToBagButton(iconRes, buttonDescriptionRes, onBagClick, onWishlistClick, currentModifier, composerImpl,
                (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty), 0)
            composerImpl.v(false)
        }
    }
    // x() may return null, and then nothing is stored. Otherwise its d receives an object built by
    // y00.a from the resolved arguments, together with the original changed and defaults rather
    // than dirty.
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.y00.a(isSaved, wishlistOnly, onBagClick, onWishlistClick,
            currentModifier, changed, defaults)
    }
}

public fun ClickableText(
    text: androidx.compose.ui.text.AnnotatedString?,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    style: f2?,
    softWrap: Boolean,
    overflow: Int,
    maxLines: Int,
    onTextLayout: Function1<*, *>?,
    onClick: Function1<*, *>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    // Same cast and bracketing as WishlistActions; the key passed to Y differs per function.
    val composerImpl = composer as w
    composerImpl.Y(-246609449)
    // Eight slots, three bits each from bit 1: text 0xe, modifier 0x70, style 0x380, softWrap
    // 0x1c00, overflow 0xe000, maxLines 0x70000, onTextLayout 0x380000, onClick 0x1c00000. Objects
    // are queried with g, Booleans with h, Ints with e and function values with i.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = 2 and defaults
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val styleDefault = 4 and defaults
    var currentStyle = style
    if (styleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(style)) 256 else 128)
    }
    val softWrapDefault = defaults and 8
    var currentSoftWrap = softWrap
    if (softWrapDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.h(softWrap)) 2048 else 1024)
    }
    val overflowDefault = 0x10 and defaults
    var currentOverflow = overflow
    if (overflowDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.e(overflow)) 16384 else 8192)
    }
    val maxLinesDefault = 0x20 and defaults
    var currentMaxLines = maxLines
    if (maxLinesDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.e(maxLines)) 131072 else 65536)
    }
    val onTextLayoutDefault = defaults and 0x40
    if (onTextLayoutDefault != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.i(onTextLayout)) 1048576 else 524288)
    }
    if ((0x80 and defaults) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 8388608 else 4194304)
    }
    // Assigned on both paths because the recompose scope below reads it; on a bypassed run it is
    // simply the raw argument.
    val currentOnTextLayout: Function1<*, *>?
    if ((0x16db6db and dirty) == 4793490 && composerImpl.D()) {
        composerImpl.R()
        currentOnTextLayout = onTextLayout
    } else {
        // Each substitution keys off the default bit captured earlier; text and onClick have no
        // substitute value in this function.
        if (modifierDefault != 0) {
            currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        }
        if (styleDefault != 0) {
            currentStyle = f2.e
        }
        if (softWrapDefault != 0) {
            currentSoftWrap = true
        }
        if (overflowDefault != 0) {
            currentOverflow = p0.c
        }
        if (maxLinesDefault != 0) {
            currentMaxLines = Int.MAX_VALUE
        }
        currentOnTextLayout = if (onTextLayoutDefault != 0) {
            com.raltevo.android.vhbuildertools.x0.w.p0
        } else {
            onTextLayout
        }
        // First remembered slot: a MutableState from lf.f.J(null), created only when M() returns
        // the sentinel held in empty, stored with j0, and handed back unchanged on later
        // compositions.
        composerImpl.X(-492369756)
        var layoutState = composerImpl.M()
        val empty = com.raltevo.android.vhbuildertools.j1.o.b
        if (layoutState === empty) {
            layoutState = com.raltevo.android.vhbuildertools.lf.f.J(null)
            composerImpl.j0(layoutState)
        }
        composerImpl.v(false)
        // This one layoutResult object goes to both a0 and x0.x below, so the pointer handler and
        // the layout callback share the same state instance.
        val layoutResult = layoutState as MutableState
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        composerImpl.X(-797094589)
        // Uses or, not ||, so both g and i are called on every composition even when the first
        // already reports a change. The handler is rebuilt when either reports a change or the
        // slot still holds the sentinel.
        val pointerKeysChanged = composerImpl.g(layoutResult) or composerImpl.i(onClick)
        var pointerHandler = composerImpl.M()
        if (pointerKeysChanged || pointerHandler === empty) {
            pointerHandler = a0(layoutResult, onClick, null)
            composerImpl.j0(pointerHandler)
        }
        val pointerInputBlock = pointerHandler as Function2<*, *, *>
        composerImpl.v(false)
        // currentModifier!! throws NullPointerException if a null modifier was passed without its
        // default bit. The caller's modifier comes first and the modifier from u0.a, built from
        // onClick and the remembered handler, is chained after it through j.
        val textModifier = currentModifier!!.j(u0.a(modifierCompanion, onClick, pointerInputBlock))
        composerImpl.X(-797094184)
        // Keyed on the resolved onTextLayout, so the default from x0.w.p0 is tracked the same way
        // as a callback supplied by the caller.
        val layoutKeysChanged = composerImpl.g(layoutResult) or composerImpl.i(currentOnTextLayout)
        var layoutHandler = composerImpl.M()
        if (layoutKeysChanged || layoutHandler === empty) {
            layoutHandler = com.raltevo.android.vhbuildertools.x0.x(layoutResult, currentOnTextLayout)
            composerImpl.j0(layoutHandler)
        }
        val onLayout = layoutHandler as Function1<*, *>
        composerImpl.v(false)
        // Slots are re-packed for v7.c.a: text, style and overflow keep slots 0, 2 and 4; shl 6
        // moves softWrap from bits 10-12 to 16-18 and shl 3 moves maxLines from 16-18 to 19-21,
        // matching their argument positions. The modifier and onLayout slots stay 0 because both
        // values are built here.
        com.raltevo.android.vhbuildertools.v7.c.a(text, textModifier, currentStyle, onLayout, currentOverflow,
            currentSoftWrap, currentMaxLines, 0, null, null, composerImpl,
            (dirty and 0xe) or (dirty and 0x380) or (dirty and 0xe000) or ((dirty shl 6) and 0x70000) or
                ((dirty shl 3) and 0x380000), 896)
    }
    // The stored object gets the resolved style, softWrap, overflow, maxLines and onTextLayout
    // together with the untouched changed and defaults.
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = y(text, currentModifier, currentStyle, currentSoftWrap, currentOverflow, currentMaxLines,
            currentOnTextLayout, onClick, changed, defaults)
    }
}

public fun SelectionList(
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    header: String?,
    items: List<*>,
    onItemSelected: Function1<*, *>,
    footer: String?,
    highlighted: Boolean,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    // No dirty value is computed here, so this function has no bypass test and emits on every
    // call.
    val composerImpl = composer as w
    composerImpl.Y(-727785071)
    // Default bits: 1 for modifier, 2 for header, 0x10 for footer, 0x20 for highlighted; items and
    // onItemSelected have none.
    val currentModifier = if ((defaults and 1) != 0) com.raltevo.android.vhbuildertools.v1.p.a_3 else modifier
    val currentHeader = if ((defaults and 2) != 0) null else header
    val currentFooter = if ((defaults and 0x10) != 0) null else footer
    val currentHighlighted = if ((defaults and 0x20) != 0) false else highlighted
    // 8f goes to p0.x.g and the result, with alignment v1.a.m, to p0.p0.a to form the outer node's
    // measure policy.
    val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
    composerImpl.X(-483455358)
    val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement,
        com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
    composerImpl.X(-1323940314)
    // Node emission, repeated in every layout below: read the key hash Q and the locals from p(),
    // check the applier type, call a0(), then o(nodeConstructor) when P is true or m0() otherwise.
    val compositeKeyHash = composerImpl.Q
    val localMap = composerImpl.p()
    val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
    val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(currentModifier)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(nodeConstructor)
    } else {
        composerImpl.m0()
    }
    // Measure policy and locals are written through m5.a with the setters q2.p.e and q2.p.d before
    // the key hash. The hash is written only when P is true or the value read by M() differs, so
    // an unchanged hash causes no write.
    m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
    val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
        com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash,
            setCompositeKeyHash)
    }
    // skippableUpdate comes from k40.b.H applied to the modifier, so the modifier reaches the node
    // here, after the measure policy and locals.
    com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
    // The children come from a block with key -1212118246 that captures currentHeader, items and
    // onItemSelected.
    val content = com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -1212118246,
        com.raltevo.android.vhbuildertools.z40.b(currentHeader, items, onItemSelected))
    // changed shr 6 moves footer's slot from bits 13-15 to 7-9 and highlighted's from bits 16-18
    // to 10-12, the third and fourth argument slots of w2.q.e; 0x6000 writes 6 into the fifth
    // slot, where the content block goes.
    val shifted = changed shr 6
    com.raltevo.android.vhbuildertools.w2.q.e(null, null, currentFooter, currentHighlighted, content, composerImpl,
        (shifted and 0x380) or 0x6000 or (shifted and 0x1c00), 3)
    // Closing the node and fetching the scope happen in one call to g0.a.h, with the same false,
    // true, false, false pattern that g0.a.A receives elsewhere.
    val recomposeScope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.z40.c(currentModifier, currentHeader, items,
            onItemSelected, currentFooter, currentHighlighted, changed, defaults)
    }
}

public fun AddToBagButton(
    iconRes: Int,
    descriptionRes: Int,
    onBagClick: Function0<Unit>?,
    onWishlistClick: Function0<Unit>?,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(-1057860074)
    // Slots: iconRes 0xe and descriptionRes 0x70 queried with e, the two callbacks with i,
    // modifier with g; the bypass test is the same 0xb6db check as in WishlistActions.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.e(descriptionRes)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onBagClick)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onWishlistClick)) 2048 else 1024)
    }
    val modifierDefault = defaults and 0x10
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    if ((dirty and 0xb6db) == 9362 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        }
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        // The node modifier is built as fullWidth, then c.d with buttonSize, then the caller's
        // modifier through j, so the caller's modifier is applied after the fixed ones.
        val fullWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
        // buttonSize is also passed to c.h for the wishlist button below; changing only one of the
        // two uses makes them differ.
        val buttonSize = 56f
        val rowModifier = androidx.compose.foundation.layout.c.d(fullWidth, buttonSize).j(currentModifier)
        val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
        composerImpl.X(693286680)
        val measurePolicy = e4.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
        val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(rowModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash,
                setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
        // rowScope from g4.a supplies the a(…, 1.0f, true) call used for the bag button's
        // modifier; the wishlist button's modifier does not go through rowScope.
        val rowScope = g4.a
        val bagLabel = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl,
            com.raltevo.android.vhbuildertools.q00.d.add_to_bag)
        val bagIcon = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl,
            com.raltevo.android.vhbuildertools.q00.c.ic_bag)
        // shl 3 lifts onBagClick's slot from bits 7-9 to 10-12, the fourth argument slot of
        // k40.h.i, which is where onBagClick is passed.
        com.raltevo.android.vhbuildertools.k40.h.i(bagLabel, rowScope.a(modifierCompanion, 1.0f, true), bagIcon,
            onBagClick, composerImpl, ((dirty shl 3) and 0x1c00) or 0x200, 0)
        val borderColor = c0.c
        val shape = com.raltevo.android.vhbuildertools.w0.h.a
        // The wishlist button's modifier is built from the inside out: k40.j.w on the companion
        // with 1f, borderColor and shape, then foundation a.a with c0.g_2 and the same shape, then
        // c.h with buttonSize. shr 9 moves onWishlistClick's slot from bits 10-12 down to bits
        // 1-3, its first argument.
        s6.a(onWishlistClick,
            androidx.compose.foundation.layout.c.h(
                androidx.compose.foundation.a.a(
                    com.raltevo.android.vhbuildertools.k40.j.w(modifierCompanion, 1f, borderColor, shape),
                    c0.g_2, shape),
                buttonSize),
            false, null,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -1044554730,
                com.raltevo.android.vhbuildertools.y00.b(iconRes, descriptionRes)),
            composerImpl, ((dirty shr 9) and 0xe) or 0x6000, 12)
        // Runs before x() so the layout node is closed before the scope is fetched.
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.y00.c(iconRes, descriptionRes, onBagClick,
            onWishlistClick, currentModifier, changed, defaults)
    }
}

public fun SizeItemButton(
    size: com.raltevo.android.vhbuildertools.h10.f?,
    selected: Boolean,
    onClick: Function0<Unit>?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(-1949004571)
    // No bypass test: z.n is called on every composition. size and selected reach it only through
    // the content block from x00.n, and shr 6 moves onClick's slot from bits 7-9 to bits 1-3, the
    // first argument.
    z.n(onClick, null, false, null, 0L, 0L, null, 0.0f, null,
        com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -527319060,
            com.raltevo.android.vhbuildertools.x00.n(size, selected)),
        composerImpl, ((changed shr 6) and 0xe) or 0x30000000, 510)
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.x00.o(size, selected, onClick, changed)
    }
}

public fun IconLabelButton(
    iconRes: Int,
    labelRes: Int,
    onClick: Function0<Unit>?,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(1646289053)
    // Four slots: iconRes and labelRes queried with e, onClick with i and modifier with g.
    // Modifier's default bit is 8 here, not 0x10, since it is the fourth parameter.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.e(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.e(labelRes)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 2048 else 1024)
    }
    // The four-slot form of the bypass test: 0x16db against 1170, which is 0x492.
    if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        }
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val fullWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f)
        // Same fullWidth, 56f and j chain as AddToBagButton, with the caller's modifier last.
        val rowModifier = androidx.compose.foundation.layout.c.d(fullWidth, 56f).j(currentModifier)
        val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
        composerImpl.X(693286680)
        val measurePolicy = e4.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
        val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(rowModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash,
                setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
        // Both resources are resolved during composition, so the label and icon follow labelRes
        // and iconRes on every run that is not bypassed.
        val label = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, labelRes)
        val icon = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, iconRes)
        // shl 9 moves onClick's slot from bits 7-9 to 16-18, the sixth argument slot of k40.h.w,
        // where onClick is passed; the third and fifth arguments are the fixed null and false.
        com.raltevo.android.vhbuildertools.k40.h.w(label, androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f),
            null, icon, false, onClick, composerImpl, ((dirty shl 9) and 0x70000) or 0x1030, 20)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.y00.d(iconRes, labelRes, onClick, currentModifier,
            changed, defaults)
    }
}

public fun OutOfStockSizeRow(
    size: com.raltevo.android.vhbuildertools.h10.l?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int
) {
    // No bypass test: this emits on every call and uses changed only to store it in the scope.
    val composerImpl = composer as w
    composerImpl.Y(1557736737)
    // Uses the property g of p0.x directly, where the other layouts call g with a spacing value.
    val arrangement = com.raltevo.android.vhbuildertools.p0.x.g
    // Modifier order: foundation a.a with d50.a.d and k1.a on the companion, then c.c with 1.0f,
    // then layout a.l with 16f applied last.
    val fullWidth = androidx.compose.foundation.layout.c.c(
        androidx.compose.foundation.a.a(com.raltevo.android.vhbuildertools.v1.p.a_3,
            com.raltevo.android.vhbuildertools.d50.a.d, k1.a), 1.0f)
    val rowModifier = androidx.compose.foundation.layout.a.l(fullWidth, 16f)
    composerImpl.X(693286680)
    val measurePolicy = e4.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.j, composerImpl)
    composerImpl.X(-1323940314)
    val compositeKeyHash = composerImpl.Q
    val localMap = composerImpl.p()
    val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
    val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(rowModifier)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(nodeConstructor)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
    val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
        com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash,
            setCompositeKeyHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
    // size must be non-null, or !! throws NullPointerException at this point.
    val sizeName = size!!.b
    val fontSize = com.raltevo.android.vhbuildertools.d50.l.d
    // Both texts use fontSize d50.l.d: first the size's b with no colour argument, then the
    // out_of_stock string in d50.a.e.
    qe.b(sizeName, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composerImpl, 0, 0, 131062)
    qe.b(com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, com.raltevo.android.vhbuildertools.q00.d.out_of_stock),
        null, com.raltevo.android.vhbuildertools.d50.a.e, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
        0, 0, null, null, composerImpl, 0, 0, 131058)
    val recomposeScope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.x00.q(size, changed)
    }
}

public fun FormattedPriceText(
    size: com.raltevo.android.vhbuildertools.h10.f?,
    color: Long,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(1864811775)
    // Only default bit 2 is read: when set, the colour becomes c0.k. size has no default, and the
    // !! below throws NullPointerException if it is null.
    var textColor = color
    if ((defaults and 2) != 0) {
        textColor = c0.k
    }
    // The string comes from lf.f.F given size.c and size.d; WasPriceLabel calls the same F with
    // size.e and the same d.
    val formattedPrice = com.raltevo.android.vhbuildertools.lf.f.F(size!!.c, size.d)
    val fontSize = com.raltevo.android.vhbuildertools.d50.l.d
    // shl 3 moves color's slot from bits 4-6 to bits 7-9, the third argument slot of qe.b, where
    // textColor goes; 0x30000 writes 6 into the sixth slot, where t0.y0 is passed.
    qe.b(formattedPrice, null, textColor, fontSize, null, t0.y0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composerImpl, ((changed shl 3) and 0x380) or 0x30000, 0, 131026)
    // textColor, not color, is stored, so after a default the scope holds c0.k.
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.x00.r(size, textColor, changed, defaults)
    }
}

// Shows the matching row for a size: a selectable button or an out-of-stock row.
public fun SizeOption(
    size: com.raltevo.android.vhbuildertools.h10.m,
    selected: Boolean,
    onClick: Function0<Unit>,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(1209671897)
    // Subtypes are tested in order, h10.f first and then h10.l; any other size opens and closes an
    // empty group with its own key, so nothing is drawn and each of the three outcomes keeps a
    // distinct key.
    if (size is com.raltevo.android.vhbuildertools.h10.f) {
        composerImpl.X(1919051482)
        // 8 sets the top bit of size's slot, and selected's and onClick's slots are copied from
        // changed at unchanged positions.
        SizeItemButton(size, selected, onClick, composerImpl, 8 or (changed and 0x70) or (changed and 0x380))
        composerImpl.v(false)
    } else if (size is com.raltevo.android.vhbuildertools.h10.l) {
        composerImpl.X(1919056523)
        // Only size is passed on; selected and onClick play no part in this branch.
        OutOfStockSizeRow(size, composerImpl, 8)
        composerImpl.v(false)
    } else {
        composerImpl.X(-638735927)
        composerImpl.v(false)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.x00.s(size, selected, onClick, changed)
    }
}

// Five stars: full, partially clipped or empty depending on the rating.
public fun StarRating(
    rating: Float,
    color: Long,
    starSize: com.raltevo.android.vhbuildertools.r3.g?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(-410789861)
    // No default bits: rating is queried with d, color with f and starSize with g; flags holds the
    // final value.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.d(rating)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.f(color)) 32 else 16)
    }
    val flags = if ((changed and 0x380) == 0) dirty or (if (composerImpl.g(starSize)) 256 else 128) else dirty
    // The three-slot form of the bypass test: 0x2db against 146, which is 0x92.
    if ((flags and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else {
        // A null starSize leaves the plain companion modifier, so no c.h call is made for the
        // icons.
        val starModifier: com.raltevo.android.vhbuildertools.v1.p = if (starSize != null) {
            androidx.compose.foundation.layout.c.h(com.raltevo.android.vhbuildertools.v1.p.a_3, starSize.p0)
        } else {
            com.raltevo.android.vhbuildertools.v1.p.a_3
        }
        // 2f spacing between stars. The outer node always uses the companion modifier, so callers
        // cannot pass one.
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(2f)
        composerImpl.X(693286680)
        val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val rowPolicy = e4.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.j, composerImpl)
        composerImpl.X(-1323940314)
        val rowKeyHash = composerImpl.Q
        val rowLocals = composerImpl.p()
        val rowConstructor = com.raltevo.android.vhbuildertools.q2.p.b
        val rowUpdate = com.raltevo.android.vhbuildertools.k40.b.H(modifierCompanion)
        // Computed once and reused for every star box and inner box instead of reading b again.
        val validApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!validApplier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(rowConstructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, rowLocals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setRowKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != rowKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, rowUpdate, a4.a(composerImpl), composerImpl, 2058660585)
        // Stars 1 to 5: star k is full when rating >= k, partial when k-1 < rating < k, and empty
        // otherwise. For 3.4, stars 1-3 are full, star 4 is partial and star 5 is empty. For
        // exactly 3.0, star 4 fails rating > 3 and is empty, so whole numbers never draw a partial
        // star. Zero, negative and NaN ratings give five empty stars, and anything from 5 upward
        // gives five full ones.
        for (star in 1 until 6) {
            composerImpl.X(733328855)
            val boxModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val alignment = com.raltevo.android.vhbuildertools.v1.a.b
            val boxPolicy = f0.c(alignment, false, composerImpl)
            composerImpl.X(-1323940314)
            val boxKeyHash = composerImpl.Q
            val boxLocals = composerImpl.p()
            val boxConstructor = com.raltevo.android.vhbuildertools.q2.p.b
            val boxUpdate = com.raltevo.android.vhbuildertools.k40.b.H(boxModifier)
            if (!validApplier) {
                q0.X()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(boxConstructor)
            } else {
                composerImpl.m0()
            }
            // The three setters are captured once per star and reused by the inner box of a
            // partial star.
            val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
            m5.a(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
            m5.a(composerImpl, boxLocals, setLocals)
            val setKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            if (composerImpl.P || composerImpl.M() != boxKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, boxUpdate, a4.a(composerImpl), composerImpl, 2058660585)
            val threshold = star.toFloat()
            if (rating >= threshold) {
                composerImpl.X(-139787959)
                // shl 6 moves color's slot from bits 4-6 to 10-12, the fourth argument slot of
                // v6.a, where color is passed; the remaining bits are the fixed 0x38.
                v6.a(com.raltevo.android.vhbuildertools.ka.c.T(composerImpl,
                    com.raltevo.android.vhbuildertools.k40.k.star_rating_full), null, starModifier, color,
                    composerImpl, ((flags shl 6) and 0x1c00) or 0x38, 0)
                composerImpl.v(false)
            } else if (rating < threshold && rating > (star - 1).toFloat()) {
                composerImpl.X(-2082708368)
                // A partial star nests a second box with the same key 733328855 inside the star's
                // box, reusing boxConstructor, alignment and the setters of the outer box.
                composerImpl.X(733328855)
                val innerPolicy = f0.c(alignment, false, composerImpl)
                composerImpl.X(-1323940314)
                val innerKeyHash = composerImpl.Q
                val innerLocals = composerImpl.p()
                val innerUpdate = com.raltevo.android.vhbuildertools.k40.b.H(boxModifier)
                if (!validApplier) {
                    q0.X()
                }
                composerImpl.a0()
                if (composerImpl.P) {
                    composerImpl.o(boxConstructor)
                } else {
                    composerImpl.m0()
                }
                m5.a(composerImpl, innerPolicy, setMeasurePolicy)
                m5.a(composerImpl, innerLocals, setLocals)
                if (composerImpl.P || composerImpl.M() != innerKeyHash) {
                    com.raltevo.android.vhbuildertools.g0.a.x(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                com.raltevo.android.vhbuildertools.g0.a.y(0, innerUpdate, a4.a(composerImpl), composerImpl,
                    2058660585)
                val fullStar = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl,
                    com.raltevo.android.vhbuildertools.k40.k.star_rating_full)
                // Full star drawn over the empty one, clipped to the fractional part.
                val clippedModifier = com.raltevo.android.vhbuildertools.v40.h.k(starModifier,
                    com.raltevo.android.vhbuildertools.y40.a(rating, star))
                // Computed once and used for both icons, so their flag slots are identical.
                val iconFlags = ((flags shl 6) and 0x1c00) or 0x38
                v6.a(fullStar, null, clippedModifier, color, composerImpl, iconFlags, 0)
                // The empty star is emitted second with the plain starModifier, while the full
                // star above uses the modifier built from starModifier through v40.h.k.
                v6.a(com.raltevo.android.vhbuildertools.ka.c.T(composerImpl,
                    com.raltevo.android.vhbuildertools.k40.k.star_rating_empty), null, starModifier, color,
                    composerImpl, iconFlags, 0)
                // Closes the inner box; the following v(false) closes the group opened with key
                // -2082708368.
                com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
                composerImpl.v(false)
            } else {
                composerImpl.X(-138102520)
                v6.a(com.raltevo.android.vhbuildertools.ka.c.T(composerImpl,
                    com.raltevo.android.vhbuildertools.k40.k.star_rating_empty), null, starModifier, color,
                    composerImpl, ((flags shl 6) and 0x1c00) or 0x38, 0)
                composerImpl.v(false)
            }
            // These four calls close the star's box in the same false, true, false, false order
            // that g0.a.A receives elsewhere, pairing with the openings at the top of the loop
            // body.
            composerImpl.v(false)
            composerImpl.v(true)
            composerImpl.v(false)
            composerImpl.v(false)
        }
        // Closes the outer node after all five star boxes.
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.y40.b(rating, color, starSize, changed)
    }
}

public fun ThemedStarRating(
    rating: Float,
    size: Float,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(72517997)
    // Two slots, rating and size, both queried with d; default bit 2 turns size into 16f below.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.d(rating)) 4 else 2) or changed
    } else {
        changed
    }
    val sizeDefault = 2 and defaults
    var starSize = size
    if (sizeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.d(size)) 32 else 16)
    }
    // The two-slot form of the bypass test: 0x5b against 18.
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (sizeDefault != 0) {
            starSize = 16f
        }
        // shl 3 moves size's slot from bits 4-6 to 7-9, StarRating's starSize slot. The colour
        // slot stays 0, so StarRating queries f on d50.a.a itself.
        StarRating(rating, com.raltevo.android.vhbuildertools.d50.a.a,
            com.raltevo.android.vhbuildertools.r3.g.a(starSize), composerImpl,
            (dirty and 0xe) or ((dirty shl 3) and 0x380))
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        // starSize, not size, is stored, so a defaulted call keeps 16f.
        recomposeScope.d = com.raltevo.android.vhbuildertools.y40.c(rating, starSize, changed, defaults)
    }
}

public fun AmberStarRating(
    rating: Float,
    size: Float,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(1413034110)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.d(rating)) 4 else 2) or changed
    } else {
        changed
    }
    val sizeDefault = 2 and defaults
    var starSize = size
    if (sizeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.d(size)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (sizeDefault != 0) {
            starSize = 16f
        }
        // Differs from ThemedStarRating only in the colour: it comes from q0.d applied to a fixed
        // literal, and 0x30 fills StarRating's colour slot with 6, so StarRating never queries f
        // for it.
        StarRating(rating, q0.d(4294950656L), com.raltevo.android.vhbuildertools.r3.g.a(starSize), composerImpl,
            (dirty and 0xe) or 0x30 or ((dirty shl 3) and 0x380))
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.y40.d(rating, starSize, changed, defaults)
    }
}

public fun HeaderWithButton(
    changed: Int,
    defaults: Int,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    onClick: Function0<Unit>
) {
    // Parameters arrive as changed, defaults, composer, modifier, onClick, but the slots still
    // follow modifier then onClick: modifier uses 0xe with default bit 1, onClick uses 0x70 with
    // default bit 2.
    val composerImpl = composer as w
    composerImpl.Y(2110628725)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((2 and defaults) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            currentModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
        }
        // 16f spacing and alignment v1.a.n for the outer node, which takes the caller's modifier.
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(16f)
        val horizontalAlignment = com.raltevo.android.vhbuildertools.v1.a.n
        composerImpl.X(-483455358)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKeyHash = composerImpl.Q
        val localMap = composerImpl.p()
        val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
        val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(currentModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash,
                setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
        // The header string comes from tf_header_text and is drawn in d50.a.f, with j3.w.a(j3.w.e)
        // as the tenth argument.
        val headerText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl,
            com.raltevo.android.vhbuildertools.q00.d.tf_header_text)
        val headerColor = com.raltevo.android.vhbuildertools.d50.a.f
        qe.b(headerText, null, headerColor, 0L, null, null, null, 0L, null,
            com.raltevo.android.vhbuildertools.j3.w.a(com.raltevo.android.vhbuildertools.j3.w.e), 0L, 0,
            false, 0, 0, null, null, composerImpl, 0, 0, 130554)
        // The button gets its own modifier from c.p on the companion, independent of the caller's
        // modifier; shr 3 moves onClick's slot from bits 4-6 to bits 1-3.
        com.raltevo.android.vhbuildertools.v7.c.f(((dirty shr 3) and 0xe) or 0x30, 0, composerImpl,
            androidx.compose.foundation.layout.c.p(com.raltevo.android.vhbuildertools.v1.p.a_3), onClick)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.y00.r0(currentModifier, onClick, changed, defaults)
    }
}

public fun DestinationContent(
    layoutScope: androidx.compose.foundation.layout.ColumnScope?,
    destination: com.raltevo.android.vhbuildertools.xo.a?,
    navController: y1?,
    navBackStackEntry: com.raltevo.android.vhbuildertools.p7.r?,
    dependencies: Function3<*, *, *, *>?,
    wrapper: com.raltevo.android.vhbuildertools.qo.e?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(-883920641)
    composerImpl.X(1573550403)
    // The po.a object is remembered and rebuilt only on first use or when g reports a changed
    // navBackStackEntry; new destination, navController, layoutScope or dependencies values with
    // the same entry keep the old one.
    val entryChanged = composerImpl.g(navBackStackEntry)
    var cached = composerImpl.M()
    if (entryChanged || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
        cached = com.raltevo.android.vhbuildertools.po.a(destination, navBackStackEntry, navController, layoutScope,
            dependencies)
        composerImpl.j0(cached)
    }
    val destinationScope = cached as com.raltevo.android.vhbuildertools.po.a
    composerImpl.v(false)
    // Without a wrapper, the destination's b renders the scope with the fixed flag 64, so
    // destination must then be non-null. With a wrapper, only wrapper.a receives the scope and
    // destination.b is not called here.
    if (wrapper == null) {
        composerImpl.X(1573550675)
        destination!!.b(destinationScope, composerImpl, 64)
        composerImpl.v(false)
    } else {
        composerImpl.X(1573550734)
        // shr 12 moves wrapper's slot from bits 16-18 down to bits 4-6.
        wrapper.a(destinationScope, composerImpl, (changed shr 12) and 0x70)
        composerImpl.v(false)
    }
    val recomposeScope = composerImpl.x()
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.xo.g(layoutScope, destination, navController,
            navBackStackEntry, dependencies, wrapper, changed)
    }
}

public fun WasPriceLabel(
    size: com.raltevo.android.vhbuildertools.h10.h?,
    composer: com.raltevo.android.vhbuildertools.j1.p?,
    changed: Int
) {
    val composerImpl = composer as w
    composerImpl.Y(-77502239)
    // 8f spacing with vertical alignment v1.a.k; the node always uses the companion modifier.
    val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
    val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
    composerImpl.X(693286680)
    val modifierCompanion = com.raltevo.android.vhbuildertools.v1.p.a_3
    val measurePolicy = e4.a(arrangement, verticalAlignment, composerImpl)
    composerImpl.X(-1323940314)
    val compositeKeyHash = composerImpl.Q
    val localMap = composerImpl.p()
    val nodeConstructor = com.raltevo.android.vhbuildertools.q2.p.b
    val skippableUpdate = com.raltevo.android.vhbuildertools.k40.b.H(modifierCompanion)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(nodeConstructor)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, localMap, com.raltevo.android.vhbuildertools.q2.p.d)
    val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != compositeKeyHash) {
        com.raltevo.android.vhbuildertools.g0.a.x(compositeKeyHash, composerImpl, compositeKeyHash,
            setCompositeKeyHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, skippableUpdate, a4.a(composerImpl), composerImpl, 2058660585)
    // The current price is emitted first through FormattedPriceText in d50.a.j, with flags 8 and
    // no default bits, so the colour argument is used as given.
    FormattedPriceText(size, com.raltevo.android.vhbuildertools.d50.a.j, composerImpl, 8, 0)
    val wasPriceRes = com.raltevo.android.vhbuildertools.q00.d.was_price
    // One format argument: the price from size.e in currency size.d, produced by the same lf.f.F
    // as the current price and then placed into was_price by k40.b.N.
    val formatArgs = arrayOfNulls<Any>(1)
    val currency = size!!.d
    formatArgs[0] = com.raltevo.android.vhbuildertools.lf.f.F(size.e, currency)
    val wasPriceText = com.raltevo.android.vhbuildertools.k40.b.N(wasPriceRes, formatArgs, composerImpl)
    val wasPriceColor = com.raltevo.android.vhbuildertools.d50.a.e
    // Drawn in d50.a.e with font size d50.l.c, a different constant from the d50.l.d that
    // FormattedPriceText uses.
    qe.b(wasPriceText, null, wasPriceColor, com.raltevo.android.vhbuildertools.d50.l.c, null, null, null, 0L, null,
        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131058)
    val recomposeScope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (recomposeScope != null) {
        recomposeScope.d = com.raltevo.android.vhbuildertools.x00.p(size, changed)
    }
}

/**
 * The key is a fixed prefix, the origin class name, the result class name and then canceled, all
 * joined by @. It differs from resultKey only in the last part, so for one pair of classes the two
 * keys never collide. Class.name gives binary names, so nested classes appear with $.
 */
public fun canceledResultKey(resultOriginType: Class<*>, resultType: Class<*>): String {
    return "compose-destinations@" + resultOriginType.name + "@" + resultType.name + "@canceled"
}

/**
 * Rounds up, then converts: 2.1f becomes 3, -2.9f becomes -2 and 4.0f stays 4. roundToInt throws
 * IllegalArgumentException for NaN and clamps values beyond the Int range to Int.MAX_VALUE or
 * Int.MIN_VALUE.
 */
public fun ceilToInt(value: Float): Int {
    return ceil(value).roundToInt()
}

/**
 * Returns a zs.l for continuation, reusing the instance parked on an et.h when it can be claimed.
 * A continuation that is not an et.h gets a new zs.l with second argument 1; an et.h whose slot
 * was empty, or whose claimed instance cannot be reused, gets a new one with second argument 2.
 */
public fun getOrCreateCancellableContinuation(
    continuation: Continuation<*>?
): com.raltevo.android.vhbuildertools.zs.l {
    if (continuation !is com.raltevo.android.vhbuildertools.et.h) {
        return com.raltevo.android.vhbuildertools.zs.l(continuation, 1)
    }
    val dispatched = continuation
    var claimed: com.raltevo.android.vhbuildertools.zs.l? = null
    // Claim the reusable continuation, or mark the slot as taken when it is empty.
    claim@ while (true) {
        // The slot read through w0 has four accepted shapes: null, a zs.l, the marker et.i.b, or a
        // Throwable; anything else throws IllegalStateException.
        val reusableUpdater = com.raltevo.android.vhbuildertools.et.h.w0
        val state = reusableUpdater.get(dispatched)
        // An empty slot is filled with the marker and the loop ends with nothing claimed, so the
        // fallback at the end builds a new zs.l.
        if (state == null) {
            reusableUpdater.set(dispatched, com.raltevo.android.vhbuildertools.et.i.b)
            break
        }
        if (state is com.raltevo.android.vhbuildertools.zs.l) {
            val reusableMarker = com.raltevo.android.vhbuildertools.et.i.b
            // compareAndSet is retried only while the slot still holds the same state; once the
            // slot changes, continue restarts the outer loop with a fresh read.
            do {
                if (reusableUpdater.compareAndSet(dispatched, state, reusableMarker)) {
                    claimed = state
                    break@claim
                }
            } while (reusableUpdater.get(dispatched) === state)
            continue
        }
        // When the slot holds the marker or a Throwable, the loop goes round again and keeps
        // re-reading until the value changes.
        if (state !== com.raltevo.android.vhbuildertools.et.i.b && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    if (claimed != null) {
        var reused: com.raltevo.android.vhbuildertools.zs.l? = null
        val stateUpdater = com.raltevo.android.vhbuildertools.zs.l.v0
        val claimedState = stateUpdater.get(claimed)
        // A claimed instance whose state is a u with non-null d is not reused: p() is called on it
        // and a fresh zs.l is returned instead.
        if (claimedState is u && claimedState.d != null) {
            claimed.p()
        } else {
            // Otherwise u0 and the state are reset to fixed values through their updaters, and
            // both writes finish before the instance is returned.
            com.raltevo.android.vhbuildertools.zs.l.u0.set(claimed, 536870911)
            stateUpdater.set(claimed, com.raltevo.android.vhbuildertools.zs.b.p0)
            reused = claimed
        }
        if (reused != null) {
            return reused
        }
    }
    return com.raltevo.android.vhbuildertools.zs.l(continuation, 2)
}

/**
 * Goes from node to its owner through q2.t.f, requires that owner to be an m0 and its focusOwner
 * to be a FocusOwnerImpl, and returns that owner's c; either cast throws ClassCastException for
 * other types.
 */
public fun focusStateOf(node: FocusTargetNode?): com.raltevo.android.vhbuildertools.z1.f0 {
    return ((com.raltevo.android.vhbuildertools.q2.t.f(node) as m0).focusOwner as FocusOwnerImpl).c
}

/**
 * Returns the l for this place in the composition, built once from navController,
 * navBackStackEntry, the destination's runtime class and resultType, and never rebuilt because no
 * key is checked. After the inner group closes, its c is called with flag 8 on every composition.
 * The two X calls pair with the two v(false) calls.
 */
public fun rememberResultSender(
    destination: com.raltevo.android.vhbuildertools.xo.a,
    resultType: Class<*>,
    navController: n0,
    navBackStackEntry: com.raltevo.android.vhbuildertools.p7.r,
    composer: com.raltevo.android.vhbuildertools.j1.p?
): l {
    val composerImpl = composer as w
    composerImpl.X(-1583251052)
    composerImpl.X(-867524586)
    var cached = composerImpl.M()
    if (cached === com.raltevo.android.vhbuildertools.j1.o.b) {
        val originType = destination.javaClass
        cached = l(navController, navBackStackEntry, originType, resultType)
        composerImpl.j0(cached)
    }
    val sender = cached as l
    composerImpl.v(false)
    sender.c(composerImpl, 8)
    composerImpl.v(false)
    return sender
}

/**
 * Same layout as canceledResultKey but ending in result; sender and handler must use identical
 * origin and result classes to meet on the same key.
 */
public fun resultKey(resultOriginType: Class<*>, resultType: Class<*>): String {
    return "compose-destinations@" + resultOriginType.name + "@" + resultType.name + "@result"
}

/**
 * Remembers a t keyed only on navBackStackEntry: a different entry, as reported by g, rebuilds it,
 * while new originType or resultType values with the same entry keep the old handler.
 */
public fun rememberResultHandler(
    navBackStackEntry: com.raltevo.android.vhbuildertools.p7.r,
    originType: Class<*>,
    resultType: Class<*>,
    composer: com.raltevo.android.vhbuildertools.j1.p?
): t {
    val composerImpl = composer as w
    composerImpl.X(1532230114)
    composerImpl.X(1604607074)
    val entryChanged = composerImpl.g(navBackStackEntry)
    var cached = composerImpl.M()
    if (entryChanged || cached === com.raltevo.android.vhbuildertools.j1.o.b) {
        cached = t(navBackStackEntry, originType, resultType)
        composerImpl.j0(cached)
    }
    val handler = cached as t
    composerImpl.v(false)
    composerImpl.v(false)
    return handler
}

/**
 * Returns modifier untouched when elevation is not above zero and clip is false. Otherwise a5.a
 * combines it with a graphics block from y1.l that receives elevation, shape, clip and b2.p0.a as
 * both colour arguments. Example: elevation 0f with clip true still takes the wrapping path.
 */
public fun withShadow(
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    elevation: Float,
    shape: Shape?,
    clip: Boolean
): com.raltevo.android.vhbuildertools.v1.p? {
    val shadowColor = com.raltevo.android.vhbuildertools.b2.p0.a
    return if (elevation.compareTo(0f) > 0 || clip) {
        a5.a(modifier, a5.a,
            androidx.compose.ui.graphics.a.a(com.raltevo.android.vhbuildertools.v1.p.a_3,
                com.raltevo.android.vhbuildertools.y1.l(elevation, shape, clip, shadowColor, shadowColor)))
    } else {
        modifier
    }
}

/**
 * Re-dispatches the caller's continuation and returns Unit to continue at once, or
 * COROUTINE_SUSPENDED once dispatched has been handed off to be resumed later. v40.k.p(context)
 * runs first, before any dispatch. A continuation whose intercepted form is not an et.h never
 * suspends here.
 */
public suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    val context = continuation.context
    com.raltevo.android.vhbuildertools.v40.k.p(context)
    val dispatched = continuation.intercepted() as? com.raltevo.android.vhbuildertools.et.h
    if (dispatched == null) {
        Unit
    } else {
        val dispatcher = dispatched.s0
        // When l0 accepts the context, dispatched goes to g0 with that context and the caller
        // suspends; u0 and r0 are set before every handoff in this function.
        if (dispatcher.l0(context)) {
            dispatched.u0 = Unit
            dispatched.r0 = 1
            dispatcher.g0(context, dispatched)
            COROUTINE_SUSPENDED
        } else {
            // Otherwise a fresh k3 is added to the context and dispatched is handed to g0 anyway;
            // p0 on that k3, read after g0 returns, chooses between suspending and the event-loop
            // path.
            val yieldContext = k3()
            val yieldingContext = context.plus(yieldContext)
            dispatched.u0 = Unit
            dispatched.r0 = 1
            dispatcher.g0(yieldingContext, dispatched)
            if (yieldContext.p0) {
                // The dispatcher was unconfined: yield through the thread's event loop.
                val eventLoop = a3.a()
                val queue = eventLoop.s0_2
                // With no queue, or an empty one, the function returns Unit and does not suspend.
                if (queue != null && !queue.isEmpty()) {
                    // If C0 returns true, dispatched goes into the event loop through w0 and the
                    // caller suspends.
                    if (eventLoop.C0()) {
                        dispatched.u0 = Unit
                        dispatched.r0 = 1
                        eventLoop.w0(dispatched)
                        COROUTINE_SUSPENDED
                    } else {
                        // Otherwise dispatched runs on this thread and I0 is called until it
                        // returns false. B0(true) and t0(true) bracket this, with t0 in finally so
                        // it also runs after a throw. A Throwable is passed to dispatched.i with
                        // null instead of propagating, and the function returns Unit.
                        eventLoop.B0(true)
                        try {
                            dispatched.run()
                            while (eventLoop.I0()) {
                            }
                        } catch (e: Throwable) {
                            dispatched.i(e, null)
                        } finally {
                            eventLoop.t0(true)
                        }
                        Unit
                    }
                } else {
                    Unit
                }
            } else {
                COROUTINE_SUSPENDED
            }
        }
    }
}

/**
 * Returns silently only for 0 <= n < n2. Otherwise n = -1 gives the negative-index text and n = 3
 * with n2 = 3 gives the less-than-size text, both thrown as IndexOutOfBoundsException. n = 2 with
 * n2 = -1 throws IllegalArgumentException instead, while a negative n with a negative n2 still
 * reports the negative index.
 */
public fun checkIndexBounds(n: Int, n2: Int) {
    val string2: String
    if (n >= 0 && n < n2) {
        return
    }
    if (n < 0) {
        string2 = com.raltevo.android.vhbuildertools.w2.q.D("%s (%s) must not be negative", "index", n)
    } else {
        if (n2 < 0) {
            throw IllegalArgumentException(com.raltevo.android.vhbuildertools.v7.a.g(n2, "negative size: "))
        }
        string2 = com.raltevo.android.vhbuildertools.w2.q.D("%s (%s) must be less than size (%s)", "index", n, n2)
    }
    throw IndexOutOfBoundsException(string2)
}

/**
 * Returns silently only for 0 <= n <= n2 <= n3. Start is judged before end: n = 6, n3 = 5 reports
 * the start index; n = 2, n2 = 7, n3 = 5 reports the end index; n = 2, n2 = 1, n3 = 5 passes both
 * position checks and reports end before start. Each ends in IndexOutOfBoundsException unless
 * positionErrorMessage throws IllegalArgumentException for a negative n3, for example n = 0, n3 =
 * -1.
 */
public fun checkRangeBounds(n: Int, n2: Int, n3: Int) {
    if (n >= 0 && n2 >= n && n2 <= n3) {
        return
    }
    // A position equal to n3 is allowed, so an empty range at the very end, such as 5, 5 with n3 =
    // 5, passes.
    val string2 = if (n < 0 || n > n3) {
        positionErrorMessage(n, n3, "start index")
    } else if (n2 < 0 || n2 > n3) {
        positionErrorMessage(n2, n3, "end index")
    } else {
        // Reached only when both positions lie within 0..n3, so the failure can only be n2 < n.
        com.raltevo.android.vhbuildertools.w2.q.D("end index (%s) must not be less than start index (%s)", n2, n)
    }
    throw IndexOutOfBoundsException(string2)
}
