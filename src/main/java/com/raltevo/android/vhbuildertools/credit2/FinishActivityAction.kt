/*
 * Closes the given activity when invoked; a null activity makes it do nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity

internal class FinishActivityAction(
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
