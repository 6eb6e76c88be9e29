package com.raltevo.android.vhbuildertools.layout2

/**
 * Compose UI's `DelegatableNode` under the name the copied node interfaces extend (the drag-and-drop node, the draw
 * node): a node of the modifier chain.
 */
interface DragSessionBase : androidx.compose.ui.node.DelegatableNode
