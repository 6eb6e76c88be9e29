/*
 * No-op callback that PermissionDeniedContent passes as its second callback argument.
 */
package com.raltevo.android.vhbuildertools.notifications

object EmptyOnDismiss : () -> Unit {
    override fun invoke() {
    }
}
