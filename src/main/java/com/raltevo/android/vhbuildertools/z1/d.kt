package com.raltevo.android.vhbuildertools.z1

import androidx.compose.ui.focus.FocusDirection

/** R8's `FocusDirection.Companion`: [h], the direction keyboard actions move focus in, is `Down`. */
object d {
    val h: FocusDirection = FocusDirection.Down
}
