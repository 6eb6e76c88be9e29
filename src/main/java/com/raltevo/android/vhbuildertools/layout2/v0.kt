package com.raltevo.android.vhbuildertools.layout2

/**
 * The type of `ComposeUiNode.Constructor` ([com.raltevo.android.vhbuildertools.q2.p.b]), the factory `Layout` emits
 * its node with; the node type is internal to Compose UI, so it is left as `Any?`.
 */
typealias v0 = Function0<Any?>
