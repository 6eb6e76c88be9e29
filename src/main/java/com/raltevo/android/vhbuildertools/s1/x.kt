package com.raltevo.android.vhbuildertools.s1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * `s1.x`: the Saver built from a save function ([save]) and a restore function ([restore]), as the real
 * `Saver(save, restore)`; it is a real [Saver], so the real saveable registry runs it.
 */
open class x(private val save: u, private val restore: Function1<Any?, Any?>) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? {
        val scope = this
        val wrapped = scope as? d ?: object : d, SaverScope by scope {}
        return save.a(wrapped, value)
    }

    override fun restore(value: Any): Any? = restore.invoke(value)
}
