/*
 * The constructor is private and the class has no members, so it cannot be instantiated from
 * outside itself.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

class NonInstantiable private constructor()
