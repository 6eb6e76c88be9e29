/*
 * Parameterless callback object whose invoke does nothing when called.
 */
package com.raltevo.android.vhbuildertools.addresssearch

object NoOpManualEntryClick : () -> Unit {

    override fun invoke() {
        // No-op
    }
}
