/*
 * No-op callback that PermissionGrantedContent passes as its first callback argument.
 */
package com.raltevo.android.vhbuildertools.notifications

object EmptyOnSettings : () -> Unit {
    override fun invoke() {
    }
}
