package com.raltevo.android.vhbuildertools.textinput

import android.widget.EditText

/**
 * A password field's show/hide toggle: the click swaps [textView]'s password transformation,
 * keeps the cursor where it was and then calls [onVisibilityToggled] (DispatchClickListener
 * type 11). No field, no toggle.
 */
interface PasswordToggleController {
    val textView: EditText?

    fun onVisibilityToggled()
}
