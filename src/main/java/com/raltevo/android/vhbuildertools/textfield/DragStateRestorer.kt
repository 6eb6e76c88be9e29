package com.raltevo.android.vhbuildertools.textfield

import com.raltevo.android.vhbuildertools.viewutil.v1
import com.raltevo.android.vhbuildertools.textfield.a5

internal object DragStateRestorer : (List<Any?>) -> a5 {
    override fun invoke(stateMap: List<Any?>): a5 {
        // Expects a Float at index 0 and a Boolean at index 1; true selects vertical.
        val orientation = if (stateMap[1] as Boolean) v1.Vertical else v1.Horizontal
        return a5(orientation, stateMap[0] as Float)
    }
}
