package com.raltevo.android.vhbuildertools.s1

/** `s1.u`: a Saver's save function, `SaverScope.(Original) -> Saveable?`. */
fun interface u {
    fun a(scope: d, value: Any?): Any?
}
