/*
 * The only constructor is private and the body is empty, so no code outside the class can create
 * an instance.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

class NonInstantiable private constructor()
