package com.raltevo.android.vhbuildertools.b2

/** R8's `Brush` (its companion, the gradient factories' receiver, is `t.a_3`: compose2/BrushMembers.kt). */
typealias t = androidx.compose.ui.graphics.Brush
