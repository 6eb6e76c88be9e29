/*
 * Collects static helpers that a compiled UI layer calls through @JvmStatic entry points:
 * accessors over a slot array laid out as five ints per group, colour packing, blending,
 * interpolation and luminance, text-field range and filter helpers, view and lifecycle tag
 * helpers, database utilities, and composable functions for price, review, size-guide and wishlist
 * screens. The composables call the composer directly with numbered keys, fill parameter change
 * bits three per parameter, and end by handing the restart scope an object built from the same
 * arguments. The two route functions obtain a view model through createHiltViewModelFactory and
 * pass its state and action objects down to SizeGuideContent or WishlistScreen. blendColors and
 * lerpColor produce their output through packColor, findInsertionIndex builds on
 * binarySearchIndex, and setNodeKey keeps the flag bits that the hasBit and end helpers read. The
 * only mutable shared state is the instance field.
 */
package com.raltevo.android.vhbuildertools.compose2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.raltevo.android.vhbuildertools.a1.e7
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.a1.wa
import com.raltevo.android.vhbuildertools.b2.n
import com.raltevo.android.vhbuildertools.colours.ColourGradientBarRecompose
import com.raltevo.android.vhbuildertools.colours.GradientDrawer
import com.raltevo.android.vhbuildertools.compat.ActionsCompat
import com.raltevo.android.vhbuildertools.core.ContextProvider
import com.raltevo.android.vhbuildertools.core.CoreColor
import com.raltevo.android.vhbuildertools.core.CoreString
import com.raltevo.android.vhbuildertools.environment.AppEnvironment
import com.raltevo.android.vhbuildertools.g6.p
import com.raltevo.android.vhbuildertools.g6.q
import com.raltevo.android.vhbuildertools.h0.o3
import com.raltevo.android.vhbuildertools.inputfilters.AllowedCharactersFilter
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.links.EmailLink
import com.raltevo.android.vhbuildertools.links.LinkAnnotation
import com.raltevo.android.vhbuildertools.links.PhoneLink
import com.raltevo.android.vhbuildertools.links.UrlLink
import com.raltevo.android.vhbuildertools.listing.ScrollActionLabel
import com.raltevo.android.vhbuildertools.listing.ScrollableActionRowRecompose
import com.raltevo.android.vhbuildertools.listing.SortFilterBarRecompose
import com.raltevo.android.vhbuildertools.listing.SortFilterButtons
import com.raltevo.android.vhbuildertools.messaging.MessageSource
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.price.PriceLabelRecompose
import com.raltevo.android.vhbuildertools.ratings.RatingString
import com.raltevo.android.vhbuildertools.reviews.ReviewImageClick
import com.raltevo.android.vhbuildertools.reviews.ReviewSectionRecompose
import com.raltevo.android.vhbuildertools.selector.OptionDropdown
import com.raltevo.android.vhbuildertools.sizeguide.SelectSizeGuideAction
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideContentRecompose
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideRouteRecompose
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideTopBar
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideType
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideTypes
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideUiState
import com.raltevo.android.vhbuildertools.sizeguide.SizeGuideViewModel
import com.raltevo.android.vhbuildertools.sizeguidescreen.SizeGuideSingletons
import com.raltevo.android.vhbuildertools.sizeguideui.SizeGuideDimens
import com.raltevo.android.vhbuildertools.textinput.OptionalInputFilter
import com.raltevo.android.vhbuildertools.theme.AppColours
import com.raltevo.android.vhbuildertools.theme.AppDimens
import com.raltevo.android.vhbuildertools.theme.AppFontSizes
import com.raltevo.android.vhbuildertools.theme.ThemeString
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import com.raltevo.android.vhbuildertools.tracking.EventTrackerLocals
import com.raltevo.android.vhbuildertools.wishlist.AccountClickAction
import com.raltevo.android.vhbuildertools.wishlist.AccountTopBarActions
import com.raltevo.android.vhbuildertools.wishlist.BeInspiredItemClickAction
import com.raltevo.android.vhbuildertools.wishlist.DeleteWishlistItemAction
import com.raltevo.android.vhbuildertools.wishlist.EmptyWishlistActionRecompose
import com.raltevo.android.vhbuildertools.wishlist.EmptyWishlistContentRecompose
import com.raltevo.android.vhbuildertools.wishlist.MoveToBagAction
import com.raltevo.android.vhbuildertools.wishlist.RefreshWishlistAction
import com.raltevo.android.vhbuildertools.wishlist.StartShoppingClickAction
import com.raltevo.android.vhbuildertools.wishlist.StyleInspirationClickAction
import com.raltevo.android.vhbuildertools.wishlist.TopBarAccountAction
import com.raltevo.android.vhbuildertools.wishlist.ViewBagClickAction
import com.raltevo.android.vhbuildertools.wishlist.WishlistDrawable
import com.raltevo.android.vhbuildertools.wishlist.WishlistItemClickAction
import com.raltevo.android.vhbuildertools.wishlist.WishlistItemOptionAction
import com.raltevo.android.vhbuildertools.wishlist.WishlistItemsContent
import com.raltevo.android.vhbuildertools.wishlist.WishlistItemsListRecompose
import com.raltevo.android.vhbuildertools.wishlist.WishlistMessages
import com.raltevo.android.vhbuildertools.wishlist.WishlistRouteRecompose
import com.raltevo.android.vhbuildertools.wishlist.WishlistScaffoldBody
import com.raltevo.android.vhbuildertools.wishlist.WishlistScreenRecompose
import com.raltevo.android.vhbuildertools.wishlist.WishlistSingletons
import com.raltevo.android.vhbuildertools.wishlist.WishlistString
import com.raltevo.android.vhbuildertools.wishlist.WishlistTopBarRecompose
import com.raltevo.android.vhbuildertools.wishlist.WishlistUiState
import com.raltevo.android.vhbuildertools.wishlist.WishlistViewModel
import com.raltevo.android.vhbuildertools.wishlistscreen.WishlistScreenSingletons
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

object ComposeHelpers {
    @JvmField
    var instance: androidx.compose.ui.graphics.vector.ImageVector? = null

    // Slot table groups are stored as five ints per group.
    @JvmStatic
    fun getChildEnd(i: Int, slots: IntArray): Int {
        // Offset 1 of a group holds a key in its low 26 bits and flag bits above it; shifting
        // right by 30 keeps bits 30 and 31, sign-extended, so mapSlotType sees -2 to 1 and the
        // count it returns (0, 1 or 3) is added to the start stored at offset 4. Example: flag
        // word 0x40000005 and start 12 give 1 + 12 = 13.
        return mapSlotType(slots[i * 5 + 1] shr 30) + slots[i * 5 + 4]
    }

    @JvmStatic
    fun getNodeParent(i: Int, slots: IntArray): Int {
        // Offset 2 of the five-int group, returned without bounds or sign checks, so a group index
        // past the array end throws ArrayIndexOutOfBoundsException.
        return slots[i * 5 + 2]
    }

    @JvmStatic
    fun getAuxEnd(i: Int, slots: IntArray): Int {
        // Same scheme as getChildEnd but shifting by 28, so bits 28 to 30 form 0 to 7 and
        // mapSlotType counts how many are set; a set bit 31 makes the shifted value negative,
        // which maps to 3. Example: word 0x30000000 gives 3, which maps to 2, plus the stored
        // start.
        return mapSlotType(slots[i * 5 + 1] shr 28) + slots[i * 5 + 4]
    }

    @JvmStatic
    fun setNodeCount(i: Int, count: Int, slots: IntArray) {
        // The condition handed to the check rejects negative counts; the value is written to
        // offset 3, where getNodeCount reads it back.
        com.raltevo.android.vhbuildertools.j1.x.h(count >= 0)
        slots[i * 5 + 3] = count
    }

    @JvmStatic
    fun setNodeKey(i: Int, key: Int, slots: IntArray) {
        // The condition allows keys 0 through 67108862, all of which fit in the 26 low bits that
        // the mask on the next line leaves clear.
        com.raltevo.android.vhbuildertools.j1.x.h(key >= 0 && key < 67108863)
        val index = i * 5 + 1
        // Only the top six bits of the old word survive, so the flags tested by hasBit26 to
        // hasBit30 and the bits the end helpers shift out are kept while the old key is replaced.
        // Example: old word 0x14000007 with key 9 becomes 0x14000009.
        slots[index] = key or (slots[index] and 0xFC000000.toInt())
    }

    @JvmStatic
    fun loadClassByName(name: String): Class<*>? {
        return try {
            // Class.forName also runs the class's static initialisation; only
            // ClassNotFoundException is turned into a logged error and a null return, so linkage
            // or initialiser errors still reach the caller.
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            Log.e("PreviewLogger", "Unable to find PreviewProvider '$name'", e)
            null
        }
    }

    @JvmStatic
    fun requirePositiveParallelism(i: Int) {
        // Zero and negative levels throw IllegalArgumentException naming the rejected value; any
        // value of 1 or more returns without effect.
        if (i < 1) {
            throw IllegalArgumentException("Expected positive parallelism level, but got $i")
        }
    }

    @JvmStatic
    fun blendColors(l1: Long, l2: Long): Long {
        // l1 is the colour laid over l2; it is converted using l2's c0.f value, so both colours
        // are mixed in the same space, and the result is packed into that space at the end.
        val converted = com.raltevo.android.vhbuildertools.b2.c0.b(l1, com.raltevo.android.vhbuildertools.b2.c0.f(l2))
        val backgroundAlpha = com.raltevo.android.vhbuildertools.b2.c0.d(l2)
        val foregroundAlpha = com.raltevo.android.vhbuildertools.b2.c0.d(converted)
        val remaining = 1.0f - foregroundAlpha
        // Source-over alpha: the background shows through only in the part the foreground leaves
        // uncovered. Example: foreground alpha 0.5 over background alpha 1.0 gives 1.0 * 0.5 + 0.5
        // = 1.0.
        val newAlpha = backgroundAlpha * remaining + foregroundAlpha
        val foregroundRed = com.raltevo.android.vhbuildertools.b2.c0.h(converted)
        val backgroundRed = com.raltevo.android.vhbuildertools.b2.c0.h(l2)
        // Each channel is the alpha-weighted sum of both colours divided by the combined alpha;
        // when that alpha is 0 the division is skipped and the channel is 0. Example: foreground
        // red 1.0 at alpha 0.5 over background red 0.0 at alpha 1.0 gives (0 * 1 * 0.5 + 1 * 0.5)
        // / 1 = 0.5.
        val red = if (newAlpha == 0.0f) 0.0f
        else (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / newAlpha
        val foregroundGreen = com.raltevo.android.vhbuildertools.b2.c0.g(converted)
        val backgroundGreen = com.raltevo.android.vhbuildertools.b2.c0.g(l2)
        val green = if (newAlpha == 0.0f) 0.0f
        else (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / newAlpha
        val foregroundBlue = com.raltevo.android.vhbuildertools.b2.c0.e(converted)
        val backgroundBlue = com.raltevo.android.vhbuildertools.b2.c0.e(l2)
        // Blue uses the same formula with the zero test written the other way round; a zero
        // combined alpha still yields 0.
        val blue = if (newAlpha != 0.0f)
            (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / newAlpha
        else 0.0f
        // packColor checks the blended channels against the bounds of the target space before
        // packing, and throws IllegalArgumentException when any falls outside them.
        return packColor(red, green, blue, newAlpha, com.raltevo.android.vhbuildertools.b2.c0.f(l2))
    }

    @JvmStatic
    fun copyWithOverrides(
        state: com.raltevo.android.vhbuildertools.h0.p,
        value: Float,
        velocity: Float,
        mask: Int
    ): com.raltevo.android.vhbuildertools.h0.p {
        // mask works like a defaults bitmask: bit 1 set means keep the current value from state.q0
        // and ignore the value argument.
        val newValue = if ((mask and 1) != 0) (state.q0.value as Number).toFloat() else value
        // Bit 2 set takes the velocity from state.r0, which must be an AnimationVector1D or the
        // cast throws; otherwise the velocity argument is wrapped fresh. Example: mask 3 copies
        // both from state, mask 0 uses both arguments.
        val newVelocity = if ((mask and 2) != 0) (state.r0 as androidx.compose.animation.core.AnimationVector1D).a else velocity
        // The frame time, finished time and running flag are carried over unchanged, and p0 is
        // passed through too, so the copy differs from state only in value and velocity.
        val lastFrameTime = state.s0
        val finishedTime = state.t0
        val running = state.u0
        return com.raltevo.android.vhbuildertools.h0.p(
            state.p0, newValue,
            androidx.compose.animation.core.AnimationVector1D(newVelocity), lastFrameTime, finishedTime, running
        )
    }

    @JvmStatic
    fun mapSlotType(i: Int): Int {
        // For 0 to 7 the result is the number of set bits in the value (5 has two, 7 has three);
        // every other input, negatives included, also maps to 3.
        return when (i) {
            0 -> 0
            1, 2, 4 -> 1
            3, 5, 6 -> 2
            else -> 3
        }
    }

    @JvmStatic
    fun createHiltViewModelFactory(
        owner: androidx.lifecycle.ViewModelStoreOwner,
        composer: com.raltevo.android.vhbuildertools.j1.p
    ): com.raltevo.android.vhbuildertools.gq.j? {
        // The cast throws ClassCastException for any composer that is not j1.w; the numbered call
        // after it and the v(false) call before the return both run on every path that returns
        // normally.
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.X(1770922558)
        var factory: com.raltevo.android.vhbuildertools.gq.j? = null
        // Owners that are not g6.p get no factory and the method returns null, which the route
        // functions pass on to mi.v.D.
        if (owner is com.raltevo.android.vhbuildertools.g6.p) {
            var context = composerImpl.m(com.raltevo.android.vhbuildertools.r2.m2.b) as Context
            val delegateFactory = owner.p()
            // Walks the context chain through baseContext until a ComponentActivity is found.
            // Example: a ContextThemeWrapper around an activity takes one step. A context that is
            // not a ContextWrapper ends the walk with IllegalStateException, since only wrappers
            // have a base context to step to.
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
                }
                if (context is ComponentActivity) {
                    // owner.p() is read once before the loop and handed with the activity found to
                    // gq.j.c.
                    factory = com.raltevo.android.vhbuildertools.gq.j.c(context, delegateFactory)
                    break
                }
                context = context.baseContext
            }
        }
        composerImpl.v(false)
        return factory
    }

    @JvmStatic
    fun createViewModelLazy(
        owner: Fragment,
        viewModelClass: KClass<*>,
        storeProducer: Function0<*>,
        extrasProducer: Function0<*>,
        factoryProducer: Function0<*>?
    ): com.raltevo.android.vhbuildertools.g6.p1 {
        // The default is a lambda, so the fragment's defaultViewModelProviderFactory is read only
        // when that lambda is invoked, not at this call.
        val factoryPromise: Function0<*> = factoryProducer ?: { owner.defaultViewModelProviderFactory }
        return com.raltevo.android.vhbuildertools.g6.p1(viewModelClass, storeProducer, factoryPromise, extrasProducer)
    }

    @JvmStatic
    fun dropFtsSyncTriggers(db: com.raltevo.android.vhbuildertools.h8.h) {
        // Every trigger name is gathered into a list and the cursor is closed by use before any
        // DROP runs, so the schema is not changed while the cursor over sqlite_master is still
        // being read.
        val triggers = buildList {
            db.n0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        triggers.forEach { triggerName ->
            if (triggerName.startsWith("room_fts_content_sync_")) {
                // IF EXISTS keeps the statement from failing when the trigger is already gone by
                // the time it is dropped.
                db.z("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    @JvmStatic
    fun findDescendants(
        root: com.raltevo.android.vhbuildertools.o3.c,
        predicate: (com.raltevo.android.vhbuildertools.o3.c) -> Boolean,
        firstOnly: Boolean
    ): List<com.raltevo.android.vhbuildertools.o3.c> {
        val results = ArrayList<com.raltevo.android.vhbuildertools.o3.c>()
        // The mutable list is used as a stack, so the walk is depth-first and tests root itself;
        // no visited set is kept, so the nodes reachable through g are expected to form a tree.
        val queue = mutableListOf(root)
        while (queue.isNotEmpty()) {
            // Taking the last element means the entries pushed from one node's g are visited
            // last-first. Example: root with g = [A, B] tests root, then B and B's subtree, then
            // A.
            val node = queue.removeLast()
            if (predicate(node)) {
                // With firstOnly the first match in this visiting order is returned alone as a
                // one-element list; with no match either mode returns an empty list.
                if (firstOnly) return listOf(node)
                results.add(node)
            }
            queue.addAll(node.g)
        }
        return results
    }

    @JvmStatic
    fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? {
        // The sequence starts with view itself and each next element comes from g6.a2.p0 until
        // that returns null; the first non-null result of g6.b2.p0 along the way is returned, or
        // null when none is found.
        return generateSequence(view, com.raltevo.android.vhbuildertools.g6.a2.p0)
            .mapNotNull(com.raltevo.android.vhbuildertools.g6.b2.p0)
            .firstOrNull()
    }

    @JvmStatic
    fun getCompoundKeyHash(composer: com.raltevo.android.vhbuildertools.j1.p): Int {
        // Reads Q straight from the composer, which must be j1.w or the cast throws
        // ClassCastException.
        return (composer as com.raltevo.android.vhbuildertools.j1.w).Q
    }

    @JvmStatic
    fun identityHexString(o: Any?): String {
        // Gives the identity hash in lowercase hexadecimal without leading zeros, independent of
        // any overridden hashCode; a null argument gives "0".
        return Integer.toHexString(System.identityHashCode(o))
    }

    @JvmStatic
    fun getLoqateApiKey(): String {
        val string: String
        // Debug builds read the debug string resource and other builds the release one; the
        // resource is resolved through ContextProvider's context on each call, with nothing
        // cached.
        if (AppEnvironment.isDebugBuild) {
            string = ContextProvider.getContext().getString(CoreString.loqate_api_key_debug)
        } else {
            string = ContextProvider.getContext().getString(CoreString.loqate_api_key)
        }
        return string
    }

    /** [getLoqateApiKey] under the name the address search (address6's lambdas) calls it by. */
    @JvmStatic
    fun getLoqateKey(): String = getLoqateApiKey()

    @JvmStatic
    fun createPreviewParameterValues(i: Int, c: Class<*>?): Array<Any?> {
        // A null provider class returns an empty array, the same result a provider with no values
        // gives for a negative index.
        if (c != null) {
            try {
                // Class.constructors lists only public constructors and at most one of them can
                // take no parameters, so this throws unless the provider has a public no-argument
                // constructor.
                val constructor = c.constructors.singleOrNull { it.parameterTypes.isEmpty() }
                    ?: throw IllegalArgumentException("PreviewParameterProvider constructor can not have parameters")
                // Setting accessible suppresses the Java access check for newInstance; the new
                // instance is then cast to p3.a, which throws ClassCastException for any other
                // type.
                constructor.isAccessible = true
                val provider = constructor.newInstance() as com.raltevo.android.vhbuildertools.p3.a
                // A negative index asks for every value. The count comes from a second call to a()
                // while the elements come from the first call's iterator, and these values are
                // returned as they are, without unwrapValueClass.
                if (i < 0) {
                    val previewProvider = provider
                    val sequence = previewProvider.a()
                    val count = previewProvider.a().count()
                    val iterator = sequence.iterator()
                    return Array<Any?>(count) { iterator.next() }
                }
                // A non-negative index yields a one-element array holding the value at that
                // position, passed through unwrapValueClass; an index at or past the end makes
                // elementAt throw IndexOutOfBoundsException.
                return listOf(provider.a().elementAt(i))
                    .map { unwrapValueClass(it) }
                    .toTypedArray()
            } catch (e: KotlinReflectionNotSupportedError) {
                // Only the missing-reflection error is translated; other exceptions, such as the
                // one for a provider without a usable constructor, propagate unchanged.
                throw IllegalStateException("Deploying Compose Previews with PreviewParameterProvider arguments requires adding a dependency to the kotlin-reflect library.\nConsider adding 'debugImplementation \"org.jetbrains.kotlin:kotlin-reflect:\$kotlin_version\"' to the module's build.gradle.")
            }
        }
        return arrayOf()
    }

    @JvmStatic
    fun getSelectedText(t: androidx.compose.ui.text.input.TextFieldValue): androidx.compose.ui.text.AnnotatedString {
        val text = t.a_3
        val selection = t.b
        // The range runs from the d2.f value of the selection to its d2.e value, and
        // AnnotatedString.subSequence keeps the annotations that fall inside that span.
        return text.subSequence(
            com.raltevo.android.vhbuildertools.y2.d2.f(selection),
            com.raltevo.android.vhbuildertools.y2.d2.e(selection)
        )
    }

    @JvmStatic
    fun toTextUnitTypeCode(l: Long): Int {
        val type = com.raltevo.android.vhbuildertools.r3.v.c(l)
        // Maps the unit type of l to a small code: 0 when it matches r3.x.c, 1 when it matches
        // r3.x.d, and 2 for anything else.
        return when {
            com.raltevo.android.vhbuildertools.r3.x.b(type, com.raltevo.android.vhbuildertools.r3.x.c) -> 0
            com.raltevo.android.vhbuildertools.r3.x.b(type, com.raltevo.android.vhbuildertools.r3.x.d) -> 1
            else -> 2
        }
    }

    @JvmStatic
    fun getTextAfterCursor(t: androidx.compose.ui.text.input.TextFieldValue, length: Int): androidx.compose.ui.text.AnnotatedString {
        val text = t.a_3
        val selection = t.b
        // Starts at the d2.e value of the selection and takes up to length characters, clamped to
        // the text length. Example: a text of 10 characters, d2.e of 8 and length 5 give the range
        // 8 until 10.
        return text.subSequence(
            com.raltevo.android.vhbuildertools.y2.d2.e(selection),
            minOf(com.raltevo.android.vhbuildertools.y2.d2.e(selection) + length, t.a_3.p0.length)
        )
    }

    @JvmStatic
    fun getTextBeforeCursor(t: androidx.compose.ui.text.input.TextFieldValue, length: Int): androidx.compose.ui.text.AnnotatedString {
        val text = t.a_3
        val selection = t.b
        // Mirror of getTextAfterCursor: up to length characters ending at the d2.f value, with the
        // start clamped at 0. Example: d2.f of 3 and length 5 give the range 0 until 3.
        return text.subSequence(
            maxOf(0, com.raltevo.android.vhbuildertools.y2.d2.f(selection) - length),
            com.raltevo.android.vhbuildertools.y2.d2.f(selection)
        )
    }

    @JvmStatic
    fun throwInvalidApplier() {
        // Callers in this object invoke it when composerImpl.b is not an Applier, and execution
        // never continues past it.
        throw IllegalStateException("Invalid applier")
    }

    /** [throwInvalidApplier] under the name the address search and button contents call it by. */
    @JvmStatic
    fun invalidApplier() = throwInvalidApplier()

    @JvmStatic
    fun isSimpleRoundRect(rect: androidx.compose.ui.geometry.RoundRect): Boolean {
        val topLeft = rect.e
        val topRight = rect.f_3
        val bottomRight = rect.g
        val bottomLeft = rect.h
        // Eight values, the a2.b.b and a2.b.c of every corner, must each equal the top-left's
        // a2.b.b; any single difference makes the result false, and the top-left's own a2.b.b
        // comparison is trivially true.
        return com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.c(topLeft) &&
            com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.b(topRight) &&
            com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.c(topRight) &&
            com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.b(bottomRight) &&
            com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.c(bottomRight) &&
            com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.b(bottomLeft) &&
            com.raltevo.android.vhbuildertools.a2.b.b(topLeft) == com.raltevo.android.vhbuildertools.a2.b.c(bottomLeft)
    }

    @JvmStatic
    fun lerpColor(l1: Long, l2: Long, f: Float): Long {
        // Both endpoints are converted into c2.j.u before mixing, so the fraction applies to
        // channel values in that one space regardless of the spaces l1 and l2 came in.
        val colorSpace = com.raltevo.android.vhbuildertools.c2.j.u
        val start = com.raltevo.android.vhbuildertools.b2.c0.b(l1, colorSpace)
        val end = com.raltevo.android.vhbuildertools.b2.c0.b(l2, colorSpace)
        val startAlpha = com.raltevo.android.vhbuildertools.b2.c0.d(start)
        val startRed = com.raltevo.android.vhbuildertools.b2.c0.h(start)
        val startGreen = com.raltevo.android.vhbuildertools.b2.c0.g(start)
        val startBlue = com.raltevo.android.vhbuildertools.b2.c0.e(start)
        val endAlpha = com.raltevo.android.vhbuildertools.b2.c0.d(end)
        val endRed = com.raltevo.android.vhbuildertools.b2.c0.h(end)
        val endGreen = com.raltevo.android.vhbuildertools.b2.c0.g(end)
        val endBlue = com.raltevo.android.vhbuildertools.b2.c0.e(end)
        // Alpha and each of the three channels pass through k40.j.M with the same f, and the
        // packed result is converted using l2's c0.f value, so the output takes the second
        // colour's space; f is not clamped here, and channels outside the space's bounds make
        // packColor throw.
        val alpha = com.raltevo.android.vhbuildertools.k40.j.M(startAlpha, endAlpha, f)
        return com.raltevo.android.vhbuildertools.b2.c0.b(
            packColor(
                com.raltevo.android.vhbuildertools.k40.j.M(startRed, endRed, f),
                com.raltevo.android.vhbuildertools.k40.j.M(startGreen, endGreen, f),
                com.raltevo.android.vhbuildertools.k40.j.M(startBlue, endBlue, f),
                alpha, colorSpace
            ),
            com.raltevo.android.vhbuildertools.b2.c0.f(l2)
        )
    }

    @JvmStatic
    fun createFloatState(initialValue: Float, initialVelocity: Float): com.raltevo.android.vhbuildertools.h0.p {
        // Both time fields start at Long.MIN_VALUE and running at false; copyWithOverrides carries
        // these fields over unchanged whenever it builds a copy.
        return com.raltevo.android.vhbuildertools.h0.p(
            o3.a, initialValue,
            androidx.compose.animation.core.AnimationVector1D(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false
        )
    }

    @JvmStatic
    fun getLuminance(l: Long): Float {
        val space = com.raltevo.android.vhbuildertools.b2.c0.f(l)
        val model = space.b
        // Only colours in an RGB model are accepted; others throw with the model's name in the
        // message.
        if (!com.raltevo.android.vhbuildertools.c2.g.a(model, com.raltevo.android.vhbuildertools.c2.g.c)) {
            throw IllegalArgumentException(
                "The specified color must be encoded in an RGB color space. The supplied color space is " +
                    com.raltevo.android.vhbuildertools.c2.g.b(space.b)
            )
        }
        val rgb = space as androidx.compose.ui.graphics.colorspace.Rgb
        val red = com.raltevo.android.vhbuildertools.b2.c0.h(l).toDouble()
        // Each channel is passed through the space's transfer object p_2.h before weighting, so
        // the weights apply to the values it returns rather than to the stored channel values.
        val transfer = rgb.p_2
        val linearRed = transfer.h(red)
        val linearGreen = transfer.h(com.raltevo.android.vhbuildertools.b2.c0.g(l).toDouble())
        // 0.2126, 0.7152 and 0.0722 are the standard relative-luminance weights for red, green and
        // blue and sum to 1. Example: values of 1.0 from h for every channel give 1.0, and for
        // green alone 0.7152.
        val y = (transfer.h(com.raltevo.android.vhbuildertools.b2.c0.e(l).toDouble()) * 0.0722 +
            (linearGreen * 0.7152 + linearRed * 0.2126)).toFloat()
        // The weighted sum is clamped into 0 to 1 before it is returned.
        return when {
            y <= 0.0f -> 0.0f
            y >= 1.0f -> 1.0f
            else -> y
        }
    }

    @JvmStatic
    fun packColor(red: Float, green: Float, blue: Float, alpha: Float, space: androidx.compose.ui.graphics.colorspace.ColorSpace): Long {
        // Each channel must lie between space.c and space.b for its component index and alpha
        // between 0 and 1; any failure, including a NaN that fails every comparison, falls through
        // to the exception at the end.
        val minRed = space.c(0)
        if (red <= space.b(0) && minRed <= red) {
            val minGreen = space.c(1)
            if (green <= space.b(1) && minGreen <= green) {
                val minBlue = space.c(2)
                if (blue <= space.b(2) && minBlue <= blue && 0.0f <= alpha && alpha <= 1.0f) {
                    // When space.d() is true the colour is stored as 8-bit ARGB in the upper 32
                    // bits with the lower half zero, the form toArgb reads back with ushr 32.
                    if (space.d()) {
                        // Each channel is scaled to 0..255 and rounded by adding 0.5 before
                        // truncation. Example: red 1, green 0, blue 0 and alpha 1 give 0xFFFF0000
                        // as the Int.
                        val argb = ((red * 255.0f + 0.5f).toInt() shl 16) or
                            ((alpha * 255.0f + 0.5f).toInt() shl 24) or
                            ((green * 255.0f + 0.5f).toInt() shl 8) or
                            (blue * 255.0f + 0.5f).toInt()
                        // The mask stops sign extension of a negative Int, which any alpha of 0.5
                        // or more produces, before the shift into the upper half. Example:
                        // 0xFFFF0000 becomes 0xFFFF000000000000.
                        return (argb.toLong() and 0xFFFFFFFFL) shl 32
                    }
                    // Other spaces need exactly three components, as read from the top half of
                    // space.b.
                    if ((space.b shr 32).toInt() != 3) {
                        throw IllegalArgumentException("Color only works with ColorSpaces with 3 components")
                    }
                    val id = space.c
                    // An id of -1 cannot be packed, since the low six bits must hold the space's
                    // id.
                    if (id == -1) {
                        throw IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces")
                    }
                    val redHalf = com.raltevo.android.vhbuildertools.b2.o0.a(red)
                    val greenHalf = com.raltevo.android.vhbuildertools.b2.o0.a(green)
                    val blueHalf = com.raltevo.android.vhbuildertools.b2.o0.a(blue)
                    // Alpha gets 10 bits: clamped to 0..1, scaled by 1023 and rounded. Example:
                    // 0.5 gives 0.5 * 1023 + 0.5 = 512 after truncation.
                    val alphaBits = (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt()
                    // Layout from high to low: red in bits 48..63, green 32..47, blue 16..31,
                    // alpha 6..15 and the space id 0..5; each part is masked so a negative value
                    // cannot spill into its neighbours.
                    val redBits = (redHalf.toLong() and 0xFFFFL) shl 48
                    return ((greenHalf.toLong() and 0xFFFFL) shl 32) or redBits or
                        ((blueHalf.toLong() and 0xFFFFL) shl 16) or
                        ((alphaBits.toLong() and 0x3FFL) shl 6) or
                        (id.toLong() and 0x3FL)
                }
            }
        }
        // Reached only through a failed range check; the message lists all four values and the
        // space.
        throw IllegalArgumentException("red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $space")
    }

    @JvmStatic
    fun getLinkAnnotationAt(text: androidx.compose.ui.text.AnnotatedString, offset: Int): LinkAnnotation? {
        val annotations = text.s0
        val ranges: List<Any?>
        // Without annotations the result is null; otherwise only ranges whose a_3 item is a String
        // and that pass y2.i.c against the zero-width span at offset are kept.
        if (annotations != null) {
            val filtered = ArrayList<Any?>(annotations.size)
            ranges = filtered
            val size = annotations.size
            for (index in 0 until size) {
                val item = annotations[index]
                val range = item as androidx.compose.ui.text.AnnotatedString.Range<*>
                if (range.a_3 is String && com.raltevo.android.vhbuildertools.y2.i.c(offset, offset, range.b, range.c)) {
                    filtered.add(item)
                }
            }
        } else {
            ranges = emptyList()
        }
        for (item in ranges) {
            val range = item as androidx.compose.ui.text.AnnotatedString.Range<*>
            val value = range.a_3
            // The d value picks the link type and ranges with other d values are skipped; the
            // first range in list order that maps to a link wins, so overlapping links resolve to
            // the one listed earliest.
            val link = when (range.d) {
                "email" -> EmailLink(value as String)
                "url" -> UrlLink(value as String)
                "phoneNumber" -> PhoneLink(value as String)
                else -> null
            }
            // A non-String item never reaches this point, since the filter above already dropped
            // it, so the casts to String here cannot fail.
            if (link != null) return link
        }
        return null
    }

    @JvmStatic
    fun toUnsignedLongFromInt(i: Int): Long {
        // The shift moves the low 32 bits of i to the top, so sign extension of i is shifted out.
        // Example: -1 gives 0xFFFFFFFF00000000 and 1 gives 0x100000000.
        return i.toLong() shl 32
    }

    @JvmStatic
    fun queryCursor(
        db: com.raltevo.android.vhbuildertools.b8.d1,
        sqLiteQuery: com.raltevo.android.vhbuildertools.b8.n1
    ): Cursor {
        // The null second argument is passed straight through, and the returned cursor is left
        // open for the caller to close.
        return db.query(sqLiteQuery, null)
    }

    @JvmStatic
    fun packUnsignedLow(l: Long): Long {
        // The upper half of l is dropped and its low half moved up, leaving the low 32 bits zero.
        // Example: 0x0000123400000005 gives 0x0000000500000000.
        return (l and 0xFFFFFFFFL) shl 32
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readDatabaseUserVersion(databaseFile: File): Int {
        // Opening the stream throws FileNotFoundException for a missing file before use takes
        // over, so no channel is left open in that case.
        val fileChannel = FileInputStream(databaseFile).channel
        return fileChannel.use {
            val buffer = ByteBuffer.allocate(4)
            // A shared lock is requested on the four header bytes; the returned lock is not kept,
            // and closing the channel at the end of use releases any lock obtained.
            fileChannel.tryLock(60L, 4L, true)
            // Offset 60 is the SQLite header field that holds the four-byte user version.
            fileChannel.position(60L)
            val bytesRead = fileChannel.read(buffer)
            // A file too short to hold bytes 60 to 63 reads fewer than four bytes and is rejected
            // as a bad header.
            if (bytesRead != 4) {
                throw IOException("Bad database header, unable to read 4 bytes at offset 60")
            }
            buffer.rewind()
            // rewind returns to position 0 after the read, and ByteBuffer's default big-endian
            // order matches the header's byte order. Example: bytes 00 00 00 07 give 7.
            buffer.int
        }
    }

    @JvmStatic
    fun ColourGradientBar(colours: List<Any?>, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(-307041358)
        composerImpl.X(260952527)
        // The brush is built only while the slot still holds the empty marker j1.o.b, so it comes
        // from the first colours seen; later compositions with a different list reuse the stored
        // brush.
        var rememberedBrush = composerImpl.M()
        val empty = com.raltevo.android.vhbuildertools.j1.o.b
        if (rememberedBrush === empty) {
            // Exactly two colours are handed to b2.s.a unchanged.
            if (colours.size == 2) {
                rememberedBrush = com.raltevo.android.vhbuildertools.b2.s.a(androidx.compose.ui.graphics.Brush.a_3, colours)
            } else if (colours.size > 2) {
                // More than two colours get the first one appended again, so the sequence closes
                // on its starting colour. Example: [A, B, C] becomes [A, B, C, A] before b2.z1
                // receives it along with a2.e.e.
                val list = colours + colours.first()
                val start = com.raltevo.android.vhbuildertools.a2.e.e
                rememberedBrush = com.raltevo.android.vhbuildertools.b2.z1(start, list, null, null)
            } else {
                // With one colour or none, the colour from c0.a(c0.g_2) is put in front of the
                // list, so b2.s.a gets at least one entry. Example: [A] becomes [X, A], with X
                // that extra colour.
                rememberedBrush = com.raltevo.android.vhbuildertools.b2.s.a(
                    androidx.compose.ui.graphics.Brush.a_3,
                    listOf(com.raltevo.android.vhbuildertools.b2.c0.a(com.raltevo.android.vhbuildertools.b2.c0.g_2)) + colours
                )
            }
            // Storing the brush in the slot is what lets the next composition skip the branch
            // above.
            composerImpl.j0(rememberedBrush)
        }
        val brush = rememberedBrush as androidx.compose.ui.graphics.Brush
        composerImpl.v(false)
        val modifier = androidx.compose.foundation.layout.c.h(com.raltevo.android.vhbuildertools.v1.p.a_3, 24f)
        composerImpl.X(260962153)
        var rememberedDraw = composerImpl.M()
        if (rememberedDraw === empty) {
            // The draw object captures the remembered brush and is remembered the same way; the
            // two slots are read in this order on every composition, so reordering them would hand
            // each read the other's stored object.
            rememberedDraw = GradientDrawer(brush)
            composerImpl.j0(rememberedDraw)
        }
        val onDraw = rememberedDraw as Function1<*, *>
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.k3.y0.f(modifier, onDraw, composerImpl, 54)
        val endRestartGroup = composerImpl.x()
        // A null restart scope means no restart object is attached; otherwise d receives a
        // ColourGradientBarRecompose built from the same colours and i.
        if (endRestartGroup != null) {
            endRestartGroup.d = ColourGradientBarRecompose(colours, i)
        }
    }

    @JvmStatic
    fun rememberCompositionContext(composer: com.raltevo.android.vhbuildertools.j1.p): androidx.compose.runtime.CompositionContext {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.X(-1165786124)
        // The runtime's buildContext (its context holder and CompositionContextImpl, which the decompiled lines built
        // by hand, are internal to the runtime): the same group, holder and locals.
        val context = q0.e0(composerImpl)
        composerImpl.v(false)
        return context
    }

    @JvmStatic
    fun PriceLabel(price: String, wasPrice: String?, outOfStock: Boolean, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(125990804)
        // Change bits use three bits per parameter: price in 0xe, wasPrice in 0x70, outOfStock in
        // 0x380. A slot the caller already set is kept; an empty one is filled with 4, 32 or 256
        // when the composer's g or h check returns true and with 2, 16 or 128 otherwise.
        var changed = if ((i and 0xe) == 0) (if (composerImpl.g(price)) 4 else 2) or i else i
        if ((i and 0x70) == 0) {
            changed = changed or (if (composerImpl.g(wasPrice)) 32 else 16)
        }
        if ((i and 0x380) == 0) {
            changed = changed or (if (composerImpl.h(outOfStock)) 256 else 128)
        }
        // 0x2db selects bit 0 and two bits of each slot; the result is 146 only when every slot
        // holds its low value and bit 0 is clear. Example: 2 | 16 | 128 = 146 leads to R() when
        // D() is true, while a price slot of 4 gives 144 and the row is composed.
        if ((changed and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.R()
        } else {
            val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
            composerImpl.X(693286680)
            val modifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            val measurePolicy = e4.a(com.raltevo.android.vhbuildertools.p0.x.b, verticalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val keyHash = composerImpl.Q
            val locals = composerImpl.p()
            val constructor = com.raltevo.android.vhbuildertools.q2.p.b
            val content = com.raltevo.android.vhbuildertools.k40.b.H(modifier)
            // The applier check, the a0 call and the choice between o(constructor) and m0() come
            // in this same order at every layout opening in this object; P decides which of the
            // last two calls runs.
            if (composerImpl.b !is androidx.compose.runtime.Applier) {
                throwInvalidApplier()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(constructor)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
            m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
            val setKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            // The key hash is written when P is true or when the value read back by M() differs
            // from the current Q, so an unchanged hash is not written again.
            if (composerImpl.P || composerImpl.M() != keyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(keyHash, composerImpl, keyHash, setKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
            val largeSize = AppFontSizes.large
            qe.b(price, null, 0L, largeSize, null, com.raltevo.android.vhbuildertools.d3.t0.x0, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, (changed and 0xe) or 0x30000, 0, 131030)
            composerImpl.X(-1299967453)
            // The was-price line appears only for a non-null wasPrice, formatted from the
            // WishlistString.was_price resource with the value as its single argument; the
            // X(-1299967453) and v(false) calls around it run either way.
            if (wasPrice != null) {
                val wasPriceText = com.raltevo.android.vhbuildertools.k40.b.N(WishlistString.was_price, arrayOf<Any>(wasPrice), composerImpl)
                val smallSize = AppFontSizes.small
                val secondaryText = AppColours.secondaryText
                qe.b(wasPriceText, androidx.compose.foundation.layout.a.p(modifier, 8f, 0.0f, 0.0f, 0.0f, 14), secondaryText,
                    smallSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131056)
            }
            composerImpl.v(false)
            // The out-of-stock badge draws the WishlistString.oos text in the alert colour inside
            // a border of width 1 built from the same colour and the w0.h.a(3) shape.
            if (outOfStock) {
                val outOfStockText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, WishlistString.oos)
                val smallSize = AppFontSizes.small
                val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
                val alertColour = AppColours.alert
                val paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 8f, 0.0f, 2)
                val border = com.raltevo.android.vhbuildertools.ka.c.b(1f, alertColour)
                val shape = com.raltevo.android.vhbuildertools.w0.h.a(3)
                qe.b(outOfStockText,
                    androidx.compose.foundation.layout.a.m(paddedModifier.j(BorderModifierNodeElement(border.width, border.brush, shape)), 5f, 2f),
                    alertColour, smallSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    196608, 0, 131024)
            }
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        }
        // When a restart scope exists it gets a PriceLabelRecompose holding the three values and
        // the original i, not the computed change bits.
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = PriceLabelRecompose(price, wasPrice, outOfStock, i)
        }
    }

    @JvmStatic
    fun binarySearchIndex(list: ArrayList<com.raltevo.android.vhbuildertools.j1.d>, i: Int, i2: Int): Int {
        // The search expects the list ordered by effective position, where a negative a_3 counts
        // back from i2. Example: a_3 of -3 with i2 of 10 is compared as 7.
        var low = 0
        var high = list.size - 1

        while (low <= high) {
            // ushr 1 halves the sum as an unsigned value, so the midpoint stays correct even if
            // low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = list[mid].a_3
            // compareTo already gives a sign; it is folded to -1, 0 or 1 before the branch.
            val cmp = (if (midVal < 0) midVal + i2 else midVal).compareTo(i).let {
                when {
                    it < 0 -> -1
                    it > 0 -> 1
                    else -> 0
                }
            }

            if (cmp < 0) {
                low = mid + 1
            } else if (cmp > 0) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // A miss returns -(insertion point + 1), which is always negative. Example: effective
        // positions [2, 5, 9] and i = 6 end with low = 2 and return -3.
        return -(low + 1)
    }

    @JvmStatic
    fun ReviewSection(
        recommendCount: Int,
        averageRating: Float,
        firstBarValue: Float,
        secondBarValue: Float,
        reviewImages: List<Any?>,
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i: Int,
        i2: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(1535030357)
        // Bit 0x20 of i2 marks modifier, the sixth parameter, as defaulted, and the empty modifier
        // v1.p.a_3 is then used; without that bit a null modifier makes the !! below throw
        // NullPointerException.
        val resolvedModifier = if ((i2 and 0x20) != 0) com.raltevo.android.vhbuildertools.v1.p.a_3 else modifier
        composerImpl.X(-483455358)
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val keyHash = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = com.raltevo.android.vhbuildertools.k40.b.H(resolvedModifier!!)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            throwInvalidApplier()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != keyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        // averageRating is the second parameter, with its change slot at 0x70; shifting i right by
        // 3 moves that slot to 0xe, the first slot of j2.f.a.
        com.raltevo.android.vhbuildertools.j2.f.a(averageRating, composerImpl, (i shr 3) and 0xe)
        val recommendText = com.raltevo.android.vhbuildertools.k40.b.N(RatingString.people_would_recommend,
            arrayOf<Any>(recommendCount), composerImpl)
        qe.b(recommendText, null, 0L, AppFontSizes.extraLarge, null, null, null, 0L, null, null,
            com.raltevo.android.vhbuildertools.k3.y0.W(28), 0, false, 0, 0, null, null, composerImpl, 0, 6, 130038)
        val companion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val spacing = 16f
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, androidx.compose.foundation.layout.c.d(companion, spacing))
        val sizingText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, RatingString.sizing)
        val largeSize = AppFontSizes.large
        val secondaryText = AppColours.secondaryText
        val surface = AppColours.surface
        val tooSmallText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, RatingString.too_small)
        val tooBigText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, RatingString.too_big)
        com.raltevo.android.vhbuildertools.lf.f.g(0.5f, sizingText, androidx.compose.foundation.layout.c.c(companion, 1.0f), largeSize,
            secondaryText, surface, 8, false, tooSmallText, tooBigText, composerImpl, 14156166, 0)
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, androidx.compose.foundation.layout.c.d(companion, spacing))
        val shifted = i shr 6
        // Shifting by 6 moves firstBarValue's slot 0x380 to 0xe and secondBarValue's slot 0x1c00
        // to 0x70, the first two slots of mi.v.h.
        com.raltevo.android.vhbuildertools.mi.v.h(firstBarValue, secondBarValue, composerImpl, (shifted and 0x70) or (shifted and 0xe))
        val largeSpacing = 24f
        com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, androidx.compose.foundation.layout.c.d(companion, largeSpacing))
        // The extra gap, the customer images title and the image row appear only when reviewImages
        // is not empty, with ReviewImageClick.INSTANCE passed as the shared click object.
        if (reviewImages.isNotEmpty()) {
            com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, androidx.compose.foundation.layout.c.d(companion, 28f))
            val imagesTitle = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, RatingString.customer_images)
            qe.b(imagesTitle, null, 0L, largeSize, null, com.raltevo.android.vhbuildertools.d3.t0.y0, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 196608, 0, 131030)
            val contentPadding = androidx.compose.foundation.layout.a.d(spacing, 0.0f, largeSpacing, 6)
            com.raltevo.android.vhbuildertools.oa.w.l(reviewImages, ReviewImageClick.INSTANCE, contentPadding,
                140, 180, composerImpl, 28088)
        }
        // The restart object stores resolvedModifier together with the original i and i2.
        val endRestartGroup = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
        if (endRestartGroup != null) {
            endRestartGroup.d = ReviewSectionRecompose(recommendCount, averageRating, firstBarValue, secondBarValue,
                reviewImages, resolvedModifier, i, i2)
        }
    }

    @JvmStatic
    fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?) {
        // Stores owner under the view_tree_lifecycle_owner tag id; a null owner stores null under
        // that id.
        view.setTag(com.raltevo.android.vhbuildertools.h6.a.view_tree_lifecycle_owner, owner)
    }

    @JvmStatic
    fun SizeGuideContent(
        uiState: SizeGuideUiState,
        onItemSelected: (Any?) -> Unit,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(1808557085)
        com.raltevo.android.vhbuildertools.k3.y0.F(SizeGuideSingletons.screenContent, null, composerImpl, 6, 2)
        // The safe cast yields null when the local context is not an Activity, and SizeGuideTopBar
        // receives the value either way.
        val activity = composerImpl.m(com.raltevo.android.vhbuildertools.r2.m2.b) as? Activity
        val fillMaxSize = androidx.compose.foundation.layout.c.c
        composerImpl.X(-483455358)
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val alignment = com.raltevo.android.vhbuildertools.v1.a.m
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, alignment, composerImpl)
        composerImpl.X(-1323940314)
        val keyHash = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = com.raltevo.android.vhbuildertools.k40.b.H(fillMaxSize)
        // The applier test is computed once here and reused for the inner column's check.
        val validApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!validApplier) {
            throwInvalidApplier()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
        m5.a(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
        m5.a(composerImpl, locals, setLocals)
        val setKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != keyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        com.raltevo.android.vhbuildertools.a1.n1.b(null, com.raltevo.android.vhbuildertools.v7.a.d(e7.a, composerImpl),
            AppColours.surface, 0.0f, null,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, 1834975960, SizeGuideTopBar(activity)),
            composerImpl, 196608, 25)
        val topPadding = AppDimens.topSpacing
        val horizontalPadding = SizeGuideDimens.horizontalPadding
        // The inner column starts from fillMaxSize with horizontalPadding on both sides and
        // AppDimens.topSpacing at the top, then passes through k40.j.a0 with the value from
        // k40.j.W.
        val scrollModifier = com.raltevo.android.vhbuildertools.k40.j.a0(
            androidx.compose.foundation.layout.a.p(fillMaxSize, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8),
            com.raltevo.android.vhbuildertools.k40.j.W(composerImpl)
        )
        composerImpl.X(-483455358)
        val innerMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, alignment, composerImpl)
        composerImpl.X(-1323940314)
        val innerKeyHash = composerImpl.Q
        val innerLocals = composerImpl.p()
        val innerContent = com.raltevo.android.vhbuildertools.k40.b.H(scrollModifier)
        if (!validApplier) {
            throwInvalidApplier()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, innerMeasurePolicy, setMeasurePolicy)
        m5.a(composerImpl, innerLocals, setLocals)
        if (composerImpl.P || composerImpl.M() != innerKeyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, innerContent, a4.a(composerImpl), composerImpl, 2058660585)
        val title = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, ThemeString.size_guides)
        val smallSize = AppFontSizes.small
        qe.b(title, null, AppColours.secondaryText, smallSize, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composerImpl, 0, 0, 131058)
        // The dropdown shows the selected guide's name against the titles of the entries in
        // SizeGuideTypes.all, in that order; the cast throws if all is not an Iterable.
        val selectedName = uiState.selectedGuide.name
        val guides = SizeGuideTypes.all as Iterable<SizeGuideType>
        val titles = guides.map { it.title }
        // onItemSelected is the second parameter here with its slot in 0x70; shifting i left by 3
        // moves it to 0x380, the third slot, where OptionDropdown.Content takes it, and 0x40 is
        // added as a fixed flag.
        OptionDropdown.Content(selectedName, titles, onItemSelected, null, null, null, composerImpl,
            ((i shl 3) and 0x380) or 0x40, 56)
        com.raltevo.android.vhbuildertools.mi.v.j(uiState.selectedGuide, composerImpl, 8)
        // The closing calls from here to the restart lookup follow the two nested column openings
        // above, so their count and order change together with that nesting.
        composerImpl.v(false)
        composerImpl.v(true)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, false, false, true)
        composerImpl.v(false)
        composerImpl.v(false)
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = SizeGuideContentRecompose(uiState, onItemSelected, i)
        }
    }

    @JvmStatic
    fun setMaxLengthFilter(view: TextInputEditText, integer: Int?) {
        // The new array replaces every filter already on the view; a null length falls back to 30,
        // and the length filter comes before AllowedCharactersFilter.
        view.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(integer ?: 30),
            AllowedCharactersFilter()
        )
    }

    @JvmStatic
    fun SizeGuideRoute(viewModel: SizeGuideViewModel?, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int, i2: Int) {
        var resolvedViewModel = viewModel
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(2011102839)
        val useDefault = i2 and 1
        // Skipping is possible only when the view model is defaulted (bit 1 of i2) and bits 0 and
        // 3 of i are clear. Example: i = 0 and i2 = 1 give (0 or 2) and 0xb = 2, so R() runs when
        // D() is true; an explicit view model with i2 = 0 never skips.
        if (useDefault == 1 && ((if (useDefault != 0) i or 2 else i) and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            composerImpl.T()
            // Between T() and w(), bit 0 of i combined with a false C() calls R() and keeps the
            // passed value; otherwise a defaulted view model is created.
            if ((i and 1) != 0 && !composerImpl.C()) {
                composerImpl.R()
            } else if (useDefault != 0) {
                composerImpl.X(1890788296)
                // A missing owner from j6.b.a throws IllegalStateException rather than composing
                // without a view model.
                val owner = com.raltevo.android.vhbuildertools.j6.b.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = createHiltViewModelFactory(owner, composerImpl)
                composerImpl.X(1729797275)
                // Owners that are g6.p supply their own extras through q(); other owners use
                // i6.a.b.
                val extras: CreationExtras = if (owner is com.raltevo.android.vhbuildertools.g6.p) owner.q()
                else com.raltevo.android.vhbuildertools.i6.a.b
                val created = com.raltevo.android.vhbuildertools.mi.v.D(SizeGuideViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.v(false)
                composerImpl.v(false)
                // The checked cast throws ClassCastException if mi.v.D returns anything other than
                // a SizeGuideViewModel.
                resolvedViewModel = created as SizeGuideViewModel
            }
            composerImpl.w()
            // With bit 1 of i2 clear and a null viewModel the !! throws; otherwise the uiState
            // value is read through lf.f.x on each composition and a new SelectSizeGuideAction
            // wraps the model.
            SizeGuideContent(
                com.raltevo.android.vhbuildertools.lf.f.x(resolvedViewModel!!.uiState, composerImpl).value as SizeGuideUiState,
                SelectSizeGuideAction(resolvedViewModel), composerImpl, 8
            )
        }
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            // The restart object receives the possibly created view model along with the original
            // i and i2.
            endRestartGroup.d = SizeGuideRouteRecompose(resolvedViewModel, i, i2)
        }
    }

    @JvmStatic
    fun setErrorText(view: TextInputLayout, s: String?) {
        // Null becomes the empty string, so error is never set to null here.
        view.error = s ?: ""
        val error = view.error
        // The background follows what the error getter returns after the set: a non-empty value
        // gives checkout_light_red, and null or empty gives nb_white.
        if (error != null && error.length != 0) {
            view.setBoxBackgroundColor(com.raltevo.android.vhbuildertools.o4.g.c(view.context, CoreColor.checkout_light_red))
        } else {
            view.setBoxBackgroundColor(com.raltevo.android.vhbuildertools.o4.g.c(view.context, CoreColor.nb_white))
        }
    }

    @JvmStatic
    fun SortFilterBar(
        onSortClick: () -> Unit,
        onFilterClick: () -> Unit,
        modifier: com.raltevo.android.vhbuildertools.v1.p?,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i: Int,
        i2: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(-948218903)
        var changed: Int
        // Defaults bits in i2 are 1 for onSortClick, 2 for onFilterClick and 4 for modifier; a
        // defaulted lambda slot is filled with the fixed value 6 or 0x30 instead of asking the
        // composer's i check.
        if ((i2 and 1) != 0) {
            changed = i or 6
        } else if ((i and 0xe) == 0) {
            changed = (if (composerImpl.i(onSortClick)) 4 else 2) or i
        } else {
            changed = i
        }
        if ((i2 and 2) != 0) {
            changed = changed or 0x30
        } else if ((i and 0x70) == 0) {
            changed = changed or (if (composerImpl.i(onFilterClick)) 32 else 16)
        }
        val modifierDefault = i2 and 4
        var resolvedModifier: com.raltevo.android.vhbuildertools.v1.p?
        if (modifierDefault != 0) {
            changed = changed or 0x180
            resolvedModifier = modifier
        } else if ((i and 0x380) == 0) {
            resolvedModifier = modifier
            changed = changed or (if (composerImpl.g(modifier)) 256 else 128)
        } else {
            resolvedModifier = modifier
        }
        // Same 0x2db test as in PriceLabel: it passes only when all three slots hold their low
        // values.
        if ((changed and 0x2db) == 146 && composerImpl.D()) {
            composerImpl.R()
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = com.raltevo.android.vhbuildertools.v1.p.a_3
            }
            val background = AppColours.surface
            val shape = com.raltevo.android.vhbuildertools.w0.h.a(50)
            // resolvedModifier must be non-null by here; a null modifier passed without bit 4 of
            // i2 makes the !! throw NullPointerException.
            com.raltevo.android.vhbuildertools.a1.z.m(
                androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(resolvedModifier!!, 1.0f), 56f),
                shape, background, 0L, null, 2f,
                com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, 495696933, SortFilterButtons(onSortClick, onFilterClick)),
                composerImpl, 1769472, 24
            )
        }
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = SortFilterBarRecompose(onSortClick, onFilterClick, resolvedModifier, i, i2)
        }
    }

    @JvmStatic
    fun applyOptionalInputFilter(view: TextInputEditText, enabled: Boolean?) {
        // Only a true value changes anything; null and false leave the view's filters as they are.
        if (enabled == true) {
            // The clone leaves the view's current array untouched while the new list is built, and
            // the OptionalInputFilter goes after the existing filters; calling this twice adds two
            // such filters.
            val filters = view.filters.clone().toMutableList()
            filters.add(OptionalInputFilter())
            view.filters = filters.toTypedArray()
        }
    }

    @JvmStatic
    fun WishlistScreen(
        uiState: WishlistUiState,
        isRefreshing: Boolean,
        messages: MessageSource,
        onWishlistItemClick: (Any?) -> Unit,
        onWishlistItemOptionSelected: (Any?, Any?) -> Unit,
        onMoveWishlistItemToBagClick: (Any?) -> Unit,
        onDeleteWishlistItemClick: (Any?) -> Unit,
        onBeInspiredItemClick: (Any?) -> Unit,
        onGetMoreStyleInspirationClick: () -> Unit,
        onStartShoppingClick: () -> Unit,
        onViewBagClick: () -> Unit,
        onAccountClick: () -> Unit,
        onRefresh: () -> Unit,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i: Int,
        i2: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(1643667702)
        val scaffoldState = wa.f(composerImpl)
        composerImpl.X(-174977512)
        val refreshThreshold = com.raltevo.android.vhbuildertools.h1.b.b
        val refreshingOffset = com.raltevo.android.vhbuildertools.h1.b.c
        // A threshold of zero or less throws before any state is created.
        if (refreshThreshold.compareTo(0f) <= 0) {
            throw IllegalArgumentException("The refresh trigger must be greater than zero!")
        }
        composerImpl.X(773894976)
        composerImpl.X(-492369756)
        // The coroutine scope is made once with EmptyCoroutineContext, wrapped in j1.l0 and stored
        // in the slot, so later compositions reuse the same scope through its p0.
        var rememberedScope = composerImpl.M()
        val empty = com.raltevo.android.vhbuildertools.j1.o.b
        if (rememberedScope === empty) {
            val coroutineScope = com.raltevo.android.vhbuildertools.j1.b1.f(EmptyCoroutineContext, composerImpl)
            val canceller = com.raltevo.android.vhbuildertools.j1.l0(coroutineScope)
            composerImpl.j0(canceller)
            rememberedScope = canceller
        }
        composerImpl.v(false)
        val coroutineScope = (rememberedScope as com.raltevo.android.vhbuildertools.j1.l0).p0
        composerImpl.v(false)
        // currentOnRefresh is computed on each composition but reaches h1.u only when the refresh
        // state is built below.
        val currentOnRefresh = com.raltevo.android.vhbuildertools.lf.f.N(onRefresh, composerImpl)
        val thresholdPx = Ref.FloatRef()
        val refreshingOffsetPx = Ref.FloatRef()
        val density = composerImpl.m(com.raltevo.android.vhbuildertools.r2.g4.e) as androidx.compose.ui.unit.Density
        // Both distances are converted with density.c0 on every composition into FloatRefs, which
        // h1.v receives after the state is settled.
        thresholdPx.element = density.c0(refreshThreshold)
        refreshingOffsetPx.element = density.c0(refreshingOffset)
        composerImpl.X(1157296644)
        val scopeChanged = composerImpl.g(coroutineScope)
        var rememberedState = composerImpl.M()
        // The refresh state is rebuilt only when the composer's g check reports a changed scope or
        // the slot is still empty, using the pixel values of that composition.
        if (scopeChanged || rememberedState === empty) {
            rememberedState = com.raltevo.android.vhbuildertools.h1.u(coroutineScope, currentOnRefresh,
                refreshingOffsetPx.element, thresholdPx.element)
            composerImpl.j0(rememberedState)
        }
        composerImpl.v(false)
        val refreshState = rememberedState as com.raltevo.android.vhbuildertools.h1.u
        // h1.v gets the state together with the current isRefreshing and both FloatRefs, and is
        // passed to j1.b1.e on every composition.
        com.raltevo.android.vhbuildertools.j1.b1.e(
            com.raltevo.android.vhbuildertools.h1.v(refreshState, isRefreshing, thresholdPx, refreshingOffsetPx), composerImpl)
        composerImpl.v(false)
        // onViewBagClick is the eleventh parameter, so its slot is the first one of i2 (0xe);
        // shifting by 6 moves it to 0x380, the third slot, where Host takes it, and 8 is a fixed
        // flag.
        WishlistMessages.Host(messages, scaffoldState, onViewBagClick, composerImpl, ((i2 shl 6) and 0x380) or 8)
        // The top bar lambda ignores the int it receives and calls WishlistTopBar with 0, so that
        // function fills onAccountClick's slot from the composer's own check.
        val topBar = com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -1664073861,
            { c: com.raltevo.android.vhbuildertools.j1.p, _: Int -> WishlistTopBar(onAccountClick, c, 0) })
        // WishlistScaffoldBody gets the refresh state, uiState, isRefreshing and the item and
        // shopping callbacks; onAccountClick, onViewBagClick and onRefresh reach only the top bar,
        // the message host and the refresh state.
        wa.b(null, scaffoldState, topBar, null, WishlistSingletons.snackbarHost, null, 0, false, null, false, null, 0.0f,
            0L, 0L, 0L, 0L, 0L,
            com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, -920095692,
                WishlistScaffoldBody(refreshState, uiState, onWishlistItemClick, onWishlistItemOptionSelected,
                    onMoveWishlistItemToBagClick, onDeleteWishlistItemClick, onBeInspiredItemClick,
                    onGetMoreStyleInspirationClick, onStartShoppingClick, isRefreshing)),
            composerImpl, 24960, 12582912, 131049)
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = WishlistScreenRecompose(uiState, isRefreshing, messages, onWishlistItemClick,
                onWishlistItemOptionSelected, onMoveWishlistItemToBagClick, onDeleteWishlistItemClick,
                onBeInspiredItemClick, onGetMoreStyleInspirationClick, onStartShoppingClick, onViewBagClick,
                onAccountClick, onRefresh, i, i2)
        }
    }

    @JvmStatic
    fun startUndispatchedOrReturn(
        coroutine: com.raltevo.android.vhbuildertools.et.b0,
        receiver: com.raltevo.android.vhbuildertools.et.b0,
        block: suspend Any?.() -> Any?
    ): Any? {
        // The block is started directly on the calling thread with receiver and coroutine;
        // anything it throws is turned into a value by v(e, false) and goes down the same
        // completion path as a normal result.
        val result: Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            v(e, false)
        }
        val outcome: Any?
        if (result === COROUTINE_SUSPENDED) {
            outcome = COROUTINE_SUSPENDED
        } else {
            // A completed result goes to coroutine.Z, and if Z answers m2.b the caller is also
            // told the call suspended.
            val state = coroutine.Z(result)
            if (state === m2.b) {
                outcome = COROUTINE_SUSPENDED
            } else {
                // A v state has its a thrown; any other state goes through m2.a before it is
                // returned.
                if (state is v) {
                    throw state.a
                }
                outcome = m2.a(state)
            }
        }
        return outcome
    }

    @JvmStatic
    fun WishlistRoute(viewModel: WishlistViewModel?, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int, i2: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(338170111)
        val useDefault = i2 and 1
        val resolvedViewModel: WishlistViewModel?
        if (useDefault == 1 && ((if (useDefault != 0) i or 2 else i) and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
            resolvedViewModel = viewModel
        } else {
            composerImpl.T()
            if ((1 and i) != 0 && !composerImpl.C()) {
                composerImpl.R()
                resolvedViewModel = viewModel
            } else if (useDefault != 0) {
                composerImpl.X(1890788296)
                // Same creation steps as in SizeGuideRoute, with WishlistViewModel as the
                // requested class.
                val owner = com.raltevo.android.vhbuildertools.j6.b.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = createHiltViewModelFactory(owner, composerImpl)
                composerImpl.X(1729797275)
                val extras: CreationExtras = if (owner is com.raltevo.android.vhbuildertools.g6.p) owner.q()
                else com.raltevo.android.vhbuildertools.i6.a.b
                val created = com.raltevo.android.vhbuildertools.mi.v.D(WishlistViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.v(false)
                composerImpl.v(false)
                resolvedViewModel = created as WishlistViewModel
            } else {
                resolvedViewModel = viewModel
            }
            composerImpl.w()
            val uiStateHolder = com.raltevo.android.vhbuildertools.lf.f.x(resolvedViewModel!!.uiState, composerImpl)
            val refreshingHolder = com.raltevo.android.vhbuildertools.lf.f.x(resolvedViewModel.isRefreshing, composerImpl)
            val context = composerImpl.m(com.raltevo.android.vhbuildertools.r2.m2.b)
            // The local context must be an hq.n whose baseContext implements ActionsCompat; either
            // cast failing throws ClassCastException during composition.
            val baseContext = (context as com.raltevo.android.vhbuildertools.hq.n).baseContext
            val actions = baseContext as ActionsCompat
            // The tracker comes from LocalEventTracker and must be an EventTracker; only the
            // move-to-bag and delete actions receive it.
            val tracker = composerImpl.m(EventTrackerLocals.LocalEventTracker) as EventTracker
            val uiState = uiStateHolder.value as WishlistUiState
            val refreshing = refreshingHolder.value as Boolean
            val messages = resolvedViewModel.messages
            // The action objects are created anew on every composition that runs this branch;
            // navigation actions get actions, while option, move, delete and refresh actions get
            // the view model.
            val onViewBagClick = ViewBagClickAction(actions)
            val onAccountClick = AccountClickAction(actions)
            val onBeInspiredItemClick = BeInspiredItemClickAction(actions)
            val onStartShoppingClick = StartShoppingClickAction(actions)
            // 512 puts the value 4 into the third slot, the one for messages, leaves the other
            // slots at 0, and the second int is 0.
            WishlistScreen(uiState, refreshing, messages, WishlistItemClickAction(actions),
                WishlistItemOptionAction(resolvedViewModel),
                MoveToBagAction(tracker, resolvedViewModel, actions),
                DeleteWishlistItemAction(tracker, resolvedViewModel), onBeInspiredItemClick,
                StyleInspirationClickAction(actions), onStartShoppingClick, onViewBagClick, onAccountClick,
                RefreshWishlistAction(resolvedViewModel), composerImpl, 512, 0)
            // screenContent is composed after WishlistScreen, inside the same non-skipped branch.
            com.raltevo.android.vhbuildertools.k3.y0.F(WishlistScreenSingletons.screenContent, null, composerImpl, 6, 2)
        }
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = WishlistRouteRecompose(resolvedViewModel, i, i2)
        }
    }

    @JvmStatic
    fun synthesizeTypeface(
        synthesis: Int,
        typeface: Any?,
        font: androidx.compose.ui.text.font.Font,
        requestedWeight: com.raltevo.android.vhbuildertools.d3.t0,
        requestedStyle: Int
    ): Any? {
        // Values that are not a Typeface, null included, are returned unchanged.
        if (typeface !is Typeface) {
            return typeface
        }
        val all = com.raltevo.android.vhbuildertools.d3.m0.c
        val synthesizeWeight: Boolean
        // Weight is synthesised only when synthesis matches m0.c or m0.d, the resource font's b
        // differs from the requested weight, requestedWeight.a(semiBold) is not negative, and the
        // font's own p0 is below semiBold's. Example: with a returning 1, a font p0 of 400 and a
        // semiBold p0 of 600, the result is true.
        if (com.raltevo.android.vhbuildertools.d3.m0.b(synthesis, all) ||
            com.raltevo.android.vhbuildertools.d3.m0.b(synthesis, com.raltevo.android.vhbuildertools.d3.m0.d)
        ) {
            val resourceFont = font as androidx.compose.ui.text.font.ResourceFont
            if (resourceFont.b != requestedWeight) {
                val semiBold = com.raltevo.android.vhbuildertools.d3.t0.t0
                synthesizeWeight = requestedWeight.a(semiBold) >= 0 && resourceFont.b.p0 < semiBold.p0
            } else {
                synthesizeWeight = false
            }
        } else {
            synthesizeWeight = false
        }
        // Style is synthesised when synthesis matches m0.c or m0.e and k0.b returns false for the
        // requested style against the font's c value.
        val synthesizeStyle = !(!com.raltevo.android.vhbuildertools.d3.m0.b(synthesis, all) &&
            !com.raltevo.android.vhbuildertools.d3.m0.b(synthesis, com.raltevo.android.vhbuildertools.d3.m0.e) ||
            com.raltevo.android.vhbuildertools.d3.k0.b(requestedStyle, (font as androidx.compose.ui.text.font.ResourceFont).c))
        // With nothing to synthesise the original typeface object itself is returned.
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface
        }
        val result: Typeface
        // Below API 28 Typeface.create takes only a style int, so the weight can only become bold
        // or stay as it is.
        if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle &&
                com.raltevo.android.vhbuildertools.d3.k0.b(requestedStyle, com.raltevo.android.vhbuildertools.d3.k0.c)
            // Typeface style: 0 normal, 1 bold, 2 italic, 3 bold italic
            val style = if (italic && synthesizeWeight) 3 else if (synthesizeWeight) 1 else if (italic) 2 else 0
            result = Typeface.create(typeface, style)
        } else {
            // From API 28 an exact weight is passed: the requested p0 when synthesising weight,
            // else the font's own; italic comes from the requested style when synthesising style,
            // else from the font's c.
            val weight = if (synthesizeWeight) requestedWeight.p0
            else (font as androidx.compose.ui.text.font.ResourceFont).b.p0
            val italic: Boolean
            if (synthesizeStyle) {
                italic = com.raltevo.android.vhbuildertools.d3.k0.b(requestedStyle, com.raltevo.android.vhbuildertools.d3.k0.c)
            } else {
                val fontStyle = (font as androidx.compose.ui.text.font.ResourceFont).c
                italic = com.raltevo.android.vhbuildertools.d3.k0.b(fontStyle, com.raltevo.android.vhbuildertools.d3.k0.c)
            }
            result = com.raltevo.android.vhbuildertools.d3.j1.a.a(typeface, weight, italic)
        }
        return result
    }

    @JvmStatic
    fun EmptyWishlistContent(
        list: List<Any?>,
        onItemClick: (Any?) -> Unit,
        onAction: () -> Unit,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(2623505)
        // The same 16f serves as the column's spacing, the top padding and the horizontal padding
        // of both texts and the button.
        val spacing = 16f
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
        val companion = com.raltevo.android.vhbuildertools.v1.p.a_3
        val fillMaxSize = androidx.compose.foundation.layout.c.c
        val modifier = androidx.compose.foundation.layout.a.p(
            com.raltevo.android.vhbuildertools.k40.j.a0(fillMaxSize, com.raltevo.android.vhbuildertools.k40.j.W(composerImpl)),
            0.0f, spacing, 0.0f, 0.0f, 13
        )
        composerImpl.X(-483455358)
        val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
        composerImpl.X(-1323940314)
        val keyHash = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = com.raltevo.android.vhbuildertools.k40.b.H(modifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            throwInvalidApplier()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, measurePolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != keyHash) {
            com.raltevo.android.vhbuildertools.g0.a.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        val largeSize = AppFontSizes.large
        val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        // Both texts are fixed English strings rather than resources, so the device locale does
        // not change them.
        qe.b("You haven't got anything saved", androidx.compose.foundation.layout.a.n(companion, spacing, 0.0f, 2), 0L,
            largeSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196662, 0, 131028)
        val secondaryText = AppColours.secondaryText
        val mediumSize = AppFontSizes.medium
        qe.b("Need some ideas? Tap on a look to see more", androidx.compose.foundation.layout.a.n(companion, spacing, 0.0f, 2),
            secondaryText, mediumSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 54, 0, 131056)
        // onItemClick is the second parameter in both functions, so its slot 0x70 passes through
        // unchanged and 8 is added.
        com.raltevo.android.vhbuildertools.oa.w.a(list, onItemClick, composerImpl, (i and 0x70) or 8)
        // Locale.ROOT keeps the upper-casing independent of the device locale, so rules such as
        // the Turkish dotted i do not alter the label.
        val buttonText = "Get More Style Inspiration".uppercase(Locale.ROOT)
        // onAction's slot 0x380 shifted left by 3 lands in 0x1c00, the fourth slot, where k40.j.m
        // takes the click lambda; 0x30 is a fixed flag.
        com.raltevo.android.vhbuildertools.k40.j.m(buttonText,
            androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.c(companion, 1.0f), spacing, 0.0f, 2),
            null, onAction, composerImpl, ((i shl 3) and 0x1c00) or 0x30, 4)
        val endRestartGroup = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
        if (endRestartGroup != null) {
            endRestartGroup.d = EmptyWishlistContentRecompose(list, onItemClick, onAction, i)
        }
    }

    @JvmStatic
    fun toBlendMode(i: Int): BlendMode {
        // The pairs are built on every call and searched in order with n.b; the literal 0 is the
        // first entry, and a value that matches no entry gives SRC_OVER.
        return listOf(
            0 to BlendMode.CLEAR,
            n.c to BlendMode.SRC,
            n.d to BlendMode.DST,
            n.e to BlendMode.SRC_OVER,
            n.f to BlendMode.DST_OVER,
            n.g to BlendMode.SRC_IN,
            n.h to BlendMode.DST_IN,
            n.i to BlendMode.SRC_OUT,
            n.j to BlendMode.DST_OUT,
            n.k to BlendMode.SRC_ATOP,
            n.l to BlendMode.DST_ATOP,
            n.m to BlendMode.XOR,
            n.n to BlendMode.PLUS,
            n.o to BlendMode.MODULATE,
            n.p to BlendMode.SCREEN,
            n.q to BlendMode.OVERLAY,
            n.r to BlendMode.DARKEN,
            n.s to BlendMode.LIGHTEN,
            n.t to BlendMode.COLOR_DODGE,
            n.u to BlendMode.COLOR_BURN,
            n.v to BlendMode.HARD_LIGHT,
            n.w to BlendMode.SOFT_LIGHT,
            n.x to BlendMode.DIFFERENCE,
            n.y to BlendMode.EXCLUSION,
            n.z to BlendMode.MULTIPLY,
            n.A to BlendMode.HUE,
            n.B to BlendMode.SATURATION,
            n.C to BlendMode.COLOR,
            n.D to BlendMode.LUMINOSITY
        ).find { (type, _) ->
            n.b(i, type)
        }?.second ?: BlendMode.SRC_OVER
    }

    @JvmStatic
    fun EmptyWishlistAction(onClick: () -> Unit, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(545912157)
        // Only onClick has a change slot; after filling, a value with bit 1 set and bits 0 and 3
        // clear allows the skip when D() is true.
        val changed = if ((i and 0xe) == 0) (if (composerImpl.i(onClick)) 4 else 2) or i else i
        if ((changed and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            val companion = com.raltevo.android.vhbuildertools.v1.p.a_3
            val fillMaxSize = androidx.compose.foundation.layout.c.c
            val scrollModifier = com.raltevo.android.vhbuildertools.k40.j.a0(fillMaxSize,
                com.raltevo.android.vhbuildertools.k40.j.W(composerImpl))
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.a.n(scrollModifier, spacing, 0.0f, 2)
            composerImpl.X(-483455358)
            val arrangement = com.raltevo.android.vhbuildertools.p0.x.d
            val start = com.raltevo.android.vhbuildertools.v1.a.m
            val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(arrangement, start, composerImpl)
            composerImpl.X(-1323940314)
            val keyHash = composerImpl.Q
            val locals = composerImpl.p()
            val constructor = com.raltevo.android.vhbuildertools.q2.p.b
            val content = com.raltevo.android.vhbuildertools.k40.b.H(paddedModifier)
            val validApplier = composerImpl.b is androidx.compose.runtime.Applier
            if (!validApplier) {
                throwInvalidApplier()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(constructor)
            } else {
                composerImpl.m0()
            }
            val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
            m5.a(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
            m5.a(composerImpl, locals, setLocals)
            val setKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            if (composerImpl.P || composerImpl.M() != keyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(keyHash, composerImpl, keyHash, setKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
            val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
            // A spacer from columnScope.a(companion, true) stands before the inner column, and an
            // identical one is placed after it at the end of this branch.
            com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(companion, true))
            // The inner column is sized with IntrinsicSize.Min and arranged by p0.r with 32f and
            // the v1.a.k alignment.
            val intrinsicModifier = androidx.compose.foundation.layout.a.h(companion,
                androidx.compose.foundation.layout.IntrinsicSize.Min)
            val centerVertically = com.raltevo.android.vhbuildertools.v1.a.k
            val alignment = com.raltevo.android.vhbuildertools.p0.w(centerVertically)
            val spacedArrangement = com.raltevo.android.vhbuildertools.p0.r(32f, false, alignment, null)
            composerImpl.X(-483455358)
            val innerMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(spacedArrangement, start, composerImpl)
            composerImpl.X(-1323940314)
            val innerKeyHash = composerImpl.Q
            val innerLocals = composerImpl.p()
            val innerContent = com.raltevo.android.vhbuildertools.k40.b.H(intrinsicModifier)
            if (!validApplier) {
                throwInvalidApplier()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(constructor)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, innerMeasurePolicy, setMeasurePolicy)
            m5.a(composerImpl, innerLocals, setLocals)
            if (composerImpl.P || composerImpl.M() != innerKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, innerContent, a4.a(composerImpl), composerImpl, 2058660585)
            // The heart drawable is aligned with columnScope.d and v1.a.n, the same alignment the
            // text column below uses.
            val heart = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, WishlistDrawable.empty_wishlist_heart)
            val centerHorizontally = com.raltevo.android.vhbuildertools.v1.a.n
            com.raltevo.android.vhbuildertools.k40.h.j(heart, null, columnScope.d(companion, centerHorizontally), null, null,
                0.0f, null, composerImpl, 56, 120)
            val textArrangement = com.raltevo.android.vhbuildertools.p0.x.g(spacing)
            composerImpl.X(-483455358)
            val textMeasurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(textArrangement, centerHorizontally, composerImpl)
            composerImpl.X(-1323940314)
            val textKeyHash = composerImpl.Q
            val textLocals = composerImpl.p()
            val textContent = com.raltevo.android.vhbuildertools.k40.b.H(companion)
            if (!validApplier) {
                throwInvalidApplier()
            }
            composerImpl.a0()
            if (composerImpl.P) {
                composerImpl.o(constructor)
            } else {
                composerImpl.m0()
            }
            m5.a(composerImpl, textMeasurePolicy, setMeasurePolicy)
            m5.a(composerImpl, textLocals, setLocals)
            if (composerImpl.P || composerImpl.M() != textKeyHash) {
                com.raltevo.android.vhbuildertools.g0.a.x(textKeyHash, composerImpl, textKeyHash, setKeyHash)
            }
            com.raltevo.android.vhbuildertools.g0.a.y(0, textContent, a4.a(composerImpl), composerImpl, 2058660585)
            val localTextStyle = qe.a
            val largeSize = AppFontSizes.large
            val titleWeight = com.raltevo.android.vhbuildertools.d3.t0.x0
            val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
            val providedStyle = localTextStyle.b(com.raltevo.android.vhbuildertools.y2.f2(0L, largeSize,
                titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAlign, 0, 0L, null, null, null,
                0, 0, null, 16744441, null))
            com.raltevo.android.vhbuildertools.j2.f.e(providedStyle, WishlistSingletons.emptyWishlistText, composerImpl, 48)
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
            val buttonText = com.raltevo.android.vhbuildertools.k40.b.O(composerImpl, WishlistString.start_shopping)
                .uppercase(Locale.ROOT)
            // onClick's slot 0xe shifted left by 9 lands in 0x1c00, the fourth slot of k40.j.m;
            // 0x30 is a fixed flag.
            com.raltevo.android.vhbuildertools.k40.j.m(buttonText, androidx.compose.foundation.layout.c.c(companion, 1.0f), null,
                onClick, composerImpl, ((changed shl 9) and 0x1c00) or 0x30, 4)
            com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
            com.raltevo.android.vhbuildertools.k40.j.p(composerImpl, columnScope.a(companion, true))
            composerImpl.v(false)
            com.raltevo.android.vhbuildertools.g0.a.z(composerImpl, true, false, false)
        }
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = EmptyWishlistActionRecompose(onClick, i)
        }
    }

    @JvmStatic
    fun toArgb(l: Long): Int {
        // The colour is converted with c2.j.d and only the upper 32 bits of the result are kept,
        // the half where packColor's d() branch stores 8-bit ARGB.
        return (com.raltevo.android.vhbuildertools.b2.c0.b(l, com.raltevo.android.vhbuildertools.c2.j.d) ushr 32).toInt()
    }

    @JvmStatic
    fun ScrollableActionRow(
        rowScope: f4,
        i: Int,
        i2: Int,
        onClick: () -> Unit,
        weight: Float,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i3: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(38227849)
        // Five parameter slots are filled: rowScope 0xe, i 0x70, i2 0x380, onClick 0x1c00 and
        // weight 0xe000, each asking the matching composer check only when the caller left the
        // slot empty.
        var changed = if ((i3 and 0xe) == 0) (if (composerImpl.g(rowScope)) 4 else 2) or i3 else i3
        if ((i3 and 0x70) == 0) {
            changed = changed or (if (composerImpl.e(i)) 32 else 16)
        }
        if ((i3 and 0x380) == 0) {
            changed = changed or (if (composerImpl.e(i2)) 256 else 128)
        }
        if ((i3 and 0x1c00) == 0) {
            changed = changed or (if (composerImpl.i(onClick)) 2048 else 1024)
        }
        if ((0xe000 and i3) == 0) {
            changed = changed or (if (composerImpl.d(weight)) 16384 else 8192)
        }
        // 0xb6db covers bit 0 and two bits of each slot, and 9362 (0x2492) means every slot holds
        // its low value. Example: 2 | 16 | 128 | 1024 | 8192 = 9362.
        if ((0xb6db and changed) == 9362 && composerImpl.D()) {
            composerImpl.R()
        } else {
            val transparent = com.raltevo.android.vhbuildertools.b2.c0.j_2
            val fillMaxHeight = androidx.compose.foundation.layout.c.b
            // onClick's slot 0x1c00 shifted right by 9 becomes 0xe, the first slot of a1.z.n,
            // which takes onClick first; 0x30006000 is fixed, and the item's share of the row
            // comes from rowScope.a with fillMaxHeight and weight.
            com.raltevo.android.vhbuildertools.a1.z.n(onClick, rowScope.a(fillMaxHeight, weight, true), false, null, transparent,
                0L, null, 0.0f, null,
                com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, 33748642, ScrollActionLabel(i, i2)),
                composerImpl, ((changed shr 9) and 0xe) or 0x30006000, 492)
        }
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = ScrollableActionRowRecompose(rowScope, i, i2, onClick, weight, i3)
        }
    }

    @JvmStatic
    fun continuationToString(continuation: Continuation<*>): String {
        // et.h continuations are described by their own toString.
        return if (continuation is com.raltevo.android.vhbuildertools.et.h) {
            continuation.toString()
        } else {
            // Any other continuation is shown as its toString followed by @ and its identity hash
            // in hex; if toString throws anything, the class name takes its place. Example: a
            // class named X with hash 0x1f gives X@1f.
            runCatching {
                "$continuation@${identityHexString(continuation)}"
            }.getOrElse {
                continuation.javaClass.name + "@" + identityHexString(continuation)
            }
        }
    }

    @JvmStatic
    fun WishlistItemsList(
        list: List<Any?>,
        onItemClick: (Any?) -> Unit,
        onOptionSelected: (Any?, Any?) -> Unit,
        onMoveToBagClick: (Any?) -> Unit,
        onDeleteClick: (Any?) -> Unit,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        i: Int
    ) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(-1567095021)
        val fillMaxSize = androidx.compose.foundation.layout.c.c
        // The lazy list receives fillMaxSize with flag 6 and a WishlistItemsContent holding the
        // list and all four callbacks; nothing else in this function reads them.
        com.raltevo.android.vhbuildertools.q0.q.a(fillMaxSize, null, null, false, null, null, null, false,
            WishlistItemsContent(list, onItemClick, onOptionSelected, onMoveToBagClick, onDeleteClick), composerImpl, 6, 254)
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = WishlistItemsListRecompose(list, onItemClick, onOptionSelected, onMoveToBagClick, onDeleteClick, i)
        }
    }

    @JvmStatic
    fun toPorterDuffMode(i: Int): PorterDuff.Mode {
        // Covers fewer modes than toBlendMode: values equal to n.t through n.D have no entry and
        // give SRC_OVER, n.n maps to ADD, and n.o, listed last, maps to MULTIPLY.
        return listOf(
            0 to PorterDuff.Mode.CLEAR,
            n.c to PorterDuff.Mode.SRC,
            n.d to PorterDuff.Mode.DST,
            n.e to PorterDuff.Mode.SRC_OVER,
            n.f to PorterDuff.Mode.DST_OVER,
            n.g to PorterDuff.Mode.SRC_IN,
            n.h to PorterDuff.Mode.DST_IN,
            n.i to PorterDuff.Mode.SRC_OUT,
            n.j to PorterDuff.Mode.DST_OUT,
            n.k to PorterDuff.Mode.SRC_ATOP,
            n.l to PorterDuff.Mode.DST_ATOP,
            n.m to PorterDuff.Mode.XOR,
            n.n to PorterDuff.Mode.ADD,
            n.p to PorterDuff.Mode.SCREEN,
            n.q to PorterDuff.Mode.OVERLAY,
            n.r to PorterDuff.Mode.DARKEN,
            n.s to PorterDuff.Mode.LIGHTEN,
            n.o to PorterDuff.Mode.MULTIPLY
        ).find { (type, _) ->
            n.b(i, type)
        }?.second ?: PorterDuff.Mode.SRC_OVER
    }

    @JvmStatic
    fun WishlistTopBar(onClick: () -> Unit, composer: com.raltevo.android.vhbuildertools.j1.p, i: Int) {
        val composerImpl = composer as com.raltevo.android.vhbuildertools.j1.w
        composerImpl.Y(1253169613)
        // The change slot is filled and tested in one expression; the bar uses
        // WishlistSingletons.topBarTitle and a TopBarAccountAction built from onClick.
        if (((if ((i and 0xe) == 0) (if (composerImpl.i(onClick)) 4 else 2) or i else i) and 0xb) == 2 && composerImpl.D()) {
            composerImpl.R()
        } else {
            com.raltevo.android.vhbuildertools.a1.n1.d(WishlistSingletons.topBarTitle, null, null,
                com.raltevo.android.vhbuildertools.k40.h.H(composerImpl, 2090351998, TopBarAccountAction(onClick)),
                com.raltevo.android.vhbuildertools.v7.a.d(e7.a, composerImpl), 0L, 0.0f, composerImpl, 3078, 102)
        }
        val endRestartGroup = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = WishlistTopBarRecompose(onClick, i)
        }
    }

    @JvmStatic
    fun cancelRequest(a: kotlinx.coroutines.sync.Mutex) {
        a.f(null)
    }

    @JvmStatic
    fun getSiblingEnd(i: Int, slots: IntArray): Int {
        // Unlike the other accessors this one checks bounds: a group index at or past the end
        // returns the array length. Example: a 10-int array (two groups) and i = 2 give 10.
        val index = i * 5
        return if (index >= slots.size) slots.size else {
            val start = slots[index + 4]
            // Shifting by 29 keeps bits 29 to 31, sign-extended, so mapSlotType sees -4 to 3;
            // counts 0 to 2 come from bits 29 and 30, and a set bit 31 gives 3.
            mapSlotType(slots[index + 1] shr 29) + start
        }
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun unwrapValueClass(o: Any?): Any? {
        // Null passes through unchanged.
        if (o == null) return o
        // Only classes carrying the JvmInline annotation at run time are unwrapped; any other
        // object is returned as given.
        val annotation = o.javaClass.annotations.find { it is JvmInline }
        if (annotation != null) {
            // The first declared primitive field is taken as the wrapped value, and first throws
            // NoSuchElementException if there is none; the field is looked up again by name and
            // made accessible before its value is read and returned boxed.
            o.javaClass.declaredFields.first { it.type.isPrimitive }.apply {
                val inaccessibleField = o.javaClass.getDeclaredField(name)
                inaccessibleField.isAccessible = true
                return inaccessibleField[o]
            }
        }
        return o
    }

    @JvmStatic
    fun hasBit26(i: Int, slots: IntArray): Boolean {
        // Bit 26 is the lowest flag bit above the 26-bit key, so setNodeKey keeps it and
        // getNodeKey leaves it out.
        return slots[i * 5 + 1] and 0x04000000 != 0
    }

    @JvmStatic
    fun mixHash(i: Int): Int {
        // Multiplies, rotates left by 15 and multiplies again, with Int overflow wrapping
        // silently; mixHash(0) is 0.
        return (i * -862048943).let { Integer.rotateLeft(it, 15) * 461845907 }
    }

    @JvmStatic
    fun getNodeStart(i: Int, slots: IntArray): Int {
        // Offset 4 holds the start to which getChildEnd, getAuxEnd and getSiblingEnd add their
        // counts.
        return slots[i * 5 + 4]
    }

    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Arguments are replaced in place by their string form.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // The vararg array is rewritten in place so each entry holds a string before the template
        // is scanned; toString is called once per argument.
        for (index in values.indices) {
            val arg = values[index]
            // Null arguments become the text "null".
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Only Exception is caught: the warning names the argument's class and
                    // identity hash, and the entry gets text such as <Foo@1a2b threw
                    // java.lang.IllegalStateException>; errors thrown by toString still propagate.
                    val className = arg::class.java.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    val logLevel = Level.WARNING
                    val message = "Exception during lenientFormat for $className"
                    logger.logp(logLevel, "com.google.common.base.Strings", "lenientToString", message, e)
                    "<$className threw ${e::class.java.name}>"
                }
            }
        }

        // The capacity is only an estimate of 16 characters per argument plus the template; the
        // builder grows when needed.
        val builder = StringBuilder(values.size * 16 + template.length)
        var templateStart = 0
        var i = 0

        while (i < values.size) {
            // Only the literal %s is a placeholder, found left to right; other percent sequences
            // are copied as plain text.
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[i])
            // The scan resumes after the two placeholder characters. Example: "%s and %s" with one
            // argument 1 gives "1 and %s", the second placeholder kept as text.
            templateStart = placeholderStart + 2
            i++
        }

        builder.append(template, templateStart, template.length)
        // Arguments left over once the placeholders run out are appended in square brackets, comma
        // separated. Example: "x=%s" with 1 and 2 gives "x=1 [2]".
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])
            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    @JvmStatic
    fun getNodeCount(i: Int, slots: IntArray): Int {
        // Offset 3, as written by setNodeCount.
        return slots[i * 5 + 3]
    }

    @JvmStatic
    fun hasBit28(i: Int, slots: IntArray): Boolean {
        // Bit 28 is also the lowest bit getAuxEnd counts.
        return slots[i * 5 + 1] and 0x10000000 != 0
    }

    @JvmStatic
    fun hasBit29(i: Int, slots: IntArray): Boolean {
        // Bit 29 is counted by both getAuxEnd and getSiblingEnd.
        return slots[i * 5 + 1] and 0x20000000 != 0
    }

    @JvmStatic
    fun hasBit30(i: Int, slots: IntArray): Boolean {
        // Bit 30 is counted by getChildEnd, getAuxEnd and getSiblingEnd.
        return slots[i * 5 + 1] and 0x40000000 != 0
    }

    @JvmStatic
    fun findInsertionIndex(list: ArrayList<com.raltevo.android.vhbuildertools.j1.d>, i: Int, i2: Int): Int {
        val searchIndex = binarySearchIndex(list, i, i2)
        // A hit returns its index, and a miss decodes binarySearchIndex's -(insertion point + 1).
        // Example: -3 becomes 2, the position where a new element keeps the order.
        return if (searchIndex >= 0) searchIndex else -(searchIndex + 1)
    }

    @JvmStatic
    fun getNodeKey(i: Int, slots: IntArray): Int {
        // The low 26 bits without the flag bits, the counterpart of setNodeKey.
        return slots[i * 5 + 1] and 0x03FFFFFF
    }
}
