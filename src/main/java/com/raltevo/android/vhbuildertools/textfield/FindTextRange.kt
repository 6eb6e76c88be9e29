package com.raltevo.android.vhbuildertools.textfield

import com.raltevo.android.vhbuildertools.e3.i
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.z0.n1

internal object FindTextRange : (n1) -> i? {
    override fun invoke(selection: n1): i? {
        val textRef = selection.g_2.p0
        val offset = selection.f_3.toInt()
        val index = c.k(offset, textRef)
        if (index == -1) return null
        // The end is relative to offset; e.g. offset 3 and index 7 give i(0, 4). An index of -1
        // gives null.
        return i(0, index - selection.f_3.toInt())
    }
}
