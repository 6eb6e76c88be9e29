package com.raltevo.android.vhbuildertools.j2

import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.y1

/**
 * R8's merge of runtime and ui helpers the decompiled code calls through `j2.f`: `f`/`e` CompositionLocalProvider
 * (several values or one), `p`/`g` the packing of two floats (a size or an offset) into one `Long`, `J`
 * mutableIntStateOf.
 */
object f {

    /** `CompositionLocalProvider(*values) { content() }`. */
    @JvmStatic
    fun f(values: Array<out ProvidedValue<*>>, content: Function2<p, Int, Unit>, composer: p, changed: Int) {
        val body = content.asComposable()
        callComposable(composer) { CompositionLocalProvider(*values, content = body) }
    }

    /** `CompositionLocalProvider(value) { content() }`. */
    @JvmStatic
    fun e(value: ProvidedValue<*>, content: Function2<p, Int, Unit>, composer: p, changed: Int) {
        val body = content.asComposable()
        callComposable(composer) { CompositionLocalProvider(value, content = body) }
    }

    /** `Size(width, height)` packed: the width's bits in the high word, the height's in the low word. */
    @JvmStatic
    fun p(width: Float, height: Float): Long = pack(width, height)

    /** `Offset(x, y)` packed as [p] packs a size. */
    @JvmStatic
    fun g(x: Float, y: Float): Long = pack(x, y)

    /** `KeyEvent.type` of a platform key event as [e]'s raw values: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic
    fun H(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** `mutableIntStateOf(value)`. */
    @JvmStatic
    fun J(value: Int): y1 = y1(value)

    /** The visibility binding adapter: [view] shown when [visible], else `View.GONE`. */
    @JvmStatic
    fun Q(view: android.view.View, visible: Boolean) = com.raltevo.android.vhbuildertools.navigation.setVisible(view, visible)

    /**
     * `Channel(capacity)`: bit 1 of [mask] set means the default capacity, a rendezvous channel
     * (the default overflow and no undelivered-element handler either way).
     */
    @JvmStatic
    fun <E> d(capacity: Int, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): kotlinx.coroutines.channels.Channel<E> =
        kotlinx.coroutines.channels.Channel(if (mask and 1 != 0) kotlinx.coroutines.channels.Channel.RENDEZVOUS else capacity)

    private fun pack(first: Float, second: Float): Long =
        (first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL)

    /** ViewTreeSavedStateRegistryOwner.set: [owner] becomes the saved-state owner of [view]'s tree. */
    @JvmStatic
    fun N(view: android.view.View, owner: androidx.savedstate.SavedStateRegistryOwner?) =
        view.setViewTreeSavedStateRegistryOwner(owner)
}
