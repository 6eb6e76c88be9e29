package com.raltevo.android.vhbuildertools.k40

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.j1.a4
import com.raltevo.android.vhbuildertools.j1.asComposable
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

    /** `rememberNavController(*navigators)`: a remembered host controller with [navigators] added. */
    @JvmStatic
    fun L(navigators: Array<com.raltevo.android.vhbuildertools.p7.e3>, composer: p): com.raltevo.android.vhbuildertools.p7.y1 =
        com.raltevo.android.vhbuildertools.j1.callComposableForResult(composer) {
            val controller = androidx.navigation.compose.rememberNavController(*navigators)
            androidx.compose.runtime.remember(controller) { com.raltevo.android.vhbuildertools.p7.y1(controller) }
        }

    /**
     * accompanist's `ModalBottomSheetLayout(bottomSheetNavigator, modifier, sheetShape, sheetElevation,
     * sheetBackgroundColor, sheetContentColor, scrimColor, content)`: colours packed as `Long`, the elevation in dp,
     * bit i of [default] leaves argument i to the real default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(
        bottomSheetNavigator: com.raltevo.android.vhbuildertools.od.m,
        modifier: Modifier?,
        sheetShape: androidx.compose.ui.graphics.Shape?,
        sheetElevation: Float,
        sheetBackgroundColor: Long,
        sheetContentColor: Long,
        scrimColor: Long,
        content: Function2<*, *, *>,
        composer: p,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int
    ) {
        val body = (content as Function2<p, Int, Unit>).asComposable()
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        fun unpack(color: Long) = com.raltevo.android.vhbuildertools.b2.c0.unpack(color)
        com.raltevo.android.vhbuildertools.j1.callComposable(composer) {
            val material = androidx.compose.material.MaterialTheme
            val background = if (isDefault(4)) material.colors.surface else unpack(sheetBackgroundColor)
            com.google.accompanist.navigation.material.ModalBottomSheetLayout(
                bottomSheetNavigator = bottomSheetNavigator,
                modifier = if (isDefault(1)) Modifier else modifier ?: Modifier,
                sheetShape = if (isDefault(2) || sheetShape == null) material.shapes.large else sheetShape,
                sheetElevation = if (isDefault(3)) androidx.compose.material.ModalBottomSheetDefaults.Elevation
                else androidx.compose.ui.unit.Dp(sheetElevation),
                sheetBackgroundColor = background,
                sheetContentColor = if (isDefault(5)) androidx.compose.material.contentColorFor(background)
                else unpack(sheetContentColor),
                scrimColor = if (isDefault(6)) androidx.compose.material.ModalBottomSheetDefaults.scrimColor
                else unpack(scrimColor),
                content = body
            )
        }
    }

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
