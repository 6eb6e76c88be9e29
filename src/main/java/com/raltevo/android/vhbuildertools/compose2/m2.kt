package com.raltevo.android.vhbuildertools.compose2

/** R8's `JobSupportKt` (kotlinx.coroutines, internal): the job-state markers and helpers ComposeHelpers reads. */
object m2 {
    /** `COMPLETING_WAITING_CHILDREN`: the job completed its body but waits for its children. */
    @JvmField
    val b: Any = Symbol("COMPLETING_WAITING_CHILDREN")

    /** `unboxState`: the value of a state boxed while it was incomplete ([Box]), else [state] itself. */
    @JvmStatic
    fun a(state: Any?): Any? = (state as? Box)?.state ?: state

    /** `IncompleteStateBox`: a completed value that is itself an incomplete-state object. */
    class Box(@JvmField val state: Any?)

    private class Symbol(private val name: String) {
        override fun toString() = "<$name>"
    }
}
