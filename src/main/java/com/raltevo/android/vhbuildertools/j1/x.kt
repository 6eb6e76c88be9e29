package com.raltevo.android.vhbuildertools.j1


/** `j1.x`: ComposerKt, the runtime's group data keys and its internal check. */
object x {
    /** invocation */
    @JvmField
    val a: d2 = d2("invocation")

    /** reference (the data key of the group that holds a CompositionContext) */
    @JvmField
    val e: d2 = d2("reference")

    /** provider */
    @JvmField
    val f: d2 = d2("provider")

    /** runtimeCheck: an internal invariant of the runtime. */
    @JvmStatic
    fun h(value: Boolean) {
        if (!value) throw IllegalStateException("Check failed")
    }
}
