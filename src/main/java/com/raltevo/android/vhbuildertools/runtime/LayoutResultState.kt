package com.raltevo.android.vhbuildertools.runtime

import androidx.compose.runtime.mutableStateOf

/**
 * An observable value (a real `MutableState`) with the plain getter and setter the size guide's lambdas call:
 * composables reading [getValue] recompose after [setValue].
 */
class LayoutResultState(initial: Any? = null) {
    private val state = mutableStateOf(initial)

    fun getValue(): Any? = state.value

    fun setValue(value: Any?) {
        state.value = value
    }
}
