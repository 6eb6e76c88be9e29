package com.raltevo.android.vhbuildertools.layout2

import com.raltevo.android.vhbuildertools.graphics.LayerScope

class LayerBlockAction(
    private val layerBlock: (LayerScope) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Every run passes the single shared NodeCoordinator.layerScope, not a new scope.
        layerBlock(NodeCoordinator.layerScope)
    }
}
