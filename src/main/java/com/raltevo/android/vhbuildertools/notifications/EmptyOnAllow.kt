/*
 * No-op callback that PermissionGrantedContent passes as its last callback argument.
 */
package com.raltevo.android.vhbuildertools.notifications

object EmptyOnAllow : () -> Unit {
    override fun invoke() {
    }
}
