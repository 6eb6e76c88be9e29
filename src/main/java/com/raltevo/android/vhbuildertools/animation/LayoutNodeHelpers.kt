package com.raltevo.android.vhbuildertools.animation

/**
 * The inlined `Layout` group helpers (`g0.a`, Compose runtime) under the names these callers use
 * ([com.raltevo.android.vhbuildertools.outline.ComposeOutlines]).
 */
typealias LayoutNodeHelpers = com.raltevo.android.vhbuildertools.outline.ComposeOutlines
