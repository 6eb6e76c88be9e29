/*
 * A stateless, no-op tap handler; AddressOptionItem passes it to its clickable modifier.
 */
package com.raltevo.android.vhbuildertools.changeaddress

object EmptyOnTap : Function0<Unit> {
    override fun invoke() {}
}
