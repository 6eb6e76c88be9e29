package com.raltevo.android.vhbuildertools.environment

import com.raltevo.android.vhbuildertools.j1.a2

class CollapseMenuLambda(private val expanded: a2<Boolean>) : () -> Unit {
    /**
     * This assigns false rather than toggling, so repeated calls leave it false.
     */
    override fun invoke() { expanded.value = false
    }
}
