package com.raltevo.android.vhbuildertools.textinput

/** A text field's end-icon action: its click runs [handleClick] (DispatchClickListener type 10). */
interface ActionController {
    fun handleClick()
}
