package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.j1.a2

class ToggleExpandedLambda(private val expanded: a2<Boolean>) :
    (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored. Each call flips the stored value.
     */
    override fun invoke(it: Boolean) { expanded.value = !expanded.value
    }
}
