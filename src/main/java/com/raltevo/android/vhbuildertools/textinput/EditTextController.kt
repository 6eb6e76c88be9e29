package com.raltevo.android.vhbuildertools.textinput

import android.widget.EditText

/**
 * A text field with a clear button: the click empties [editText] and then reports it through
 * [onTextCleared] (checkout.holders.DispatchClickListener type 9). No field, no clear.
 */
interface EditTextController {
    val editText: EditText?

    fun onTextCleared()
}
