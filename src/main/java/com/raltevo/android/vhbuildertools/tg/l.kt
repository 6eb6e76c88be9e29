package com.raltevo.android.vhbuildertools.tg

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Play services' Tasks under its R8 name: [a] is `Tasks.await`. */
object l {
    @JvmStatic
    fun <T> a(task: Task<T>): T = Tasks.await(task)
}
