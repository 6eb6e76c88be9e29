/*
 * Function object that forwards each Boolean it receives unchanged to onValueChanged.
 */
package com.raltevo.android.vhbuildertools.sizeguideui

class BooleanChangeLambda(private val onValueChanged: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isSelected: Boolean) {
        onValueChanged(isSelected)
    }
}
