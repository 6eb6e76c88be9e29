package com.raltevo.android.vhbuildertools.graphics

/** Compose's `GraphicsLayerScope`: what a coordinator's layer block sets (alpha, scale, shape, ...). */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
