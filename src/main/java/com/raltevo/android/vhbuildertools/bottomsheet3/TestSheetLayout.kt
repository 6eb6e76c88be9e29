/*
 * Emits a column layout node by hand through ComposerImpl and fills it with two full-width texts
 * separated by an 800 dp ComposeNodeColumn. The steps run in a fixed order before any child is
 * emitted: the groups are opened, the node is created or reused, its measure policy, local map and
 * key hash are written, and the modifier is materialized. endLayoutGroups then closes everything.
 */
package com.raltevo.android.vhbuildertools.bottomsheet3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Applier
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.a1.Text
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.j1.ComposerImpl
import com.raltevo.android.vhbuildertools.outline.LayoutOutline
import com.raltevo.android.vhbuildertools.r3.dp
import com.raltevo.android.vhbuildertools.screens.ComposeNodeColumn
import com.raltevo.android.vhbuildertools.screens.modifierMaterializer
internal object TestSheetLayout : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws ClassCastException if any other Composer implementation is passed
            // in, because the node calls below exist only on ComposerImpl here.
            val composerImpl = composer as ComposerImpl
            // Column layout with its node emitted inline.
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = Modifier
            val measurePolicy = com.raltevo.android.vhbuildertools.p0.p0.a(
                com.raltevo.android.vhbuildertools.p0.x.d,
                com.raltevo.android.vhbuildertools.v1.a.m,
                composerImpl,
            )
            composerImpl.startReplaceableGroup(-1323940314)
            // The key hash and the local map are read before the node exists, so that both can be
            // written into it a few steps later.
            val compoundKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = com.raltevo.android.vhbuildertools.q2.p.b
            val materializer = modifierMaterializer(modifier)
            if (composerImpl.applier !is Applier<*>) {
                com.raltevo.android.vhbuildertools.zs.q0.X()
            }
            // A new node is built from nodeFactory only while inserting. On later passes, useNode
            // keeps the existing node in place.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            // Properties are written only once the node exists: first the measure policy, then the
            // local map, each with its own setter.
            com.raltevo.android.vhbuildertools.j1.m5.a(
                composerImpl,
                measurePolicy,
                com.raltevo.android.vhbuildertools.q2.p.e,
            )
            com.raltevo.android.vhbuildertools.j1.m5.a(
                composerImpl,
                localMap,
                com.raltevo.android.vhbuildertools.q2.p.d,
            )
            val setCompositeKeyHash = com.raltevo.android.vhbuildertools.q2.p.f
            // The key hash is written on insertion or when the remembered value differs from it,
            // so an unchanged hash causes no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                LayoutOutline.updateCompositeKeyHash(
                    compoundKeyHash,
                    composerImpl,
                    compoundKeyHash,
                    setCompositeKeyHash,
                )
            }
            // Runs after the node's properties are set and before the first Text. It takes the
            // materializer built from the bare Modifier and a fixed group key.
            LayoutOutline.materializeAndStartGroup(
                0,
                materializer,
                com.raltevo.android.vhbuildertools.j1.a4.a(composerImpl),
                composerImpl,
                2058660585,
            )
            val textAlignValue = com.raltevo.android.vhbuildertools.j3.w.e
            Text(
                "Test Bottomsheet 3",
                modifier.fillMaxWidth(1.0f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                com.raltevo.android.vhbuildertools.j3.w.a(textAlignValue),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                54,
                0,
                130556,
            )

            // An 800 dp tall ComposeNodeColumn sits between the two texts, so the second text lies
            // that far below the first inside the column.
            ComposeNodeColumn(composerImpl, modifier.height(800.dp))
            Text(
                "Test Bottomsheet 4",
                modifier.fillMaxWidth(1.0f),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                com.raltevo.android.vhbuildertools.j3.w.a(textAlignValue),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                54,
                0,
                130556,
            )
            // This must come after the last child, because it closes the groups opened above. Any
            // new children belong before this call.
            LayoutOutline.endLayoutGroups(composerImpl, false, true, false, false)
        }
    }
}
