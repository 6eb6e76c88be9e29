package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.tooling.CompositionData
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * `j1.w`: R8's name for `ComposerImpl`, the composer the decompiled code casts its [p] to (`composer as w`).
 *
 * Design (the bridge between the decompiled Compose code and the real Compose runtime 1.7.6 that runs it):
 * - The real runtime composes. The decompiled files are plain Kotlin that already carry the calls the Compose
 *   compiler would have generated (`Y(key)` = startRestartGroup, `M()` = rememberedValue, `x()` = endRestartGroup ...).
 *   `w` wraps the real [Composer] (the real `Composer` is sealed, so it cannot be implemented here) and maps each
 *   obfuscated member, and each readable name used by the renamed copies (`runtime.ComposerImpl`,
 *   `runtime.GroupComposerImpl`, `j1.ComposerImpl` are aliases of this class), to the real public API.
 * - One wrapper per real composer: [of] (or [asJ1]) caches it weakly, so every entry point can wrap freely.
 *   [p.composer] gives the real composer back.
 * - Where the real runtime hands a composer to decompiled code, it is wrapped there: a decompiled content lambda given
 *   to a real composable goes through [asComposable] (ComposableBridge.kt); a real `@Composable` lambda is run from
 *   decompiled code with [callComposable] (or [callComposableForResult] when it returns a value); in real
 *   `@Composable` code, `currentComposer.asJ1()` (or [currentJ1Composer]) is the [w] to pass to decompiled code.
 *   Do not star-import `j1` next to `androidx.compose.runtime.*`: `j1.Composer` (= [p]) would clash with the real one.
 * - `x()` returns a [RestartScope] whose `d` (alias `block`) takes the decompiled restart lambda
 *   (`Function2<p, Int, Unit>`) and hands it to the real `updateScope`, wrapping the composer each recomposition.
 * - Composable lambdas (`r1.s` = ComposableLambdaImpl, `k40.h.H` = composableLambda) are rebuilt in `r1` on the same
 *   restart-group protocol, so they take a [p]; `j1.o.b` is the real `Composer.Empty`, `j1.e` the real `Applier`,
 *   `j1.a2`/`j1.h5` the real `MutableState`/`State`.
 */
@OptIn(InternalComposeApi::class)
class w private constructor(override val composer: Composer) : p() {

    // ---- groups ----

    /** startRestartGroup */
    fun Y(key: Int): w {
        composer.startRestartGroup(key)
        return this
    }

    fun startRestartGroup(key: Int): w = Y(key)

    /** endRestartGroup: the scope to give the restart lambda to, or null when nothing can invalidate the group. */
    fun x(): RestartScope? = composer.endRestartGroup()?.let(::RestartScope)

    fun endRestartGroup(): RestartScope? = x()

    /** startReplaceableGroup */
    fun X(key: Int) = composer.startReplaceableGroup(key)

    fun startReplaceableGroup(key: Int) = composer.startReplaceableGroup(key)

    fun endReplaceableGroup() = composer.endReplaceableGroup()

    /** end(isNode): closes a node group when [isNode], else a replaceable group. */
    fun v(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()

    fun end(isNode: Boolean) = v(isNode)

    /** startGroup(key, dataKey): a group keyed by [dataKey] as well (mapped to the public movable group). */
    fun U(key: Int, dataKey: Any?) = composer.startMovableGroup(key, dataKey)

    fun startGroup(key: Int, dataKey: Any?) = composer.startMovableGroup(key, dataKey)

    fun endGroup() = composer.endMovableGroup()

    fun startMovableGroup(key: Int, dataKey: Any?) = composer.startMovableGroup(key, dataKey)

    fun endMovableGroup() = composer.endMovableGroup()

    /** startDefaults */
    fun T() = composer.startDefaults()

    fun startDefaults() = composer.startDefaults()

    /** endDefaults */
    fun w() = composer.endDefaults()

    fun endDefaults() = composer.endDefaults()

    /** getDefaultsInvalid */
    fun C(): Boolean = composer.defaultsInvalid

    fun isDefaultsInvalid(): Boolean = composer.defaultsInvalid

    val defaultsInvalid: Boolean get() = composer.defaultsInvalid

    // ---- skipping ----

    /** getSkipping */
    fun D(): Boolean = composer.skipping

    fun isSkipping(): Boolean = composer.skipping

    fun shouldSkip(): Boolean = composer.skipping

    fun getSkipping(): Boolean = composer.skipping

    fun skipping(): Boolean = composer.skipping

    // ---- slots ----

    /** rememberedValue */
    fun M(): Any? = composer.rememberedValue()

    fun rememberedValue(): Any? = composer.rememberedValue()

    /** nextSlot (the public rememberedValue reads the same slot) */
    fun F(): Any? = composer.rememberedValue()

    /** updateRememberedValue */
    fun j0(value: Any?) = composer.updateRememberedValue(value)

    fun updateRememberedValue(value: Any?) = composer.updateRememberedValue(value)

    /** updateValue */
    fun k0(value: Any?) = composer.updateRememberedValue(value)

    // ---- changed ----

    fun g(value: Any?): Boolean = composer.changed(value)

    fun i(value: Any?): Boolean = composer.changedInstance(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun e(value: Int): Boolean = composer.changed(value)

    fun d(value: Float): Boolean = composer.changed(value)

    fun h(value: Boolean): Boolean = composer.changed(value)

    fun f(value: Long): Boolean = composer.changed(value)

    fun changed(value: Int): Boolean = composer.changed(value)

    fun changed(value: Float): Boolean = composer.changed(value)

    fun changed(value: Boolean): Boolean = composer.changed(value)

    fun changed(value: Long): Boolean = composer.changed(value)

    fun changed(value: Double): Boolean = composer.changed(value)

    fun changed(value: Char): Boolean = composer.changed(value)

    fun changed(value: Short): Boolean = composer.changed(value)

    fun changed(value: Byte): Boolean = composer.changed(value)

    fun changedInt(value: Int): Boolean = composer.changed(value)

    fun changedFloat(value: Float): Boolean = composer.changed(value)

    fun changedBoolean(value: Boolean): Boolean = composer.changed(value)

    fun changedLong(value: Long): Boolean = composer.changed(value)

    // ---- composition locals ----

    /** consume */
    fun <T> m(local: CompositionLocal<T>): T = composer.consume(local)

    fun <T> consume(local: CompositionLocal<T>): T = composer.consume(local)

    /** consume, of a local whose values are library copies. */
    fun <T> m(local: ProvidableLocal<T, *>): T = local.read(composer)

    /** currentCompositionLocalMap */
    fun p(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun currentCompositionLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap

    val currentCompositionLocalMap: CompositionLocalMap get() = composer.currentCompositionLocalMap

    // ---- nodes ----

    /** startReusableNode */
    fun a0() = composer.startReusableNode()

    fun startReusableNode() = composer.startReusableNode()

    fun startNode() = composer.startNode()

    /** createNode */
    fun <T> o(factory: () -> T) = composer.createNode(factory)

    fun <T> createNode(factory: () -> T) = composer.createNode(factory)

    /** useNode */
    fun m0() = composer.useNode()

    fun useNode() = composer.useNode()

    fun endNode() = composer.endNode()

    // ---- state of the composer ----

    /** inserting */
    val P: Boolean get() = composer.inserting

    val inserting: Boolean get() = composer.inserting

    /** compoundKeyHash */
    val Q: Int get() = composer.compoundKeyHash

    val compoundKeyHash: Int get() = composer.compoundKeyHash

    /** applier (checked against [e] before nodes are emitted) */
    val b: Applier<*> get() = composer.applier

    val applier: Applier<*> get() = composer.applier

    /** composition */
    val h: ControlledComposition get() = composer.composition

    /**
     * The composition as tooling records it (the readable copies add this to an inspection store, as the real
     * `Inspectable` adds `compositionData`).
     */
    val composition: CompositionData get() = composer.compositionData

    /** The composition's slot data as tooling sees it. */
    val slotTable: CompositionData get() = composer.compositionData

    /** Both flags are switched on together by the public `collectParameterInformation`. */
    var forceRecomposeScopes: Boolean = false
        set(value) {
            field = value
            if (value) composer.collectParameterInformation()
        }

    var sourceMarkersEnabled: Boolean = false
        set(value) {
            field = value
            if (value) composer.collectParameterInformation()
        }

    companion object {
        private val wrappers = WeakHashMap<Composer, WeakReference<w>>()

        /** The one wrapper of [composer] (created on first use, dropped with the composer). */
        @JvmStatic
        fun of(composer: Composer): w = synchronized(wrappers) {
            wrappers[composer]?.get() ?: w(composer).also { wrappers[composer] = WeakReference(it) }
        }
    }
}

/** The decompiled-code view of a real composer. */
fun Composer.asJ1(): w = w.of(this)

/** A composer as the decompiled code expects it: a [w] stays as is, a real one is wrapped. */
fun asJ1(composer: Any): w = when (composer) {
    is w -> composer
    is Composer -> w.of(composer)
    else -> throw IllegalArgumentException("Not a composer: $composer")
}
