package com.raltevo.android.vhbuildertools.layout2

import com.raltevo.android.vhbuildertools.graphics.LayerScope

/** Compose UI's `NodeCoordinator` (internal to ui): the measure/place/draw step of one modifier node of a layout node. */
internal typealias NodeCoordinator = androidx.compose.ui.node.NodeCoordinator

private val sharedLayerScope: LayerScope by lazy {
    val field = NodeCoordinator::class.java.getDeclaredField("graphicsLayerScope")
    field.isAccessible = true
    field.get(null) as LayerScope
}

/**
 * The one layer scope every coordinator's layer block writes into before its values are copied to the layer (Compose
 * keeps it private to the coordinator class, so it is read from there).
 */
internal val androidx.compose.ui.node.NodeCoordinator.Companion.layerScope: LayerScope
    get() = sharedLayerScope
