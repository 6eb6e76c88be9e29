/*
 * Wraps a graphics-layer block as a no-argument function that runs it against the shared
 * NodeCoordinator.layerScope.
 */
package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.NodeCoordinator

class LayerBlockAction(
    private val layerBlock: (GraphicsLayerScope) -> Unit
) : () -> Unit {
    override fun invoke() {
        layerBlock(NodeCoordinator.layerScope)
    }
}
