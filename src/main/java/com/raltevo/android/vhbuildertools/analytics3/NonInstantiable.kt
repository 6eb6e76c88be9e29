/*
 * The private constructor leaves no way to create this class from outside.
 */
package com.raltevo.android.vhbuildertools.analytics3

class NonInstantiable private constructor()
