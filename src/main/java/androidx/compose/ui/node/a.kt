package androidx.compose.ui.node

/** R8's name for [LayoutNode] as the decompiled code imports it (internal to compose-ui, so this name is internal too). */
internal typealias a = LayoutNode
