/*
 * Declares a class whose only constructor is private, so no code outside the class can create it.
 */
package com.raltevo.android.vhbuildertools.address3

class NonInstantiable private constructor()
