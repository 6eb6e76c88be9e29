package com.raltevo.android.vhbuildertools.refinement

import com.raltevo.android.vhbuildertools.a8.f0
import com.raltevo.android.vhbuildertools.model.RefinementOption

public class OptionDiffCallback : f0<Any>() {
    /**
     * Checks whether both entries are the same option.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        // Both casts throw if the list ever holds something other than a RefinementOption.
        return (oldItem as RefinementOption) == (newItem as RefinementOption)
    }

    /**
     * Checks whether both options have the same label.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        // Label alone is the identity, so two options with the same label are treated as the same
        // item.
        return (oldItem as RefinementOption).label == (newItem as RefinementOption).label
    }

}
