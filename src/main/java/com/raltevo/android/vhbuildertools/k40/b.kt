package com.raltevo.android.vhbuildertools.k40

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.m5
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/**
 * R8's merge of ui helpers the decompiled code calls through `k40.b`: `O`/`N` stringResource (without and with
 * format arguments), `H` modifierMaterializerOf.
 */
object b {

    /** `stringResource(id)`. */
    @JvmStatic
    fun O(composer: p, id: Int): String = read(composer) { stringResource(id) }

    /** `stringResource(id)` at the position of a real composer. */
    @JvmStatic
    fun O(composer: Composer, id: Int): String = O(com.raltevo.android.vhbuildertools.j1.w.of(composer), id)

    /** `stringResource(id, *formatArgs)`. */
    @JvmStatic
    fun N(id: Int, formatArgs: Array<out Any>, composer: p): String =
        read(composer) { stringResource(id, *formatArgs) }

    /**
     * `modifierMaterializerOf(modifier)`: the content of a layout node's updater, which materializes [modifier]
     * in the current composition and sets it, with the composite key hash, on the node.
     */
    @JvmStatic
    fun H(modifier: Modifier): s = s(MATERIALIZER_KEY, false, Materializer(modifier))

    private const val MATERIALIZER_KEY = -1586257396

    @OptIn(InternalComposeApi::class)
    private class Materializer(private val modifier: Modifier) : Function3<a4, p, Int, Unit> {
        override fun invoke(updater: a4, composer: p, changed: Int) {
            val real = composer.composer
            val compositeKeyHash = real.compoundKeyHash
            val materialized = real.materialize(modifier)
            updater.update { c ->
                m5.a(c, materialized, com.raltevo.android.vhbuildertools.q2.p.c)
                m5.a(c, compositeKeyHash, com.raltevo.android.vhbuildertools.q2.p.f)
            }
        }
    }

    /** Reads a composable value at the position of [composer]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> read(composer: p, value: @Composable () -> T): T =
        (value as (Composer, Int) -> T).invoke(composer.composer, 0)
}
