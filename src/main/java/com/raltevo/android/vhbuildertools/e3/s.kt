package com.raltevo.android.vhbuildertools.e3

import androidx.compose.ui.text.input.ImeAction

/**
 * R8's ImeAction companion: the action codes as the compiled callers pass them (value class, so plain Ints):
 * [h] Next, [i] Done (the address forms pass Next while a previous address is still to come, else Done).
 * [imeAction] turns a code back into the [ImeAction].
 */
object s {
    const val h: Int = 6
    const val i: Int = 7

    fun imeAction(code: Int): ImeAction = when (code) {
        0 -> ImeAction.None
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    }
}
