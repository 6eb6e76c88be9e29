/*
 * Turns a vector node and its configs into a (Composer, Int) lambda that either skips its group or
 * renders the node as a group through RenderVectorGroup.
 */
package com.raltevo.android.vhbuildertools.f2

import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.j1.ComposerImpl

class VectorNodeContent(
    private val vectorNode: androidx.compose.ui.graphics.vector.VectorNode,
    private val configs: Map<String, VectorConfig>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the group when nothing changed and the composer is skipping.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            // This runs only when both tests pass. Because && short-circuits, the ComposerImpl
            // cast is evaluated only after the flag test holds.
            composer.skipToGroupEnd()
        } else {
            // The node is cast to VectorGroup, so any other node type throws ClassCastException
            // here.
            RenderVectorGroup(vectorNode as VectorGroup, configs, composer, 64, 0)
        }
    }
}
