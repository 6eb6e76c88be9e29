/*
 * Hands back the fragment passed in at construction each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.address3

import androidx.fragment.app.c

class HostFragmentProvider(private val fragment: c) : Function0<c> {
    override fun invoke(): c {
        return fragment
    }
}
