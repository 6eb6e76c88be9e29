package com.raltevo.android.vhbuildertools.textfield

import com.raltevo.android.vhbuildertools.j2.c
import com.raltevo.android.vhbuildertools.j2.e
import com.raltevo.android.vhbuildertools.j2.f
import com.raltevo.android.vhbuildertools.textfield.f2
import com.raltevo.android.vhbuildertools.textfield.i5
import com.raltevo.android.vhbuildertools.z0.x1

internal class BackKeyDismissSelection(
    private val state: i5,
    private val manager: x1
) : (c) -> Boolean {
    override fun invoke(keyEvent: c): Boolean {
        val event = keyEvent.a
        // Only the back key (code 4) in selection mode is handled
        if (state.a() != f2.Selection || event.keyCode != 4) return false
        val keyType = f.H(event)
        // Only the e.c key type is consumed; anything else returns false, leaving the event
        // unconsumed.
        return if (e.a(keyType, e.c)) {
            manager.g(null)
            true
        } else {
            false
        }
    }
}
