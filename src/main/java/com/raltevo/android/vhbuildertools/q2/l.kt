package com.raltevo.android.vhbuildertools.q2

/** `q2.l`: the type of `ComposeUiNode.SetCompositeKeyHash` ([p.f]); the node type is internal to Compose UI. */
typealias l = Function2<Any?, Int, Unit>
