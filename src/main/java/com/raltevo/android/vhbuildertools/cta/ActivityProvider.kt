/*
 * Returns the same owner it was built with on every call, as a no-argument function.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.fragment.app.c

class ActivityProvider(
    private val owner: c
) : Function0<c> {
    override fun invoke(): c {
        return owner
    }

}
