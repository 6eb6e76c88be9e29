package com.raltevo.android.vhbuildertools.foundation

/**
 * R8's foundation `FlowRowScopeInstance`, the scope a FlowRow gives its content: its row-scope modifiers come from
 * the row scope it delegates to, [a]. [b] is the instance.
 */
class w1 private constructor() {
    @JvmField
    val a: f4 = g4.a

    companion object {
        @JvmField
        val b: w1 = w1()
    }
}
