/*
 * Returns the fragment instance given at construction on every call.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.c

class FragmentProvider(private val fragment: c) : Function0<c> {
    override fun invoke(): c {
        return fragment
    }
}
