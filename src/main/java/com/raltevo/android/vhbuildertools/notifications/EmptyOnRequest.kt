/*
 * No-op callback that PermissionDeniedContent passes as its third callback argument.
 */
package com.raltevo.android.vhbuildertools.notifications

object EmptyOnRequest : () -> Unit {
    override fun invoke() {
    }
}
