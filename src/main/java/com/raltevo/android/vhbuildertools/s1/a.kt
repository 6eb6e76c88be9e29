package com.raltevo.android.vhbuildertools.s1

/**
 * `s1.a`: the save function of a `listSaver`: saves the value as the list [save] makes of it, every item checked to be
 * saveable; an empty list saves nothing.
 */
class a(private val save: Function2<*, *, *>) : u {
    override fun a(scope: d, value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = (save as Function2<d, Any?, List<*>>).invoke(scope, value)
        for (item in list) {
            if (item != null) {
                require(scope.canBeSaved(item)) { "item can't be saved" }
            }
        }
        return if (list.isNotEmpty()) ArrayList(list) else null
    }
}
