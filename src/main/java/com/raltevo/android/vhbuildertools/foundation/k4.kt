package com.raltevo.android.vhbuildertools.foundation

/** The node factory that `Spacer`'s inlined `Layout` hands to `createNode`: it calls [factory]. */
class k4(private val factory: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? = factory.invoke()
}
