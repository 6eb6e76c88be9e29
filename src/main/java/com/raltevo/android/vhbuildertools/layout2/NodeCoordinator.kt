package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.NodeCoordinator

private val sharedLayerScope: GraphicsLayerScope by lazy {
    val field = NodeCoordinator::class.java.getDeclaredField("graphicsLayerScope")
    field.isAccessible = true
    field.get(null) as GraphicsLayerScope
}

/**
 * The one layer scope every coordinator's layer block writes into before its values are copied to the layer (Compose
 * keeps it private to the coordinator class, so it is read from there).
 */
internal val androidx.compose.ui.node.NodeCoordinator.Companion.layerScope: GraphicsLayerScope
    get() = sharedLayerScope
