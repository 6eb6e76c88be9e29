package com.raltevo.android.vhbuildertools.tasks

import com.google.android.gms.tasks.Task

/** Play services' Tasks under its renamed name. */
object Tasks {
    /** Blocks until [task] completes and returns its result, as `com.google.android.gms.tasks.Tasks.await`. */
    @JvmStatic
    fun <T> await(task: Task<T>): T = com.google.android.gms.tasks.Tasks.await(task)
}
