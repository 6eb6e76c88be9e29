@file:JvmName("ComposeScreens")

package com.raltevo.android.vhbuildertools.screens

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavOptions
import com.raltevo.android.vhbuildertools.a1.e7
import com.raltevo.android.vhbuildertools.a1.e9
import com.raltevo.android.vhbuildertools.a1.f2
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.a1.s6
import com.raltevo.android.vhbuildertools.a1.v7
import com.raltevo.android.vhbuildertools.a1.x9
import com.raltevo.android.vhbuildertools.a1.y8
import com.raltevo.android.vhbuildertools.a1.z
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.b2.k1
import com.raltevo.android.vhbuildertools.credit2.CreditCheckViewModel
import com.raltevo.android.vhbuildertools.credit2.DocumentItem
import com.raltevo.android.vhbuildertools.ct.d1
import com.raltevo.android.vhbuildertools.h0.h2
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.o
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.address2.y0
import com.raltevo.android.vhbuildertools.screens.a
import com.raltevo.android.vhbuildertools.screens.h
import com.raltevo.android.vhbuildertools.screens.j
import com.raltevo.android.vhbuildertools.screens.l
import com.raltevo.android.vhbuildertools.exceptions.n
import com.raltevo.android.vhbuildertools.mi.v
import com.raltevo.android.vhbuildertools.analytics3.g1
import com.raltevo.android.vhbuildertools.o2.t0
import com.raltevo.android.vhbuildertools.credit2.a6
import com.raltevo.android.vhbuildertools.credit2.b6
import com.raltevo.android.vhbuildertools.credit2.e6
import com.raltevo.android.vhbuildertools.credit2.f6
import com.raltevo.android.vhbuildertools.credit2.y5
import com.raltevo.android.vhbuildertools.credit2.z5
import com.raltevo.android.vhbuildertools.foundation.e4
import com.raltevo.android.vhbuildertools.foundation.p0
import com.raltevo.android.vhbuildertools.p7.d2
import com.raltevo.android.vhbuildertools.p7.e3
import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.layout2.t
import com.raltevo.android.vhbuildertools.r0.r0
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.compose.m2
import com.raltevo.android.vhbuildertools.r7.d0
import com.raltevo.android.vhbuildertools.r7.e0
import com.raltevo.android.vhbuildertools.r7.f0
import com.raltevo.android.vhbuildertools.s0.s0
import com.raltevo.android.vhbuildertools.s1.x
import com.raltevo.android.vhbuildertools.t0.h0
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.compose2.q0
import java.nio.Buffer
import java.nio.ByteBuffer
import uk.co.ralvavio.nbrownapp.onboarding.feature.OnboardingItem

/**
 * Always ends by throwing. It asks n.b for a replacement built from the exception and throws that
 * result when it is non-null, or the original exception when n.b returns null. If n.b itself
 * throws, that secondary failure is discarded and the original is thrown, so callers never see an
 * error raised by the recovery step.
 */
fun rethrowWithSuppressed(exception: Throwable) {
    var recovered: Throwable? = null
    try {
        recovered = n.b(exception, exception)
    } catch (ignored: Throwable) {
        // Recovery failures fall back to the original exception
    }
    throw recovered ?: exception
}

/**
 * Rejects a measurement whose limit along the scroll axis is Int.MAX_VALUE, the unbounded case the
 * messages describe. Vertical tests the value r3.b.h extracts from the packed constraints; the
 * else branch, reached only for Horizontal, tests r3.b.i. Returning normally means the checked
 * value is below Int.MAX_VALUE; any smaller limit, including zero, passes.
 */
fun checkScrollConstraints(constraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (com.raltevo.android.vhbuildertools.r3.b.h(constraints) == Int.MAX_VALUE) {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts like " +
                    "LazyColumn and Column(Modifier.verticalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a " +
                    "separate item() before the main items() inside the LazyColumn scope. " +
                    "There are could be other reasons for this to happen: your ComposeView " +
                    "was added into a LinearLayout with some weight, you applied " +
                    "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                    "Please try to remove the source of infinite constraints in the hierarchy " +
                    "above the scrolling container."
            )
        }
    } else if (com.raltevo.android.vhbuildertools.r3.b.i(constraints) == Int.MAX_VALUE) {
        throw IllegalStateException(
            "Horizontally scrollable component was measured with an infinity maximum width " +
                "constraints, which is disallowed. One of the common reasons is nesting layouts like " +
                "LazyRow and Row(Modifier.horizontalScroll()). " +
                "If you want to add a header before the list of items please add a header as a " +
                "separate item() before the main items() inside the LazyRow scope. " +
                "There are could be other reasons for this to happen: your ComposeView " +
                "was added into a LinearLayout with some weight, you applied " +
                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                "Please try to remove the source of infinite constraints in the hierarchy " +
                "above the scrolling container."
        )
    }
}

/**
 * Returns one half of the Long that ka.c.h builds from lazyInfo.o's b() and a(): the low 32 bits
 * when lazyInfo.e is Vertical, the high 32 bits otherwise. For a packed value of
 * 0x00000190_000002D0, Vertical yields 720 and Horizontal yields 400. getPackedAxis below splits
 * placeable.s_2 by the same rule.
 */
fun getAxisLength(lazyInfo: h0): Int {
    val packed: Long
    if (lazyInfo.e == Orientation.Vertical) {
        val size = lazyInfo.o
        packed = com.raltevo.android.vhbuildertools.ka.c.h(size.b(), size.a()) and 0xffffffffL
    } else {
        val size = lazyInfo.o
        // shr is an arithmetic shift, but toInt() keeps only the 32 bits that came from the high
        // word, so a set sign bit in the Long does not spill into the result.
        packed = com.raltevo.android.vhbuildertools.ka.c.h(size.b(), size.a()) shr 32
    }
    return packed.toInt()
}

fun disposeComposition(node: LayoutModifierNode) {
    t.e(node).D()
}

/**
 * Pairs a save function, wrapped by s1.a, with a restore function inside an x, the same type
 * createCompositionWithContext passes to h.Q. Erasure means the unchecked cast on restore never
 * fails here; a restore function written for another argument type fails only when it is invoked
 * with a value of the wrong type.
 */
fun createListSaver(save: Function2<*, *, *>, restore: Function1<*, *>): x {
    val saveSaver = com.raltevo.android.vhbuildertools.s1.a(save)
    @Suppress("UNCHECKED_CAST")
    val restoreFunction = restore as Function1<Any?, Any?>
    return x(saveSaver, restoreFunction)
}

/**
 * True only while the activity is neither finishing nor destroyed, so an activity that has begun
 * finishing already reports false before it is destroyed.
 */
fun Activity.isActivityAlive(): Boolean = !isFinishing && !isDestroyed

/**
 * Builds a p2.l for the pair's first element, checks that state.a holds that same object by
 * identity, and then writes the pair's second element into state.b.value. The first element must
 * be a non-null ModifierLocal or the cast throws; a failed identity check throws
 * IllegalStateException with the message Check failed.
 */
fun createKeyedState(pair: Pair<*, *>): com.raltevo.android.vhbuildertools.p2.l {
    val state = com.raltevo.android.vhbuildertools.p2.l(pair.first as androidx.compose.ui.modifier.ModifierLocal<*>)
    val key = pair.first as androidx.compose.ui.modifier.ModifierLocal<*>
    val value = pair.second
    if (key !== state.a) {
        throw IllegalStateException("Check failed.")
    }
    state.b.value = value
    return state
}

/**
 * Wraps t0(modifier) in an s with a fixed key and true. Each layout in this file passes the
 * returned block to g0.a.y, so the key is the same at every call site no matter which modifier is
 * given.
 */
fun composableBlock(modifier: p?): s {
    val content = t0(modifier)
    return s(-1586257396, true, content)
}

/**
 * Runs the builder against a fresh d2 first, then copies the d2's b, c, d and e onto options.a,
 * options.b, options.c and options.f before building with options.a(). The builder cannot affect
 * options.d or options.e: after it runs they are always set to null and false.
 */
fun buildOptions(optionsBuilder: Function1<d2, *>): NavOptions {
    val dslOptions = d2()
    optionsBuilder.invoke(dslOptions)
    val options = dslOptions.a
    options.a = dslOptions.b
    options.b = dslOptions.c
    options.c = dslOptions.d
    options.d = null
    options.e = false
    options.f = dslOptions.e
    return options.a()
}

/**
 * Reads the packed placeable.s_2: low 32 bits for Vertical, high 32 bits for Horizontal. For s_2 =
 * 0x00000064_00000032, Vertical gives 50 and Horizontal gives 100.
 */
fun getPackedAxis(placeable: r0, orientation: Orientation): Int {
    val packed = if (orientation == Orientation.Vertical) {
        placeable.s_2 and 0xffffffffL
    } else {
        placeable.s_2 shr 32
    }
    return packed.toInt()
}

/**
 * Labels the l3.e with transition.b when it is non-null and with the literal AnimatedVisibility
 * otherwise, so a null label never reaches the constructor.
 */
fun createTransitionLabel(transition: h2): com.raltevo.android.vhbuildertools.l3.e {
    return com.raltevo.android.vhbuildertools.l3.e(transition, transition.b ?: "AnimatedVisibility")
}

/**
 * Creates a y1 through h.Q from a copy of the navigators array, an x built from d0.p0 and
 * e0(context), and f0(context). It then registers each original navigator with controller.v.a, in
 * array order, after the controller exists. The Context comes from the composer's m(m2.b), and a
 * value there that is not a Context fails the cast. The X call at entry is paired with the
 * v(false) just before the return.
 */
fun createCompositionWithContext(navigators: Array<e3>, composer: com.raltevo.android.vhbuildertools.j1.p): y1 {
    val composerImpl = composer as w
    composerImpl.X(-312215566)
    val context = composerImpl.m(m2.b) as Context
    // h.Q receives a copy, so anything it does to its array argument cannot change which
    // navigators the loop below registers.
    val args = navigators.copyOf()
    val restore = e0(context)
    val controller = h.Q(args, x(d0.p0, restore), f0(context), composerImpl, 4) as y1
    for (navigator in navigators) {
        controller.v.a(navigator)
    }
    composerImpl.v(false)
    return controller
}

/**
 * Returns a view of size bytes starting at offset. The view shares content with this buffer but
 * has its own position, limit and mark, and this buffer's own position and limit stay untouched
 * because the changes are made on a duplicate. For offset 4 and size 8 the result covers bytes 4
 * to 11 and reports position 0 and limit 8. The position is set before the limit, so offset must
 * not exceed this buffer's current limit, and offset + size must not exceed capacity; either
 * violation throws IllegalArgumentException.
 */
fun ByteBuffer.sliceBuffer(offset: Int, size: Int): ByteBuffer {
    // The casts to Buffer make position and limit bind to the methods Buffer declares, which
    // return Buffer, while slice is still called on the ByteBuffer.
    val buffer = duplicate()
    (buffer as Buffer).position(offset)
    (buffer as Buffer).limit(offset + size)
    return buffer.slice()
}

/**
 * Formats through getString on the object y0.g0 returns for the composer, spreading formatArgs as
 * the format arguments, so their order must match the placeholders in the resource.
 */
fun getFormattedString(
    resId: Int,
    formatArgs: Array<out Any?>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
): String {
    return y0.g0(composer).getString(resId, *formatArgs)
}

/**
 * Unformatted counterpart of getFormattedString, used by several screens below for titles and
 * labels.
 */
fun getStringRes(composer: com.raltevo.android.vhbuildertools.j1.p, resId: Int): String {
    return y0.g0(composer).getString(resId)
}

/**
 * Copies up to size readable bytes of other, counted as other.c - other.b, into this buffer at
 * this.c, then calls other.c and this.a with the copied count and returns it. When the gap this.e
 * - this.c is not larger than the count, it checks the combined room this.f - this.e + gap: if
 * that is smaller it throws IllegalArgumentException, otherwise it moves this.e up to this.f when
 * the write would pass this.e.
 */
fun io.ktor.utils.io.core.Buffer.appendBuffer(
    other: io.ktor.utils.io.core.Buffer,
    size: Int,
): Int {
    val otherSize = other.c - other.b
    // A size larger than what other holds is clamped, so the return value can be below size; a
    // size of zero copies nothing and returns 0.
    val bytesToAppend = minOf(otherSize, size)

    val freeSpaceStart = this.e - this.c
    // Example: other.b 4, other.c 10 and size 4 give 4 bytes. With this.c 18, this.e 20 and this.f
    // 30, the gap is 2, the combined room 30 - 20 + 2 = 12 is enough, and since 18 + 4 - 20 = 2 >
    // 0, this.e becomes 30 before the copy.
    if (freeSpaceStart <= bytesToAppend) {
        val freeSpaceEnd = this.f - this.e + freeSpaceStart
        if (freeSpaceEnd < bytesToAppend) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }

        val bytesTillEnd = this.c + bytesToAppend - this.e
        if (bytesTillEnd > 0) {
            this.e = this.f
        }
    }

    // Copies bytesToAppend bytes from other.a_3, starting at other.b, into this.a_3 at this.c. The
    // copy reads those offsets before other.c and this.a are called with the count.
    com.raltevo.android.vhbuildertools.lr.d.a(other.a_3, this.a_3, other.b, bytesToAppend, this.c)
    other.c(bytesToAppend)
    this.a(bytesToAppend)
    return bytesToAppend
}

/**
 * Hosts a nested navigation graph inside y0.c. The title comes from the current back-stack
 * destination: add_new_address for AddAddressDestination, enter_address_manually for
 * ManualAddressScreen, and change_address for ChangeAddressDestination and any other type. y0.c's
 * second argument is true whenever the current destination differs from the start destination
 * built from gw.l.c. The content lambda pw.q captures the engine, controller, resultBackNavigator
 * and selectedAddressId, and v.b receives an action built by pw.r from navigator.
 */
fun addressSelectionScreen(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    selectedAddressId: String,
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(2093340805)
    val navigationEngine = com.raltevo.android.vhbuildertools.ka.c.V(null, null, null, composerImpl, 7)
    val navController = navigationEngine.b(arrayOf<e3>(), composerImpl)
    val startDestination = com.raltevo.android.vhbuildertools.w2.q.u(com.raltevo.android.vhbuildertools.gw.l.c)
    composerImpl.X(-1014788630)
    val backStack = navController.E
    val destinationFlow = com.raltevo.android.vhbuildertools.yo.e(backStack, null)
    // The collected value is later cast to a non-null xo.a, so a null current destination throws
    // at that cast.
    val currentDestination = com.raltevo.android.vhbuildertools.lf.f.w(d1(destinationFlow), null, null, composerImpl, 2)
    composerImpl.v(false)
    val destination = currentDestination.value as com.raltevo.android.vhbuildertools.xo.a
    y0.c(
        getStringRes(
            composerImpl,
            when (destination) {
                is com.raltevo.android.vhbuildertools.changeaddressnav.ChangeAddressDestination -> l.change_address
                is com.raltevo.android.vhbuildertools.changeaddressnav.AddAddressDestination -> l.add_new_address
                is com.raltevo.android.vhbuildertools.changeaddressnav.ManualAddressScreen -> l.enter_address_manually
                else -> l.change_address
            },
        ),
        (currentDestination.value as com.raltevo.android.vhbuildertools.xo.a) != startDestination,
        com.raltevo.android.vhbuildertools.pw.l(navController),
        h.H(
            composerImpl,
            -2061975397,
            com.raltevo.android.vhbuildertools.pw.q(navigationEngine, navController, resultBackNavigator, selectedAddressId),
        ),
        composerImpl,
        3072,
        0,
    )
    composerImpl.X(1418982343)
    // Decides from navigator's slot in changed whether the cached back action is rebuilt. A slot
    // of 4 always rebuilds, 2 or 6 never force it, and 0 (or 8 and above) defers to g(navigator).
    // For example, a slot of 0 gives 0 xor 6 = 6 > 4, so g decides, while a slot of 4 gives 4 xor
    // 6 = 2 but (4 and 6) == 4.
    val navigatorChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.g(navigator)) || (changed and 6) == 4
    var navigateUp = composerImpl.M()
    // M() returns the stored value, and o.b marks that nothing is stored yet, so the first
    // composition always creates the action and stores it with j0.
    if (navigatorChanged || navigateUp === o.b) {
        navigateUp = com.raltevo.android.vhbuildertools.pw.r(navigator)
        composerImpl.j0(navigateUp)
    }
    val onBack = navigateUp as Function0<*>
    composerImpl.v(false)
    v.b(false, onBack, composerImpl, 0, 1)
    // When x() yields a scope, its d receives a pw.s over the original arguments and the caller's
    // changed value, not the locally derived flags.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.pw.s(navigator, selectedAddressId, resultBackNavigator, changed)
    }
}

/**
 * Shows the phone number as one row whose click runs DialPhoneNumberAction with the raw phone
 * string, followed by the text and the ic_phone_blue image through h.j. The description format
 * date_of_birth_phone_content_description and PhoneNumberSemanticsSetter both get a copy with
 * spaces removed, so 0800 123 456 becomes 0800123456 there, while the visible text keeps the
 * spaces. DateOfBirthSection is the caller here.
 */
fun phoneContent(phone: String, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as w
    composerImpl.Y(44513155)
    // If the caller left slot 0xe empty, g(phone) picks 4 or 2 for it; otherwise the caller's bits
    // are used as given.
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(phone)) 4 else 2) or changed else changed
    // 0xb keeps bit 0 and bits 1 and 3 of the phone's slot. A slot of 4 reads 0 and never skips,
    // while 2 or 6 read 2 and skip whenever D() is also true.
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val context = composerImpl.m(m2.b) as Context
        val actionHandler = composerImpl.m(g1.a) as AnalyticsService
        val formatArgs = arrayOfNulls<Any>(1)
        // Only the plain space character is removed; other whitespace or separators stay in
        // digits.
        val digits = phone.replace(" ", "")
        formatArgs[0] = digits
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.g
        val baseModifier = p.a_3
        val clickableRow = androidx.compose.foundation.a.d(
            androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), null, 3),
            getFormattedString(
                com.raltevo.android.vhbuildertools.gw.o.date_of_birth_phone_content_description,
                formatArgs,
                composerImpl,
            ),
            com.raltevo.android.vhbuildertools.helpline.DialPhoneNumberAction(actionHandler, context, phone),
            5,
        )
        val paddedRow = androidx.compose.foundation.layout.a.n(clickableRow, 0.0f, 16f, 1)
        composerImpl.X(693286680)
        // From here to g0.a.y the row node is set up: an applier check that calls q0.X() on
        // failure, a0(), o(constructor) or m0() depending on P, rowPolicy and locals installed
        // through m5.a with q2.p.e and q2.p.d, and g0.a.x when P is set or M() differs from
        // compositeKey. Every row and column below repeats this sequence with its own policy and
        // modifier.
        val rowPolicy = e4.a(arrangement, com.raltevo.android.vhbuildertools.v1.a.j, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKey = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = composableBlock(paddedRow)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        val fontSize = com.raltevo.android.vhbuildertools.d50.l.d
        val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val lineHeight = y0.W(24)
        val color = com.raltevo.android.vhbuildertools.d50.a.i
        composerImpl.X(1747525348)
        // The semantics lambda is cached and keyed on digits rather than phone, and it is rebuilt
        // only when g(digits) is true or nothing is stored yet.
        val digitsChanged = composerImpl.g(digits)
        var semantics = composerImpl.M()
        if (digitsChanged || semantics === o.b) {
            semantics = com.raltevo.android.vhbuildertools.helpline.PhoneNumberSemanticsSetter(digits)
            composerImpl.j0(semantics)
        }
        val semanticsBlock = semantics as Function1<*, *>
        composerImpl.v(false)
        // (dirty and 0xe) passes phone's slot bits through to qe.b's first slot, because phone is
        // also qe.b's first argument.
        qe.b(
            phone, com.raltevo.android.vhbuildertools.w2.s.a(baseModifier, false, semanticsBlock), color, fontSize,
            null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl,
            (dirty and 0xe) or 0x30000, 6, 130000,
        )
        h.j(
            com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, com.raltevo.android.vhbuildertools.gw.n.ic_phone_blue),
            null, null, null, null, 0.0f, null, composerImpl, 56, 124,
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.rw.h(phone, changed)
    }
}

/**
 * Chooses the output by the runtime type of colour: a ThumbnailProduct goes to colourButton with
 * onClick, a ThumbnailVariant goes to outOfStockLabel, and any other ProductBase emits nothing.
 * Each branch opens its own X group with a distinct key and closes it with v(false), the empty
 * branch included. There is no skip check, so the type test runs on every call.
 */
fun colourSelector(
    colour: com.raltevo.android.vhbuildertools.h10.ProductBase,
    onClick: Function0<*>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(83446207)
    if (colour is com.raltevo.android.vhbuildertools.h10.ThumbnailProduct) {
        composerImpl.X(-1621244809)
        // 8 or (changed and 0x70) keeps onClick's bits in slot 0x70, which is also onClick's
        // position in colourButton, and puts the fixed value 8 in colour's slot instead of
        // forwarding the caller's bits.
        colourButton(colour, onClick, composerImpl, 8 or (changed and 0x70))
        composerImpl.v(false)
    } else if (colour is com.raltevo.android.vhbuildertools.h10.ThumbnailVariant) {
        composerImpl.X(-1621242831)
        // onClick is not passed on for variants.
        outOfStockLabel(colour, composerImpl, 8)
        composerImpl.v(false)
    } else {
        composerImpl.X(1281108809)
        composerImpl.v(false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.v00.k(colour, onClick, changed)
    }
}

/**
 * Shows two label-and-value pairs in one column: credit_limit over creditLimit, then a 16 j.p,
 * then apr over apr, with values in d50.l.f and t0.y0 and labels in d50.a.f. creditLimit takes
 * slot 0xe and apr slot 0x70. When g returned false for both, the value masked with 0x5b is 2 + 16
 * = 18, and only then, with D() true, is the body skipped.
 */
fun creditLimitAndApr(
    creditLimit: String,
    apr: String,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(1807507331)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(creditLimit)) 4 else 2) or changed else changed
    dirty = if ((changed and 0x70) == 0) dirty or (if (composerImpl.g(apr)) 32 else 16) else dirty
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val horizontalAlignment = com.raltevo.android.vhbuildertools.v1.a.n
        val baseModifier = p.a_3
        val fillWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
        val padding = 16f
        val boxModifier = androidx.compose.foundation.layout.a.n(
            j.w(
                androidx.compose.foundation.layout.a.n(fillWidth, padding, 0.0f, 2),
                1f,
                com.raltevo.android.vhbuildertools.d50.a.d,
                com.raltevo.android.vhbuildertools.w0.h.a(4f),
            ),
            0.0f,
            padding,
            1,
        )
        composerImpl.X(-483455358)
        val columnPolicy = p0.a(com.raltevo.android.vhbuildertools.p0.x.d, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKey = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = composableBlock(boxModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        val creditLimitLabel = getStringRes(composerImpl, com.raltevo.android.vhbuildertools.d50.i.credit_limit)
        val labelColor = com.raltevo.android.vhbuildertools.d50.a.f
        qe.b(
            creditLimitLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composerImpl, 0, 0, 131066,
        )
        val valueFontSize = com.raltevo.android.vhbuildertools.d50.l.f
        val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        qe.b(
            creditLimit, null, 0L, valueFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composerImpl, (dirty and 0xe) or 0x30000, 0, 131030,
        )
        j.p(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, padding))
        qe.b(
            getStringRes(composerImpl, com.raltevo.android.vhbuildertools.d50.i.apr), null, labelColor, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066,
        )
        qe.b(
            apr, null, 0L, valueFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, ((dirty shr 3) and 0xe) or 0x30000, 0, 131030,
        )
        composerImpl.v(false)
        com.raltevo.android.vhbuildertools.g0.a.z(composerImpl, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.tw.d2(creditLimit, apr, changed)
    }
}

/**
 * Builds its content through a1.n1.d with an nw.i title lambda over creditBrandName and, only when
 * a back action is present, an nw.j lambda over it; the colour argument comes from v7.a.d with
 * e7.a. defaults bit 1 marks creditBrandName and only sets its slot to 6, so the passed name is
 * still shown. Bit 2 replaces onNavigateBack with null, which leaves out the navigation lambda.
 */
fun creditBrandHeader(
    creditBrandName: String,
    onNavigateBack: Function0<*>?,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(-1863005676)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(creditBrandName)) 4 else 2) or changed
    } else {
        changed
    }
    val navigateBackDefault = 2 and defaults
    var navigateBack = onNavigateBack
    if (navigateBackDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        // Function parameters are checked with i() and the string with g(); the other functions
        // here that take lambdas follow the same split.
        dirty = dirty or if (composerImpl.i(onNavigateBack)) 32 else 16
    }
    // Defaulted parameters set 6 and 0x30, which read as 2 and 16 under the 0x5b mask, so a
    // defaulted argument never blocks skipping.
    if ((dirty and 0x5b) == 18 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (navigateBackDefault != 0) {
            navigateBack = null
        }
        com.raltevo.android.vhbuildertools.a1.n1.d(
            h.H(composerImpl, 1049596120, com.raltevo.android.vhbuildertools.nw.i(creditBrandName)),
            null,
            if (navigateBack != null) {
                h.H(composerImpl, -1488725762, com.raltevo.android.vhbuildertools.nw.j(navigateBack))
            } else {
                null
            },
            null,
            com.raltevo.android.vhbuildertools.v7.a.d(e7.a, composerImpl),
            0L,
            0.0f,
            composerImpl,
            6,
            106,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The scope captures navigateBack after the default has been applied, together with the
        // original changed and defaults bits.
        scope.d = com.raltevo.android.vhbuildertools.nw.k(creditBrandName, navigateBack, changed, defaults)
    }
}

/**
 * Renders date_of_birth_title through y0.c with rw.e.b_3 as the fourth argument, and hands a
 * CloseBackNavigationAction over resultBackNavigator to v.b. There is no dirty check, so the body
 * runs on every call.
 */
fun dateOfBirthTitle(
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(262576700)
    val title = getStringRes(composerImpl, com.raltevo.android.vhbuildertools.gw.o.date_of_birth_title)
    y0.c(title, false, null, com.raltevo.android.vhbuildertools.rw.e.b_3, composerImpl, 3072, 6)
    v.b(false, com.raltevo.android.vhbuildertools.helpline.CloseBackNavigationAction(resultBackNavigator), composerImpl, 0, 1)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.rw.j(resultBackNavigator, changed)
    }
}

// The first value goes into the high 32 bits, the second into the low 32 bits
fun packSize(height: Float, width: Float): Long {
    // toRawBits keeps every bit of the float, NaN payloads included, so splitting the words and
    // reading them back with Float.fromBits returns the same values.
    return (height.toRawBits().toLong() shl Int.SIZE_BITS) or (width.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Same layout as packSize: axis in the high word, delta in the low word, so packOffset(1.0f, 2.0f)
 * is 0x3F800000_40000000. Masking delta keeps a negative value, whose raw bits have the sign bit
 * set, from filling the high word with ones after toLong().
 */
fun packOffset(axis: Float, delta: Float): Long {
    return (axis.toRawBits().toLong() shl Int.SIZE_BITS) or (delta.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Shows a row holding an x9.a, with a 16 a.n padding and 24 passed through both c.l and c.d, its
 * colour d50.a.a and a track colour from c0.c with 0.5f. It then shows the label text, but only
 * when that label is neither null nor empty. defaults bit 1 replaces the label with null, so a
 * defaulted call shows the x9.a alone.
 */
fun optionalLabel(label: String?, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int, defaults: Int) {
    val composerImpl = composer as w
    composerImpl.Y(-2133959776)
    val labelDefault = defaults and 1
    var text = label
    val dirty = if (labelDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (labelDefault != 0) {
            text = null
        }
        val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
        val arrangement = com.raltevo.android.vhbuildertools.p0.x.f
        val baseModifier = p.a_3
        val fillMaxWidth = androidx.compose.foundation.layout.c.c
        composerImpl.X(693286680)
        val rowPolicy = e4.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKey = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = composableBlock(fillMaxWidth)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        val color = com.raltevo.android.vhbuildertools.d50.a.a
        val trackColor = c0.c(0.5f, com.raltevo.android.vhbuildertools.d50.a.b)
        val paddedModifier = androidx.compose.foundation.layout.a.n(baseModifier, 16f, 0.0f, 2)
        val size = 24f
        x9.a(
            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.l(paddedModifier, size), size),
            color, 0.0f, trackColor, 0, composerImpl, 6, 20,
        )
        // An empty string is treated like null, so a label of "" gives the same output as a
        // defaulted call.
        if (!text.isNullOrEmpty()) {
            val lineHeight = y0.W(24)
            qe.b(
                text, null, 0L, y0.W(16), null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                composerImpl, (dirty and 0xe) or 0xc00, 6, 130038,
            )
        }
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The scope receives text, which is already null when defaulted, plus the original changed
        // and defaults.
        scope.d = a(text, changed, defaults)
    }
}

/**
 * Passes onClick and a content lambda built by v00.l from colour to z.n. ((changed shr 3) and 0xe)
 * moves onClick's bits from slot 0x70 to z.n's first slot, where onClick sits; for example, 0x20
 * becomes 0x4. There is no skip path.
 */
fun colourButton(
    colour: com.raltevo.android.vhbuildertools.h10.ThumbnailProduct,
    onClick: Function0<*>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(1980393749)
    z.n(
        onClick, null, false, null, 0L, 0L, null, 0.0f, null,
        h.H(composerImpl, -892888036, com.raltevo.android.vhbuildertools.v00.l(colour)),
        composerImpl, ((changed shr 3) and 0xe) or 0x30000000, 510,
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.v00.m(colour, onClick, changed)
    }
}

/**
 * Wraps content in y0.w through an s0.r0 lambda that receives the resolved properties, modifier,
 * content and a state built by lf.f.N from dismiss. A defaulted modifier becomes p.a_3 and
 * defaulted properties become null, while defaults bit 8 only marks content's slot and leaves
 * content as passed.
 */
fun modalContainer(
    dismiss: Function0<*>,
    modifier: p?,
    properties: DialogProperties?,
    content: Function2<*, *, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(2002163445)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.i(dismiss)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    val propertiesDefault = defaults and 4
    var currentProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.g(properties)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 2048 else 1024
    }
    // 0x16db keeps bit 0 and the lowest and highest bit of each of the four 3-bit slots. 1170 is 2
    // + 16 + 128 + 1024, which every slot shows when its check returned false or the parameter was
    // defaulted.
    if ((dirty and 0x16db) == 1170 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            currentModifier = p.a_3
        }
        if (propertiesDefault != 0) {
            currentProperties = null
        }
        // dismiss goes through lf.f.N instead of straight into the lambda, and the resulting
        // dismissState is what the content lambda captures.
        val dismissState = com.raltevo.android.vhbuildertools.lf.f.N(dismiss, composerImpl)
        y0.w(
            h.H(
                composerImpl,
                -1488997347,
                com.raltevo.android.vhbuildertools.s0.r0(currentProperties, currentModifier, content, dismissState),
            ),
            composerImpl,
            6,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = s0(dismiss, currentModifier, currentProperties, content, changed, defaults)
    }
}

/**
 * Renders the enter_address_manually title through y0.c with a qw.d0 lambda over
 * resultBackNavigator, and hands a qw.e0 action over the same navigator to v.b. Like
 * dateOfBirthTitle, it has no skip path.
 */
fun enterAddressManually(
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(1133051314)
    y0.c(
        getStringRes(composerImpl, l.enter_address_manually), false, null,
        h.H(composerImpl, 1167267932, com.raltevo.android.vhbuildertools.qw.d0(resultBackNavigator)),
        composerImpl, 3072, 6,
    )
    v.b(false, com.raltevo.android.vhbuildertools.qw.e0(resultBackNavigator), composerImpl, 0, 1)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.qw.f0(resultBackNavigator, changed)
    }
}

/**
 * Resolves defaults for six sheet parameters and forwards them, with bottomSheetNavigator.e and
 * bottomSheetNavigator.c, to y8.a. defaults bits 1 to 0x80 map in order to bottomSheetNavigator,
 * modifier, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor and
 * content. Each of these has a 3-bit slot in dirty, from 0xe up to 0x1c00000.
 */
fun bottomSheetContent(
    bottomSheetNavigator: com.raltevo.android.vhbuildertools.od.m,
    modifier: p?,
    sheetShape: Shape?,
    sheetElevation: Float,
    sheetBackgroundColor: Long,
    sheetContentColor: Long,
    scrimColor: Long,
    content: Function2<*, *, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(46058684)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.g(bottomSheetNavigator)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = 2 and defaults
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 32 else 16
    }
    var shape = sheetShape
    if ((changed and 0x380) == 0) {
        // (defaults and 4) == 0 is tested first, so a defaulted shape sets 128 without
        // g(sheetShape) being called; elevation and the three colours below follow the same rule.
        dirty = dirty or if ((defaults and 4) == 0 && composerImpl.g(sheetShape)) 256 else 128
    }
    var elevation = sheetElevation
    if ((changed and 0x1c00) == 0) {
        // Elevation is checked with d() and the Long colours with f(), while object parameters use
        // g().
        dirty = dirty or if ((defaults and 8) == 0 && composerImpl.d(sheetElevation)) 2048 else 1024
    }
    var backgroundColor = sheetBackgroundColor
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if ((defaults and 0x10) == 0 && composerImpl.f(sheetBackgroundColor)) 16384 else 8192
    }
    var contentColor = sheetContentColor
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if ((defaults and 0x20) == 0 && composerImpl.f(sheetContentColor)) 131072 else 65536
    }
    var scrim = scrimColor
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if ((defaults and 0x40) == 0 && composerImpl.f(scrimColor)) 1048576 else 524288
    }
    if ((0x80 and defaults) != 0) {
        dirty = dirty or 12582912
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composerImpl.i(content)) 8388608 else 4194304
    }
    // 0x16db6db masks bit 0 and the outer bits of all eight slots. 4793490 is 0x492492, each slot
    // reading its lower value: 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304.
    if ((0x16db6db and dirty) == 4793490 && composerImpl.D()) {
        composerImpl.R()
    } else {
        composerImpl.T()
        // When bit 0 of changed is set and C() is false, R() is called and only the slot bits of
        // defaulted parameters are cleared. No default values are computed in this branch, so
        // modifier, shape, elevation and the colours keep what the caller passed.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.R()
            if ((4 and defaults) != 0) {
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((0x10 and defaults) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((0x20 and defaults) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = p.a_3
            }
            if ((4 and defaults) != 0) {
                shape = e7.b(composerImpl).c
                // Each substituted default clears that parameter's slot, so the flags passed to
                // y8.a carry no caller bits for a value the caller did not supply.
                dirty = dirty and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                elevation = v7.b
                dirty = dirty and 0x1c00.inv()
            }
            if ((0x10 and defaults) != 0) {
                backgroundColor = com.raltevo.android.vhbuildertools.v7.a.d(e7.a, composerImpl)
                dirty = dirty and 0xe000.inv()
            }
            if ((0x20 and defaults) != 0) {
                // contentColor's default is f2.b applied to backgroundColor after backgroundColor
                // may already have been replaced. Moving the background step below this one would
                // base the content colour on the caller's raw value.
                contentColor = f2.b(backgroundColor, composerImpl)
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                scrim = v7.a(composerImpl)
                dirty = dirty and 0x380000.inv()
            }
        }
        composerImpl.w()
        val sheetState = bottomSheetNavigator.c
        // y8.a's first argument is bottomSheetNavigator.e rather than the navigator, so the
        // navigator's slot is not forwarded. Modifier keeps slot 0x70, and e9.e shifted left by 6
        // is combined in as well.
        val stateChanged = (dirty and 0x70) or (e9.e shl 6)
        // Shifting dirty left by 6 moves every slot two positions along, matching the sheetState
        // and false arguments placed before shape. So shape's 0x380 lands on 0xe000, elevation's
        // 0x1c00 on 0x70000, and content's 0x1c00000 on 0x70000000, its place as y8.a's tenth
        // argument.
        val shifted = dirty shl 6
        y8.a(
            bottomSheetNavigator.e, currentModifier, sheetState, false, shape, elevation, backgroundColor,
            contentColor, scrim, content, composerImpl,
            stateChanged or (0xe000 and shifted) or (shifted and 0x70000) or (shifted and 0x380000) or
                (shifted and 0x1c00000) or (0xe000000 and shifted) or (shifted and 0x70000000),
            8,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The scope gets the resolved values, not the ones originally passed, together with the
        // original changed and defaults.
        scope.d = com.raltevo.android.vhbuildertools.od.a(
            bottomSheetNavigator, currentModifier, shape, elevation, backgroundColor, contentColor, scrim, content,
            changed, defaults,
        )
    }
}

/**
 * Lays out an item in a column: a painter for j.F(item.c) drawn through h.j with o2.t.b, over an
 * inner column padded 16, 12, 16 and 18 that holds item.a in d50.l.d and t0.y0, a 12 j.p, and
 * item.b in d50.a.f. Both texts use j3.w.e through j3.w.a and a line height of 24. The two g0.a.A
 * calls at the end match the two layouts opened here.
 */
fun onboardingItemRow(item: OnboardingItem, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as w
    composerImpl.Y(1738698040)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(item)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val baseModifier = p.a_3
        val fillMaxWidth = androidx.compose.foundation.layout.c.c
        composerImpl.X(-483455358)
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val horizontalAlignment = com.raltevo.android.vhbuildertools.v1.a.m
        val outerPolicy = p0.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val outerKey = composerImpl.Q
        val outerLocals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val outerContent = composableBlock(fillMaxWidth)
        // The applier check is computed once and reused for the inner column.
        val validApplier = composerImpl.b is androidx.compose.runtime.Applier
        if (!validApplier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
        m5.a(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
        m5.a(composerImpl, outerLocals, setLocals)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != outerKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(outerKey, composerImpl, outerKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, outerContent, a4.a(composerImpl), composerImpl, 2058660585)
        val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
        val painter = com.raltevo.android.vhbuildertools.ka.c.T(composerImpl, j.F(item.c))
        val contentScale = com.raltevo.android.vhbuildertools.o2.t.b
        h.j(
            painter, null, columnScope.a(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), true), null,
            contentScale, 0.0f, null, composerImpl, 24632, 104,
        )
        // The text column is sized through c.d with j.D(composerImpl) before padding is added
        // around it.
        val textBlockModifier = androidx.compose.foundation.layout.c.d(baseModifier, j.D(composerImpl))
        val horizontalPadding = 16f
        val verticalSpacing = 12f
        val paddedModifier = androidx.compose.foundation.layout.a.o(
            textBlockModifier, horizontalPadding, verticalSpacing, horizontalPadding, 18f,
        )
        composerImpl.X(-483455358)
        val innerPolicy = p0.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val innerKey = composerImpl.Q
        val innerLocals = composerImpl.p()
        val innerContent = composableBlock(paddedModifier)
        if (!validApplier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, innerPolicy, setMeasurePolicy)
        m5.a(composerImpl, innerLocals, setLocals)
        if (composerImpl.P || composerImpl.M() != innerKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(innerKey, composerImpl, innerKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, innerContent, a4.a(composerImpl), composerImpl, 2058660585)
        val titleFontSize = com.raltevo.android.vhbuildertools.d50.l.d
        val textAlign = com.raltevo.android.vhbuildertools.j3.w.e
        val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val titleLineHeight = y0.W(24)
        val titleModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
        val titleAlign = com.raltevo.android.vhbuildertools.j3.w.a(textAlign)
        qe.b(
            item.a, titleModifier, 0L, titleFontSize, null, fontWeight, null, 0L, null, titleAlign, titleLineHeight,
            0, false, 0, 0, null, null, composerImpl, 196656, 6, 129492,
        )
        j.p(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, verticalSpacing))
        val bodyFontSize = com.raltevo.android.vhbuildertools.d50.l.b
        val bodyLineHeight = y0.W(24)
        val bodyColor = com.raltevo.android.vhbuildertools.d50.a.f
        val bodyModifier = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
        val bodyAlign = com.raltevo.android.vhbuildertools.j3.w.a(textAlign)
        qe.b(
            item.b, bodyModifier, bodyColor, bodyFontSize, null, null, null, 0L, null, bodyAlign, bodyLineHeight, 0,
            false, 4, 0, null, null, composerImpl, 48, 3078, 121328,
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.m00.p(item, changed)
    }
}

/**
 * Shows a row built from c.b(…, 56f, 1) with 16 of a.l padding and 8 spacing. It holds an image
 * from variant.c.a() at 42 through t40.c.b, variant.b as text, a j.p and the out_of_stock label in
 * d50.a.e. It has no skip path and closes the row with g0.a.h, whose result is the scope used
 * below.
 */
fun outOfStockLabel(
    variant: com.raltevo.android.vhbuildertools.h10.ThumbnailVariant,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(1897001771)
    val baseModifier = p.a_3
    val background = androidx.compose.foundation.a.a(
        androidx.compose.foundation.layout.c.c(baseModifier, 1.0f),
        com.raltevo.android.vhbuildertools.d50.a.d,
        k1.a,
    )
    val rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.b(background, 56f, 1), 16f)
    val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
    val arrangement = com.raltevo.android.vhbuildertools.p0.x.g(8f)
    composerImpl.X(693286680)
    val rowPolicy = e4.a(arrangement, verticalAlignment, composerImpl)
    composerImpl.X(-1323940314)
    val compositeKey = composerImpl.Q
    val locals = composerImpl.p()
    val constructor = com.raltevo.android.vhbuildertools.q2.p.b
    val content = composableBlock(rowModifier)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(constructor)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
    val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != compositeKey) {
        com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
    val rowScope = com.raltevo.android.vhbuildertools.p0.g4.a
    val imageUrl = variant.c.a()
    val imageModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.layout.c.d(baseModifier, 42f), 1.0f)
    val contentScale = com.raltevo.android.vhbuildertools.o2.t.b
    com.raltevo.android.vhbuildertools.t40.c.b(imageUrl, variant.b, imageModifier, contentScale, composerImpl, 3456, 0)
    val fontSize = com.raltevo.android.vhbuildertools.d50.l.d
    qe.b(
        variant.b, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composerImpl, 0, 0, 131062,
    )
    // j.p gets rowScope.a with 1.0f and true, placing it between the variant name and the
    // out_of_stock label.
    j.p(composerImpl, rowScope.a(baseModifier, 1.0f, true))
    qe.b(
        getStringRes(composerImpl, com.raltevo.android.vhbuildertools.q00.d.out_of_stock), null,
        com.raltevo.android.vhbuildertools.d50.a.e, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, null, composerImpl, 0, 0, 131058,
    )
    val scope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.v00.n(variant, changed)
    }
}

/**
 * Splits its arguments between two lambdas passed to y0.d. u00.x receives only itemsInBag and
 * onBagClick, while u00.y receives every click and scroll callback plus items, so itemsInBag never
 * reaches the second lambda. There is no dirty check.
 */
fun shoppingBagScreen(
    itemsInBag: String,
    onContinueShoppingClick: Function0<*>,
    onBagClick: Function0<*>,
    onProductClick: Function2<*, *, *>,
    onAddToWishlist: Function1<*, *>,
    onRemoveFromWishlist: Function1<*, *>,
    onScroll: Function1<Boolean, *>,
    items: List<*>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(503746001)
    y0.d(
        h.H(composerImpl, 1299871336, com.raltevo.android.vhbuildertools.u00.x(itemsInBag, onBagClick)),
        h.H(
            composerImpl,
            960956793,
            com.raltevo.android.vhbuildertools.u00.y(
                onContinueShoppingClick, onBagClick, onProductClick, onAddToWishlist, onRemoveFromWishlist,
                onScroll, items,
            ),
        ),
        composerImpl,
        54,
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.u00.z(
            itemsInBag, onContinueShoppingClick, onBagClick, onProductClick, onAddToWishlist,
            onRemoveFromWishlist, onScroll, items, changed,
        )
    }
}

/**
 * Stacks a column holding the for_a_style_like_yours heading, the
 * products_often_bought_with_this_one text, a 344-high q0.q.c list of items and a spacer, then
 * bagActionButtons below it. Three values derived from listState are cached per listState: an
 * index state from listState.g(), an offset state from listState.h(), and a direction state built
 * by lf.f.C from e50.e over those. A wasScrolling state, created only once, lets onScroll fire on
 * the composition where listState.h.c() turns false after being true.
 */
fun bagContent(
    onContinueShoppingClick: Function0<*>,
    onBagClick: Function0<*>,
    onProductClick: Function2<*, *, *>,
    onAddToWishlist: Function1<*, *>,
    onRemoveFromWishlist: Function1<*, *>,
    onScroll: Function1<Boolean, *>,
    items: List<*>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(466330573)
    val baseModifier = p.a_3
    composerImpl.X(-483455358)
    val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.d
    val outerPolicy = p0.a(verticalArrangement, com.raltevo.android.vhbuildertools.v1.a.m, composerImpl)
    composerImpl.X(-1323940314)
    val outerKey = composerImpl.Q
    val outerLocals = composerImpl.p()
    val constructor = com.raltevo.android.vhbuildertools.q2.p.b
    val outerContent = composableBlock(baseModifier)
    val validApplier = composerImpl.b is androidx.compose.runtime.Applier
    if (!validApplier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(constructor)
    } else {
        composerImpl.m0()
    }
    val setMeasurePolicy = com.raltevo.android.vhbuildertools.q2.p.e
    m5.a(composerImpl, outerPolicy, setMeasurePolicy)
    val setLocals = com.raltevo.android.vhbuildertools.q2.p.d
    m5.a(composerImpl, outerLocals, setLocals)
    val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != outerKey) {
        com.raltevo.android.vhbuildertools.g0.a.x(outerKey, composerImpl, outerKey, setCompositeKeyHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, outerContent, a4.a(composerImpl), composerImpl, 2058660585)
    val columnScope = com.raltevo.android.vhbuildertools.p0.r0.a
    val centerAlignment = com.raltevo.android.vhbuildertools.v1.a.n
    val scrollModifier = j.a0(columnScope.a(baseModifier, true), j.W(composerImpl))
    composerImpl.X(-483455358)
    val innerPolicy = p0.a(verticalArrangement, centerAlignment, composerImpl)
    composerImpl.X(-1323940314)
    val innerKey = composerImpl.Q
    val innerLocals = composerImpl.p()
    val innerContent = composableBlock(scrollModifier)
    if (!validApplier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(constructor)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, innerPolicy, setMeasurePolicy)
    m5.a(composerImpl, innerLocals, setLocals)
    if (composerImpl.P || composerImpl.M() != innerKey) {
        com.raltevo.android.vhbuildertools.g0.a.x(innerKey, composerImpl, innerKey, setCompositeKeyHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, innerContent, a4.a(composerImpl), composerImpl, 2058660585)
    val title = getStringRes(composerImpl, com.raltevo.android.vhbuildertools.q00.d.for_a_style_like_yours)
    val titleFontSize = com.raltevo.android.vhbuildertools.d50.l.f
    val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
    val titleColor = com.raltevo.android.vhbuildertools.d50.a.a
    val fillWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
    val padding = 16f
    qe.b(
        title, androidx.compose.foundation.layout.a.o(fillWidth, padding, 32f, padding, 4f), titleColor,
        titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608,
        0, 131024,
    )
    val subtitle = getStringRes(composerImpl, com.raltevo.android.vhbuildertools.q00.d.products_often_bought_with_this_one)
    val subtitleFontSize = com.raltevo.android.vhbuildertools.d50.l.d
    val subtitleColor = com.raltevo.android.vhbuildertools.d50.a.f
    qe.b(
        subtitle,
        androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), padding, 0.0f, 2),
        subtitleColor, subtitleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
        composerImpl, 48, 0, 131056,
    )
    j.p(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, 20f))
    val listState = com.raltevo.android.vhbuildertools.q0.v0.a(composerImpl)
    composerImpl.X(-492029598)
    composerImpl.X(1307138173)
    // Each cached state is rebuilt from the current listState when g(listState) is true or nothing
    // is stored yet.
    val stateChangedForIndex = composerImpl.g(listState)
    var firstIndexState = composerImpl.M()
    if (stateChangedForIndex || firstIndexState === o.b) {
        firstIndexState = com.raltevo.android.vhbuildertools.j2.f.J(listState.g())
        composerImpl.j0(firstIndexState)
    }
    val firstVisibleIndex = firstIndexState as com.raltevo.android.vhbuildertools.j1.y1
    composerImpl.v(false)
    composerImpl.X(1307141124)
    val stateChangedForOffset = composerImpl.g(listState)
    var firstOffsetState = composerImpl.M()
    if (stateChangedForOffset || firstOffsetState === o.b) {
        firstOffsetState = com.raltevo.android.vhbuildertools.j2.f.J(listState.h())
        composerImpl.j0(firstOffsetState)
    }
    val firstVisibleOffset = firstOffsetState as com.raltevo.android.vhbuildertools.j1.y1
    composerImpl.v(false)
    composerImpl.X(1307143970)
    val stateChangedForDirection = composerImpl.g(listState)
    var directionState = composerImpl.M()
    if (stateChangedForDirection || directionState === o.b) {
        directionState = com.raltevo.android.vhbuildertools.lf.f.C(
            com.raltevo.android.vhbuildertools.e50.e(listState, firstVisibleIndex, firstVisibleOffset),
        )
        composerImpl.j0(directionState)
    }
    val scrollDirection = directionState as State<*>
    composerImpl.v(false)
    // The direction is read before the stop check, so onScroll gets the value held at the moment
    // scrolling is seen to end.
    val scrollDirectionValue = scrollDirection.value as Boolean
    composerImpl.v(false)
    composerImpl.X(745368463)
    var wasScrollingState = composerImpl.M()
    if (wasScrollingState === o.b) {
        wasScrollingState = com.raltevo.android.vhbuildertools.lf.f.J(false)
        composerImpl.j0(wasScrollingState)
    }
    val wasScrolling = wasScrollingState as MutableState<Any?>
    composerImpl.v(false)
    // Reports the scroll direction once scrolling has stopped
    if (wasScrolling.value as Boolean && !listState.h.c()) {
        // With a stored true and a current false for listState.h.c(), onScroll is called once; the
        // write that follows makes the next composition skip it unless scrolling starts again.
        onScroll.invoke(scrollDirectionValue)
    }
    // This runs after the check, so the check always compares against the value stored by the
    // previous composition.
    wasScrolling.value = listState.h.c()
    // The list gets d50.g.c as content padding, 16 between items, and 24 added below it through
    // a.p.
    val contentPadding = androidx.compose.foundation.layout.a.b(com.raltevo.android.vhbuildertools.d50.g.c, 2)
    val spacing = com.raltevo.android.vhbuildertools.p0.x.g(padding)
    com.raltevo.android.vhbuildertools.q0.q.c(
        androidx.compose.foundation.layout.a.p(
            androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 344f),
            0.0f, 0.0f, 0.0f, 24f, 7,
        ),
        listState, contentPadding, false, spacing, null, null, false,
        com.raltevo.android.vhbuildertools.u00.c0(items, onProductClick, onAddToWishlist, onRemoveFromWishlist),
        composerImpl, 24582, 232,
    )
    val context = composerImpl.m(m2.b) as Context
    // The window service is fetched twice. getSize gives the area reported to the app and
    // getRealSize the full display, and their difference sizes the spacer after the list.
    val display = (context.getSystemService("window") as WindowManager).defaultDisplay
    val appSize = Point()
    display.getSize(appSize)
    val realDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
    val realSize = Point()
    realDisplay.getRealSize(realSize)
    // A wider real display yields Point(diff, 0), so only a height difference gives a non-zero y.
    // For 1080x2200 against 1080x2340, the spacer gets 140 pixels passed through the Density's P;
    // with equal sizes it gets 0.
    val navigationBarSize = if (appSize.x < realSize.x) {
        Point(realSize.x - appSize.x, 0)
    } else if (appSize.y < realSize.y) {
        Point(appSize.x, realSize.y - appSize.y)
    } else {
        Point()
    }
    j.p(
        composerImpl,
        androidx.compose.foundation.layout.c.d(
            baseModifier,
            (composerImpl.m(com.raltevo.android.vhbuildertools.r2.g4.e) as androidx.compose.ui.unit.Density)
                .P(navigationBarSize.y),
        ),
    )
    composerImpl.v(false)
    com.raltevo.android.vhbuildertools.g0.a.z(composerImpl, true, false, false)
    // (changed and 0xe) or (changed and 0x70) forwards both callbacks' slots unchanged, because
    // they hold the same first two positions in bagActionButtons. defaults is 0, so the modifier
    // built from a.a with d50.a.c and k1.a, then a.l with 16, is used as given.
    bagActionButtons(
        onContinueShoppingClick,
        onBagClick,
        androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.a.a(
                androidx.compose.foundation.layout.c.c(baseModifier, 1.0f),
                com.raltevo.android.vhbuildertools.d50.a.c,
                k1.a,
            ),
            padding,
        ),
        composerImpl,
        (changed and 0xe) or (changed and 0x70),
        0,
    )
    com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.u00.d0(
            onContinueShoppingClick, onBagClick, onProductClick, onAddToWishlist, onRemoveFromWishlist, onScroll,
            items, changed,
        )
    }
}

/**
 * Puts Continue shopping through j.r and Go to bag through h.i side by side, each given the same
 * rowScope.a(baseModifier, 1.0f, true) and the row aligned with v1.a.k. The texts are literals
 * rather than string resources, and a defaulted modifier becomes p.a_3.
 */
fun bagActionButtons(
    onContinueShopping: Function0<*>,
    onGoToBag: Function0<*>,
    modifier: p?,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(43929445)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composerImpl.i(onContinueShopping)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.i(onGoToBag)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 256 else 128
    }
    // 0x2db == 146 needs the three slots to read 2, 16 and 128 under the mask. Defaulted slots set
    // 6, 0x30 and 0x180, which read the same, so defaults never block skipping.
    if ((dirty and 0x2db) == 146 && composerImpl.D()) {
        composerImpl.R()
    } else {
        if (modifierDefault != 0) {
            currentModifier = p.a_3
        }
        val verticalAlignment = com.raltevo.android.vhbuildertools.v1.a.k
        composerImpl.X(693286680)
        val rowPolicy = e4.a(com.raltevo.android.vhbuildertools.p0.x.b, verticalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKey = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = composableBlock(currentModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, rowPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        val rowScope = com.raltevo.android.vhbuildertools.p0.g4.a
        val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
        val baseModifier = p.a_3
        j.r(
            "Continue shopping", rowScope.a(baseModifier, 1.0f, true), fontWeight, 0L, 0L, null, onContinueShopping,
            composerImpl, ((dirty shl 18) and 0x380000) or 0x186, 56,
        )
        h.i(
            "Go to bag", rowScope.a(baseModifier, 1.0f, true), null, onGoToBag, composerImpl,
            ((dirty shl 6) and 0x1c00) or 6, 4,
        )
        com.raltevo.android.vhbuildertools.g0.a.A(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.u00.e0(onContinueShopping, onGoToBag, currentModifier, changed, defaults)
    }
}

/**
 * Places the credit_terms_and_conditions title, padded through a.m with 16 and 20, above j.a. j.a
 * is given false, onExpandClick and a y5 over items, onReadMoreClick and onDownloadPdfClick. It
 * has no skip path and closes its column with g0.a.h, which supplies the scope.
 */
fun creditTermsSection(
    items: List<*>,
    onExpandClick: Function2<*, *, *>,
    onReadMoreClick: Function2<*, *, *>,
    onDownloadPdfClick: Function1<*, *>,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(-1337154240)
    val baseModifier = p.a_3
    val fillWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f)
    composerImpl.X(-483455358)
    val columnPolicy = p0.a(
        com.raltevo.android.vhbuildertools.p0.x.d,
        com.raltevo.android.vhbuildertools.v1.a.m,
        composerImpl,
    )
    composerImpl.X(-1323940314)
    val compositeKey = composerImpl.Q
    val locals = composerImpl.p()
    val constructor = com.raltevo.android.vhbuildertools.q2.p.b
    val content = composableBlock(fillWidth)
    if (composerImpl.b !is androidx.compose.runtime.Applier) {
        q0.X()
    }
    composerImpl.a0()
    if (composerImpl.P) {
        composerImpl.o(constructor)
    } else {
        composerImpl.m0()
    }
    m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
    m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
    val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
    if (composerImpl.P || composerImpl.M() != compositeKey) {
        com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
    }
    com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
    val title = getStringRes(composerImpl, com.raltevo.android.vhbuildertools.gw.o.credit_terms_and_conditions)
    val fontSize = com.raltevo.android.vhbuildertools.d50.l.f
    val fontWeight = com.raltevo.android.vhbuildertools.d3.t0.y0
    qe.b(
        title, androidx.compose.foundation.layout.a.m(baseModifier, 16f, 20f), 0L, fontSize, null, fontWeight, null,
        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 131028,
    )
    // changed and 0x70 passes onExpandClick's slot through unchanged, because it is the second
    // argument both here and in j.a.
    j.a(false, onExpandClick, y5(items, onReadMoreClick, onDownloadPdfClick), composerImpl, changed and 0x70, 1)
    val scope = com.raltevo.android.vhbuildertools.g0.a.h(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = z5(items, onExpandClick, onReadMoreClick, onDownloadPdfClick, changed)
    }
}

/**
 * Uses the string resource id in document.a as the title, and an e6 over the document as y0.c's
 * fourth argument; there is no skip path.
 */
fun documentTitle(document: DocumentItem, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as w
    composerImpl.Y(-577362388)
    y0.c(
        getStringRes(composerImpl, document.a), false, null, h.H(composerImpl, -298694954, e6(document)),
        composerImpl, 3072, 6,
    )
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = f6(document, changed)
    }
}

/**
 * Reads the current state from viewModel.i through lf.f.x, casts it to
 * CreditApplicationStepOneUiState and shows documentTitle for uiState.e[itemIndex]. itemIndex must
 * lie within uiState.e and that element must be a DocumentItem, or this call fails. The a6 back
 * action over navigator is cached under the same changed-slot rule as in addressSelectionScreen.
 */
fun documentScreen(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    viewModel: CreditCheckViewModel,
    itemIndex: Int,
    composer: com.raltevo.android.vhbuildertools.j1.p,
    changed: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(-1468017753)
    val uiState = com.raltevo.android.vhbuildertools.lf.f.x(viewModel.i, composerImpl).value as com.raltevo.android.vhbuildertools.credit2.CreditApplicationStepOneUiState
    // documentTitle gets the fixed flags 8 rather than bits derived from changed.
    documentTitle(uiState.e[itemIndex] as DocumentItem, composerImpl, 8)
    composerImpl.X(1462066031)
    val navigatorChanged = (((changed and 0xe) xor 6) > 4 && composerImpl.g(navigator)) || (changed and 6) == 4
    var navigateUp = composerImpl.M()
    if (navigatorChanged || navigateUp === o.b) {
        navigateUp = a6(navigator)
        composerImpl.j0(navigateUp)
    }
    val onBack = navigateUp as Function0<*>
    composerImpl.v(false)
    v.b(false, onBack, composerImpl, 0, 1)
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = b6(navigator, viewModel, itemIndex, changed)
    }
}

fun packPosition(index: Float, anotherValue: Float): Long {
    return (index.toRawBits().toLong() shl Int.SIZE_BITS) or (anotherValue.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Forwards onNavigateBack to s6.a with nw.e.b_3 as the fifth argument, and passes its slot bits
 * through with (dirty and 0xe). The body is skipped when the callback's slot reads 2 under 0xb and
 * D() is true.
 */
fun backButton(onNavigateBack: Function0<*>, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as w
    composerImpl.Y(-60434625)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.i(onNavigateBack)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        s6.a(
            onNavigateBack, null, false, null, com.raltevo.android.vhbuildertools.nw.e.b_3, composerImpl,
            (dirty and 0xe) or 0x6000, 14,
        )
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.nw.h(onNavigateBack, changed)
    }
}

/**
 * Stacks a 20 j.p, the date_of_birth_content text, another 20 j.p and phoneContent in a padded
 * column. dirty's phone slot is always 2, 4 or the caller's non-zero bits, so phoneContent
 * receives a filled slot and never calls g(phone) a second time.
 */
@Suppress("FunctionName")
fun DateOfBirthSection(phone: String, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
    val composerImpl = composer as w
    composerImpl.Y(997953658)
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.g(phone)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val verticalArrangement = com.raltevo.android.vhbuildertools.p0.x.d
        val horizontalAlignment = com.raltevo.android.vhbuildertools.v1.a.n
        val baseModifier = p.a_3
        val wrapModifier = androidx.compose.foundation.layout.c.n(
            androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), null, 3,
        )
        val paddedModifier = androidx.compose.foundation.layout.a.n(wrapModifier, 16f, 0.0f, 2)
        composerImpl.X(-483455358)
        val columnPolicy = p0.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.X(-1323940314)
        val compositeKey = composerImpl.Q
        val locals = composerImpl.p()
        val constructor = com.raltevo.android.vhbuildertools.q2.p.b
        val content = composableBlock(paddedModifier)
        if (composerImpl.b !is androidx.compose.runtime.Applier) {
            q0.X()
        }
        composerImpl.a0()
        if (composerImpl.P) {
            composerImpl.o(constructor)
        } else {
            composerImpl.m0()
        }
        m5.a(composerImpl, columnPolicy, com.raltevo.android.vhbuildertools.q2.p.e)
        m5.a(composerImpl, locals, com.raltevo.android.vhbuildertools.q2.p.d)
        val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
        if (composerImpl.P || composerImpl.M() != compositeKey) {
            com.raltevo.android.vhbuildertools.g0.a.x(compositeKey, composerImpl, compositeKey, setCompositeKeyHash)
        }
        com.raltevo.android.vhbuildertools.g0.a.y(0, content, a4.a(composerImpl), composerImpl, 2058660585)
        val spacing = 20f
        j.p(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, spacing))
        val description = getStringRes(composerImpl, com.raltevo.android.vhbuildertools.gw.o.date_of_birth_content)
        qe.b(
            description, null, 0L, com.raltevo.android.vhbuildertools.d50.l.d, null, null, null, 0L, null, null,
            y0.W(24), 0, false, 0, 0, null, null, composerImpl, 0, 6, 130038,
        )
        j.p(composerImpl, androidx.compose.foundation.layout.c.d(baseModifier, spacing))
        phoneContent(phone, composerImpl, dirty and 0xe)
        composerImpl.v(false)
        composerImpl.v(true)
        composerImpl.v(false)
        composerImpl.v(false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = com.raltevo.android.vhbuildertools.rw.k(phone, changed)
    }
}

/**
 * Computes where alignmentLine falls for the coordinator. A value already stored in
 * coordinator.y0().c() is returned as is. Otherwise the child's position from child.Z is offset by
 * one half of child.z0(). Int.MIN_VALUE is returned when no position is known, including when the
 * stored value is null, and a null child throws IllegalStateException before anything else runs.
 */
fun createSemanticsEntity(
    coordinator: com.raltevo.android.vhbuildertools.q2.b2,
    alignmentLine: androidx.compose.ui.layout.AlignmentLine,
): Int {
    val child = coordinator.u0()
        ?: throw IllegalStateException("Child of $coordinator cannot be null when calculating alignment line")
    val hasAlignmentLine = coordinator.y0().c().containsKey(alignmentLine)
    var position = Int.MIN_VALUE
    if (hasAlignmentLine) {
        val cached = coordinator.y0().c().get(alignmentLine) as Int?
        if (cached != null) {
            position = cached
        }
    } else {
        val linePosition = child.Z(alignmentLine)
        if (linePosition != Int.MIN_VALUE) {
            // child.u0 and coordinator.v0 are true only around B0() and are reset right after, so
            // neither flag stays set once the position is computed.
            child.u0 = true
            coordinator.v0 = true
            coordinator.B0()
            child.u0 = false
            coordinator.v0 = false
            val offset = if (alignmentLine is androidx.compose.ui.layout.HorizontalAlignmentLine) {
                child.z0() and 0xffffffffL
            } else {
                child.z0() shr 32
            }
            position = linePosition + offset.toInt()
        }
    }
    return position
}

/**
 * Creates a y1 for the context and adds three entries to loader.v through a(): one built by r7.g
 * from that same v, then a ComposeNavigator, then a DialogNavigator. createCompositionWithContext
 * registers navigators on a y1's v in the same way.
 */
fun buildImageLoader(context: Context): y1 {
    val loader = y1(context)
    val provider = loader.v
    provider.a(com.raltevo.android.vhbuildertools.r7.g(provider))
    loader.v.a(androidx.navigation.compose.ComposeNavigator())
    loader.v.a(androidx.navigation.compose.DialogNavigator())
    return loader
}
