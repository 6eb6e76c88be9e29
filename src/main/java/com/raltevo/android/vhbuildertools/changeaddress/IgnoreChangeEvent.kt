/*
 * Swallows every AddressAction; the preview uses it so change events have no effect.
 */
package com.raltevo.android.vhbuildertools.changeaddress

object IgnoreChangeEvent : Function1<AddressAction, Unit> {
    override fun invoke(it: AddressAction) {}
}
